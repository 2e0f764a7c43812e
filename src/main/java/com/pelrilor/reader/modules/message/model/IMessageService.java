/*
 * Retrofit declaration of the pay-list GET endpoint, paged with offset and limit query parameters.
 */
package com.pelrilor.reader.modules.message.model;

import com.pelrilor.reader.bean.Message;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMessageService {
    /**
     * For example, offset 10 and limit 10 request /api/pay/payList?offset=10&limit=10.
     */
    @GET("/api/pay/payList")
    Observable<Message> getPayRecord(@Query("offset") int offset, @Query("limit") int limit);
}
