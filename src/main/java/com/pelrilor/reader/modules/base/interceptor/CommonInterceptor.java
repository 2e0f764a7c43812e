/*
 * OkHttp interceptor that appends common query parameters to each outgoing request URL: app key,
 * signature, timestamp, device id, channel, platform, device model, app version, package name and
 * OS build version. It also adds the user's session key when one exists. The key, timestamp,
 * signature and session key are computed once in the constructor. Every request through one
 * instance therefore repeats the same values until a new interceptor is built. Method and body are
 * carried over onto the rebuilt request.
 */
package com.pelrilor.reader.modules.base.interceptor;

import android.content.Context;

import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.utils.DeviceUtil;
import com.pelrilor.reader.utils.MD5Util;
import com.pelrilor.reader.utils.UserUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonInterceptor implements Interceptor{
    private final static String TAG = "CommonInterceptor";

    private String timestamp;
    private final String app_key;
    private final String app_secret;
    private String sig;
    private String sessionKey;
    private final Context mContext;

    public CommonInterceptor(Context mContext){
        this.mContext = mContext;
        this.app_key = DeviceUtil.getMetaData(mContext);
        this.app_secret = DeviceUtil.getMetaData(mContext);
        timestamp = String.valueOf(System.currentTimeMillis());
        // The signature is MD5Util.encrypt over the plain concatenation of key, secret and
        // timestamp, with no separators.
        sig = MD5Util.encrypt(app_key + app_secret + timestamp);
        UserInfo userInfo = UserUtils.getUserInfo();
        // With no stored user, sessionKey stays null, and this instance never adds a session_key
        // parameter.
        sessionKey = (userInfo == null ? null : userInfo.getSessionKey());

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Response mResponse = null;
        try {
            // newBuilder copies the existing path and query, so these parameters come after any
            // the caller already set. A name that is already present is added again rather than
            // replaced.
            HttpUrl.Builder authorizedUrlBuilder = oldRequest.url().newBuilder();
            authorizedUrlBuilder.scheme(oldRequest.url().scheme());
            authorizedUrlBuilder.host(oldRequest.url().host());
            authorizedUrlBuilder.addQueryParameter("app_key", app_key);
            authorizedUrlBuilder.addQueryParameter("sig", sig);
            authorizedUrlBuilder.addQueryParameter("timestamp", timestamp);
            authorizedUrlBuilder.addQueryParameter("imei", DeviceUtil.getDeviceId(mContext));
            authorizedUrlBuilder.addQueryParameter("channel", DeviceUtil.getMetaData(mContext));
            authorizedUrlBuilder.addQueryParameter("platform", "android");
            authorizedUrlBuilder.addQueryParameter("model", DeviceUtil.getPhoneBrand() + "_" + DeviceUtil.getPhoneModel());
            authorizedUrlBuilder.addQueryParameter("version", String.valueOf(DeviceUtil.getVersionCode(mContext)));
            authorizedUrlBuilder.addQueryParameter("packageName", mContext.getPackageName());
            authorizedUrlBuilder.addQueryParameter("modelVersion", DeviceUtil.getBuildVersion());
            // An empty string is treated like null, so no blank session_key is sent.
            if (sessionKey != null && !sessionKey.equals("")) {
                authorizedUrlBuilder.addQueryParameter("session_key", sessionKey);
            }
            // Only the URL changes; headers, method and body come from the original request.
            Request newRequest = oldRequest.newBuilder()
                    .method(oldRequest.method(), oldRequest.body())
                    .url(authorizedUrlBuilder.build())
                    .build();
            mResponse = chain.proceed(newRequest);

        } catch (RuntimeException e) {
            // Only a failure to build the signed request falls back to the plain one.
            e.printStackTrace();
            mResponse = chain.proceed(oldRequest);
        }
        return mResponse;
    }
}
