/*
 * Retrofit GET endpoints for the two category lists, each emitting a parsed Sort through an
 * Observable.
 */
package com.pelrilor.reader.modules.sort.model;

import com.pelrilor.reader.bean.Sort;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ISortService {
    @GET("/api/book/manCategoryList")
    Observable<Sort> getMan();

    @GET("/api/book/womanCategoryList")
    Observable<Sort> getWoman();
}
