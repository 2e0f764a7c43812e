/*
 * Runs the splash screen's device login. register asks the model for a user record, stores it
 * locally and then tells the view to move on. A failed request also ends in a view callback, fail,
 * so the view always gets exactly one of skip or fail.
 */
package com.pelrilor.reader.modules.splash.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.splash.model.ISplashModel;
import com.pelrilor.reader.modules.splash.view.SplashView;
import com.pelrilor.reader.utils.UserUtils;

public class SplashPresenter extends BasePresenter<ISplashModel, SplashView> {

    public SplashPresenter(Context context) {
        super(context);
    }

    @Override
    public ISplashModel bindModel() {
        return new ISplashModel(getContext());
    }

    public void register(){
        getModel().register(new OnHttpResultListener<AppUserInfo>(){

            @Override
            public void onResult(AppUserInfo appUserInfo) {
                // The server record is converted to the stored UserInfo form before saving. Saving
                // comes before skip, so the record is stored before the view leaves the splash
                // screen.
                UserInfo userInfo=new UserInfo(appUserInfo);
                UserUtils.saveUserInfo(userInfo);
                getView().skip();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().fail();
            }
        });
    }

}
