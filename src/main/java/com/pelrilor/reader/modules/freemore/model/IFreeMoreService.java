/*
 * Retrofit declaration of the free-book list endpoint, paged by offset and limit and filtered by
 * the sex value.
 */
package com.pelrilor.reader.modules.freemore.model;

import com.pelrilor.reader.bean.FreeMore;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IFreeMoreService {
    /**
     * Retrofit leaves a null sex out of the query string.
     */
    @GET("/api/book/freeMore")
    Observable<FreeMore> getBookList(@Query("sex") Integer sec,
                                     @Query("offset") int offset, @Query("limit") int limit);
}
