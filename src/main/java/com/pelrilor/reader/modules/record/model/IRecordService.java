/*
 * Retrofit interface with two GET endpoints, each returning an RxJava Observable that IRecordModel
 * subscribes to.
 */
package com.pelrilor.reader.modules.record.model;

import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.Record;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IRecordService {

    /**
     * offset and limit become query parameters for paging.
     */
    @GET("/api/book/broewerRecord")
    Observable<Record> getReadRecord(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/api/book/addBookCase")
    Observable<MessageCode> addBookCase(@Query("bookId") String bookId, @Query("chapterId") String chapterId);
}
