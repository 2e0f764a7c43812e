/*
 * Declares the login GET on api/user/login, with each argument as a query parameter; Retrofit
 * leaves out parameters whose value is null.
 */
package com.pelrilor.reader.modules.login.model;

import com.pelrilor.reader.bean.AppUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ILoginService {

    @GET("api/user/login")
    Observable<AppUserInfo> login(@Query("user_name")String user_name,@Query("user_sex")int user_sex,@Query("openid")String openid,@Query("user_mobile")String user_mobile,@Query("user_image")String user_image);
}
