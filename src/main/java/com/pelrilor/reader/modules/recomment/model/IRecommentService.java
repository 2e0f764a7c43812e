/*
 * Retrofit declarations of two GET endpoints, relative to the client's base URL. getRecommentList
 * sends its three arguments as query parameters, such as ?offset=0&limit=6&type=3.
 */
package com.pelrilor.reader.modules.recomment.model;

import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.bean.RecommentType;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IRecommentService {
    @GET("/api/book/recommentTypes")
    Observable<RecommentType> getRecommetedTypes();

    @GET("/api/book/recommentsByType")
    Observable<BannerDate> getRecommentList(@Query("offset") int offset, @Query("limit") int limit, @Query("type") int type);
}
