/*
 * Base presenter that keeps a Context fixed at construction and a view reference that attachView
 * sets and dettachView clears, so callers of getView must allow for null between a detach and the
 * next attach.
 */
package com.pelrilor.mvp.base.presenter.impl;

import android.content.Context;

import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.base.view.MvpView;

/**
 * Presenter 基类, 持有上下文和视图
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private Context mContext;
    private V mView;

    public MvpBasePresenter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 视图解除绑定后为 null
     */
    public V getView() {
        return mView;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void dettachView() {
        mView = null;
    }
}
