/*
 * Fetches the device-login user record over HTTP and passes the outcome to a listener the caller
 * supplies. register builds the Retrofit service through the base model and starts the request. On
 * success the listener gets onResult for each emitted record and then onCompleted. If the request
 * fails, it gets only onError.
 */
package com.pelrilor.reader.modules.splash.model;

import android.content.Context;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ISplashModel extends BaseModel {

    public ISplashModel(Context context) {
        super(context);
    }

    public void register(final OnHttpResultListener<AppUserInfo> onHttpResultListener){
        ISplashService iSplashService=buildService(ISplashService.class);
        // subscribeOn runs the network call on an IO thread, and observeOn delivers every callback
        // on the Android main thread, so listener code may update views directly.
        iSplashService.register().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUserInfo>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUserInfo appUserInfo) {
                        onHttpResultListener.onResult(appUserInfo);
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
