package com.pelrilor.mvp.base.presenter;

import com.pelrilor.mvp.base.view.MvpView;

/**
 * MVP 表示层接口
 */
public interface MvpPresenter<V extends MvpView> {
    /**
     * 绑定视图
     */
    void attachView(V view);

    /**
     * 解除视图绑定
     */
    void dettachView();
}
