/*
 * Builds Retrofit service proxies for the app's HTTP API. Each buildService call puts together a
 * new OkHttpClient. It uses the shared logging interceptor, a fresh CommonInterceptor made from
 * the model's context, 20-second timeouts and connection retry. That client is wrapped in Retrofit
 * with RxJava 2 call adapting and Gson conversion. The base address comes from the "reader.server"
 * system property, with a built-in default.
 */
package com.pelrilor.reader.modules.base.model;

import android.content.Context;

import com.pelrilor.mvp.base.model.impl.MvpBaseModel;
import com.pelrilor.reader.modules.base.interceptor.CommonInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * BaseModel 基模型
 */

public class BaseModel extends MvpBaseModel {
    /**
     * 正式服务地址
     **/
    public static final String ServerUrl = System.getProperty("reader.server", "http://reader.example/");

    /**
     * One logging interceptor per model. The constructor sets it to BASIC, and every client this
     * model builds shares it.
     */
    private HttpLoggingInterceptor mHttpLoggingInterceptor = new HttpLoggingInterceptor();

    /**
     * 网络请求默认连接超时时间
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 20;
    /**
     * 网络请求默认读取超时时间
     */
    public static final int DEFAULT_READ_TIMEOUT = 20;
    /**
     * 网络请求默认写入超时时间
     */
    public static final int DEFAULT_WRITE_TIMEOUT = 20;

    public BaseModel(Context context) {
        super(context);
        //初始化前段请求日志拦截器
        mHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    /**
     * 获取服务器数据接口基地址
     */
    public final String getServerUrl() {
        // Retrofit requires the base address to end with "/". The default value does, and any
        // value given through the system property must too.
        return ServerUrl;
    }

    /**
     * Nothing is cached, so each call creates a separate OkHttpClient and Retrofit instance. The
     * logging interceptor is added first, so it runs before the common interceptor for every
     * request.
     */
    public <T> T buildService(Class<T> serviceClass) {
        //初始化通用拦截器(主要添加请求头)
        CommonInterceptor commonInterceptor = new CommonInterceptor(getContext());
        //初始化okhttp网络请求框架
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        //添加日志拦截器
        okHttpClientBuilder.addInterceptor(mHttpLoggingInterceptor);
        //添加通用拦截器
        okHttpClientBuilder.addInterceptor(commonInterceptor);
        //设置连接超时
        okHttpClientBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        //设置读取超时设置
        okHttpClientBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        //设置写入超时设置
        okHttpClientBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
        //自动重连
        okHttpClientBuilder.retryOnConnectionFailure(true);
        //初始化Retrofit网络请求框架
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getServerUrl())
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
