/*
 * Declares the Retrofit GET call that fetches the newest app version for one appType.
 */
package com.pelrilor.reader.modules.setting.model;

import com.pelrilor.reader.bean.AppVersion;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ISettingService {

    @GET("/api/user/getNewVersion")
    Observable<AppVersion> checkupdate(@Query("appType") String appType);
}
