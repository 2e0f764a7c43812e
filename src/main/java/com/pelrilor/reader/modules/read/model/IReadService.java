/*
 * Retrofit interface declaring four GET endpoints that pass book and chapter IDs as query
 * parameters and return an RxJava Single of the parsed response. The paths start with a slash, so
 * Retrofit resolves them against the host root of the base URL rather than its path.
 */
package com.pelrilor.reader.modules.read.model;

import com.pelrilor.reader.bean.BookContent;
import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.db.Chapters;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IReadService {
    @GET("/api/book/detailForApp")
    Single<Chapters> getBookChapterPackage(@Query("bookId") String bookId);

    @GET("/api/chapter/content")
    Single<BookContent> getChapterInfoPackage(@Query("bookId") String bookId, @Query("chapterId") String chapterId);

    @GET("/api/book/update")
    Single<MessageCode> updateBookRecord(@Query("bookId")String bookId, @Query("chapterId")String chapterId);

    @GET("/api/book/addBookCase")
    Single<MessageCode> addBookCase(@Query("bookId")String bookId, @Query("chapterId")String chapterId);

}
