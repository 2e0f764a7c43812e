/*
 * Turns a third-party sign-in result map into a server login. login shows a loading dialog and
 * copies fields out of the map by platform-specific keys. It packs them into a QQ_WX_SING_INFO
 * record and calls the model with name, sex, openid, an empty mobile and the icon URL. On success
 * it stores the server user and the sign-in record, reports the sign-in to analytics and tells the
 * view; every outcome dismisses the dialog.
 */
package com.pelrilor.reader.modules.login.presenter;

import android.content.Context;
import android.util.Log;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.bean.db.QQ_WX_SING_INFO;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.login.model.ILoginModel;
import com.pelrilor.reader.modules.login.view.LoginView;
import com.pelrilor.reader.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginPresenter extends BasePresenter<ILoginModel,LoginView> {
    private static final String TAG = "LoginPresenter";
    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    public ILoginModel bindModel() {
        return new ILoginModel(getContext());
    }

    /**
     * data must not be null, since its keys are iterated right after the dialog is shown.
     */
    public void login(SHARE_MEDIA media, Map<String, String> data){

        getView().showLoadingDialog();
        String temp = "";
        // only the keys are logged, the values hold tokens
        for (String key : data.keySet()) {
            temp += key + "\n";
        }
        Log.e(TAG, "login: "+temp );

        // All fields start null, so any key missing from the map, or a platform with no branch
        // below, leaves them null.
        String mMUsername = null;
        String mAccessToken = null;
        String mGender = null;
        String mProvince = null;
        String mOpenid = null;
        String mProfile_image_url = null;
        String mAccess_token = null;
        String mIconurl = null;
        String mName = null;
        String mUid = null;
        String mExpiration =null;
        String mExpires_in =null;
        if(SHARE_MEDIA.QQ == media){
            mMUsername = data.get("screen_name");
            mAccessToken = data.get("accessToken");
            mGender = data.get("gender");
            mProvince = data.get("province");
            mOpenid = data.get("openid");
            mProfile_image_url = data.get("profile_image_url");
            mAccess_token = data.get("access_token");
            mIconurl = data.get("iconurl");
            mName = data.get("name");
            mUid = data.get("uid");
            mExpiration  = data.get("expiration");
            mExpires_in = data.get("expires_in");
        }

        // The WEIXIN branch maps keys differently: access_token fills mAccessToken and
        // refreshToken fills mAccess_token.
        if(SHARE_MEDIA.WEIXIN == media){
            mMUsername = data.get("screen_name");
            mProvince = data.get("province");
            mGender = data.get("gender");
            mOpenid = data.get("openid");
            mIconurl = data.get("iconurl");
            mAccessToken = data.get("access_token");
            mAccess_token = data.get("refreshToken");
            mProfile_image_url = data.get("profile_image_url");
            mUid = data.get("uid");
            mExpiration  = data.get("expiration");
            mExpires_in = data.get("expires_in");
            mName = data.get("name");
        }

        // SINA reads nothing, so every field stays null; the request then carries sex 0 and null
        // name, openid and icon, which Retrofit drops from the query.
        if(SHARE_MEDIA.SINA == media){
        }

        // Built before the request and captured by the callback below, which saves it only after a
        // successful login; the last argument is an empty string.
        QQ_WX_SING_INFO qq_wx_sing_info = new QQ_WX_SING_INFO(mOpenid,mMUsername,mAccessToken,mGender,mProvince,mProfile_image_url,mAccess_token,mIconurl,mName,mUid,mExpiration,mExpires_in,"");

        // Gender maps to sex by the literal "男": that value gives 1, and anything else, including
        // null, gives 0; calling equals on the literal keeps a null gender from throwing.
        getModel().login(mMUsername, "男".equals(mGender) ? 1:0, mOpenid, "", mIconurl,new OnHttpResultListener<AppUserInfo>() {
            @Override
            public void onResult(AppUserInfo response) {
                getView().disMissDilaog();
                UserInfo userInfo = new UserInfo(response);
                // Both records are saved before the view hears of success.
                UserUtils.saveUserInfo(userInfo);
                UserUtils.save(qq_wx_sing_info);
                // Reports the sign-in to analytics under the label "WX", keyed by the openid.
                MobclickAgent.onProfileSignIn("WX",qq_wx_sing_info.getOpenid());
                getView().LoginSuccessful(response);
            }

            @Override
            public void onError(Throwable e) {
                getView().disMissDilaog();
                e.printStackTrace();
                getView().loginError(e);
            }

            @Override
            public void onCompleted() {
                // After a success this runs after onResult, so dismiss is called twice; after an
                // error it does not run.
                getView().disMissDilaog();
            }
        });
    }
}
