/*
 * Declares the HTTP endpoint that returns recommended books by type as an RxJava Observable.
 */
package com.pelrilor.reader.modules.booklist.model;

import com.pelrilor.reader.bean.BannerDate;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBookListService {
    /**
     * The arguments become the type, offset and limit query parameters; Retrofit leaves out a null
     * type.
     */
    @GET("/api/book/recommentsByType")
    Observable<BannerDate> getBookList(@Query("type") Integer type, @Query("offset") int offset, @Query("limit") int limit);
}
