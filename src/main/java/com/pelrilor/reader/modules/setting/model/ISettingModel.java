/*
 * Wraps the version-check request for the settings screen. CheckUpdate builds the Retrofit service
 * through the base model and asks it for the newest version with appType "android". It passes the
 * Observable through RxUtils.toSimpleSingle, then relays each result, error and completion to the
 * given listener.
 */
package com.pelrilor.reader.modules.setting.model;

import android.content.Context;

import com.pelrilor.reader.bean.AppVersion;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;
import com.pelrilor.reader.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ISettingModel extends BaseModel {


    public ISettingModel(Context context) {
        super(context);
    }


    /**
     * 检查版本更新
     * @param httpResultListener
     */
    public void CheckUpdate(final OnHttpResultListener<AppVersion> httpResultListener) {
        // The platform name is fixed here; the service sends it as the appType query parameter.
        buildService(ISettingService.class).checkupdate("android")
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new Observer<AppVersion>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppVersion appVersion) {
                        httpResultListener.onResult(appVersion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handed to the listener unchanged, so the caller decides what
                        // to show.
                        httpResultListener.onError(e);


                    }

                    @Override
                    public void onComplete() {
                        httpResultListener.onCompleted();
                    }
                });
    }


}
