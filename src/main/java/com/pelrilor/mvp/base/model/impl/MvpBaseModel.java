/*
 * Holds the Context passed at construction and hands it back unchanged; nothing else is stored.
 */
package com.pelrilor.mvp.base.model.impl;

import android.content.Context;

/**
 * Model 基类
 */
public class MvpBaseModel {
    private Context mContext;

    public MvpBaseModel(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
