/*
 * Declares the Retrofit GET request for device login, which emits the returned user record.
 */
package com.pelrilor.reader.modules.splash.model;

import com.pelrilor.reader.bean.AppUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ISplashService {
    @GET("/api/user/equipmentLogin")
    Observable<AppUserInfo> register();
}
