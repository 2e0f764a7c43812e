/*
 * Retrofit declaration of the GET /api/book/free request, paged by the offset and limit query
 * parameters.
 */
package com.pelrilor.reader.modules.free.model;

import com.pelrilor.reader.bean.Free;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IFreeService {

    @GET("/api/book/free")
    Observable<Free> free(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit
    );

}
