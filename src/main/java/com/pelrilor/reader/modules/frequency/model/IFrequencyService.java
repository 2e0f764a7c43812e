/*
 * Retrofit declaration of the category book list endpoint, filtered by sex, category name and app
 * and paged by offset and limit.
 */
package com.pelrilor.reader.modules.frequency.model;

import com.pelrilor.reader.bean.Frequency;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IFrequencyService {
    /**
     * Retrofit leaves out any query whose value is null, such as a null sex, cateName or app.
     */
    @GET("/api/book/category")
    Observable<Frequency> getFrequencyList(@Query("sex") Integer sec,
                                           @Query("cateName") String cateName,
                                           @Query("app") Integer app,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit);
}
