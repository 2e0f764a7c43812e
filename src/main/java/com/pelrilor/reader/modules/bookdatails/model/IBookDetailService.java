/*
 * Declares the Retrofit endpoints behind IBookDetailModel: each method is a GET whose arguments
 * become query parameters and whose reply body arrives as an RxJava Observable.
 */
package com.pelrilor.reader.modules.bookdatails.model;

import com.pelrilor.reader.bean.Book;
import com.pelrilor.reader.bean.BookContent;
import com.pelrilor.reader.bean.Favorites;
import com.pelrilor.reader.bean.MessageCode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBookDetailService {
    /**
     * A leading slash makes Retrofit resolve each path against the host of the base URL, dropping
     * any path the base URL itself carries.
     */
    @GET("/api/book/detail")
    Observable<Book> getBook(@Query("offset") Integer offset, @Query("limit") Integer limit, @Query("bookId") String bookId);

    /**
     * total is a separate query parameter from offset and limit; the model always fills it with 6.
     */
    @GET("/api/book/gussYouLike")
    Observable<Favorites> gussYouLike(@Query("bookId") String bookId, @Query("sex") Integer sex, @Query("cateName") String cateName,
                                      @Query("total") Integer total, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 获取章节内容
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    @GET("/api/chapter/content")
    Observable<BookContent> getChapterContent(@Query("bookId") String bookId, @Query("chapterId") String chapterId);

    /**
     * 删除书
     *
     * @param bookId
     * @return
     */
    @GET("/api/book/delete")
    Observable<MessageCode> deleteBookById(@Query("bookId") String bookId);


    /**
     * 添加到书架
     *
     * @param bookId
     * @return
     */
    @GET("/api/book/addBookCase")
    Observable<MessageCode> addBookCase(@Query("bookId") String bookId, @Query("chapterId") String chapterId);
}
