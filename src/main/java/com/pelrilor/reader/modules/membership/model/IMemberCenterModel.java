/*
 * Wraps the membership network calls. Each method builds an IMemberCenterService through the base
 * class, subscribes to one request, and turns the RxJava callbacks into the caller's
 * OnHttpResultListener calls: onNext to onResult, onError to onError, onComplete to onCompleted.
 * pay and payWay set the io and main-thread schedulers themselves, while the other three pass that
 * job to RxUtils::toSimpleSingle. No method keeps the Disposable, so a started request cannot be
 * cancelled from here. Under the RxJava contract a listener gets either onError or onCompleted,
 * never both, and any onResult comes before onCompleted.
 */
package com.pelrilor.reader.modules.membership.model;

import android.content.Context;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.bean.PayBean;
import com.pelrilor.reader.bean.PayTypes;
import com.pelrilor.reader.bean.WxPay;
import com.pelrilor.reader.bean.WxPayResult;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;
import com.pelrilor.reader.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMemberCenterModel extends BaseModel {

    public IMemberCenterModel(Context context) {
        super(context);
    }

    /**
     * The body query is always the literal "body". subject, total_amout and payValue are passed
     * through unchanged, so formatting the amount is the caller's job.
     */
    public void pay(String subject,String total_amout,String payValue,OnHttpResultListener<PayBean> objectOnHttpResultListener){
        buildService(IMemberCenterService.class).pay(subject,total_amout,"body",payValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayBean payBean) {
                        objectOnHttpResultListener.onResult(payBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        objectOnHttpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        objectOnHttpResultListener.onCompleted();

                    }
                });
    }


    /**
     * Fetches the list of pay ways with no parameters, and the result reaches payResult on the
     * main thread.
     */
    public void payWay(OnHttpResultListener<PayTypes> payResult){
        IMemberCenterService memberCenterService=buildService(IMemberCenterService.class);
              memberCenterService.getPays()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayTypes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayTypes payTypes) {
                        payResult.onResult(payTypes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        payResult.onError(e);

                    }

                    @Override
                    public void onComplete() {
                        payResult.onCompleted();
                    }
                });
    }


    /**
     * Forwards its five strings to the service and inserts the constant 1 as device_id between
     * pay_value and child_para_id, so the argument order here differs from the endpoint's order.
     */
    public void WXPAY(String mch_create_ip, String pay_value, String child_para_id,String body, String total_fee, OnHttpResultListener<WxPay> messageCodeOnHttpResultListener){
        IMemberCenterService memberCenterService=buildService(IMemberCenterService.class);
        memberCenterService.WXPAY(mch_create_ip,pay_value,1,child_para_id,body,total_fee)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new Observer<WxPay>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WxPay wxPay) {
                        messageCodeOnHttpResultListener.onResult(wxPay);
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageCodeOnHttpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        messageCodeOnHttpResultListener.onCompleted();
                    }
                });
    }

    /**
     * Named login but calls the service's register(), which takes no arguments. The returned
     * AppUserInfo is handed to the listener as is.
     */
    public void login(OnHttpResultListener<AppUserInfo> appUserInfoOnHttpResultListener){
        IMemberCenterService memberCenterService=buildService(IMemberCenterService.class);
        memberCenterService.register()
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new Observer<AppUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUserInfo appUserInfo) {
                        appUserInfoOnHttpResultListener.onResult(appUserInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        appUserInfoOnHttpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        appUserInfoOnHttpResultListener.onCompleted();
                    }
                });
    }

    /**
     * Asks whether order wxPayOrder has been paid. The listener gets the raw WxPayResult and must
     * read its code itself.
     */
    public void requestWxPayStatus(String wxPayOrder,OnHttpResultListener<WxPayResult> onHttpResultListener){
        IMemberCenterService memberCenterService=buildService(IMemberCenterService.class);
              memberCenterService.requestWxPayStatus(wxPayOrder)
                      .compose(RxUtils::toSimpleSingle)
                      .subscribe(new Observer<WxPayResult>() {
                          @Override
                          public void onSubscribe(Disposable d) {

                          }

                          @Override
                          public void onNext(WxPayResult wxPayResult) {
                              onHttpResultListener.onResult(wxPayResult);

                          }

                          @Override
                          public void onError(Throwable e) {
                              onHttpResultListener.onError(e);

                          }

                          @Override
                          public void onComplete() {

                              onHttpResultListener.onCompleted();


                          }
                      });
    }
}
