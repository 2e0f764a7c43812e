/*
 * Retrofit interface for the paged payment-list endpoint, taking offset and limit as query
 * parameters.
 */
package com.pelrilor.reader.modules.payrecoed.model;

import com.pelrilor.reader.bean.PayInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPayRecordService {

    @GET("/api/pay/payList")
    Observable<PayInfo> getPayRecord(@Query("offset") int offset, @Query("limit") int limit);
}
