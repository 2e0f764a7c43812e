/*
 * Sends the login request through a service built from ILoginService and relays its outcome to an
 * OnHttpResultListener. The request runs on the io scheduler and the listener is called on the
 * Android main thread, so callers may touch views from its callbacks.
 */
package com.pelrilor.reader.modules.login.model;

import android.content.Context;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ILoginModel extends BaseModel{

    public ILoginModel(Context context) {
        super(context);
    }

    public void login(String user_name, int user_sex, String openid, String user_mobile, String user_image, OnHttpResultListener<AppUserInfo> httpResultListener){
        ILoginService service = buildService(ILoginService.class);

        // Subscribing here is what starts the request; disposal is also moved to the io scheduler.
        service.login(user_name,user_sex,openid,user_mobile,user_image)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUserInfo appUserInfo) {
                        httpResultListener.onResult(appUserInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both, so a
                        // failed request never reaches onCompleted.
                        httpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        httpResultListener.onCompleted();
                    }
                });
    }
}
