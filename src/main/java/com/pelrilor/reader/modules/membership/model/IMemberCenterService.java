/*
 * Declares the Retrofit GET endpoints for membership payment and device login. Every parameter is
 * sent as a query string, and each method returns an Observable that issues its request only when
 * subscribed.
 */
package com.pelrilor.reader.modules.membership.model;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.bean.PayBean;
import com.pelrilor.reader.bean.PayTypes;
import com.pelrilor.reader.bean.WxPay;
import com.pelrilor.reader.bean.WxPayResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMemberCenterService {
    @GET("/api/ali/alipay")
    Observable<PayBean> pay(@Query("subject") String subject, @Query("total_amount") String total_amout, @Query("body") String body, @Query("pay_value") String pay_value);

    @GET("/api/pay/payWay")
    Observable<PayTypes> getPays();

    @GET("/api/beifubao/beiFuBaoWechatH5Pay")
    Observable<WxPay> WXPAY(@Query("mch_create_ip") String mch_create_ip, @Query("pay_value") String pay_value, @Query("device_id") int device_id, @Query("child_para_id") String child_para_id, @Query("body") String body, @Query("total_fee") String total_fee);

    @GET("/api/user/equipmentLogin")
    Observable<AppUserInfo> register();

    @GET("/api/user/orderPayOrNot")
    Observable<WxPayResult> requestWxPayStatus(@Query("orderNo") String orderNo);
}
