/*
 * Stores the application Context in a static field and initializes Fresco when the process starts;
 * getContext returns null if called before onCreate runs.
 */
package com.pelrilor.reader;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 应用入口：初始化图片框架，保存全局 Context
 */
public class ReaderApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Fresco.initialize(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
