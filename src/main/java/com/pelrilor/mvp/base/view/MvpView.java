package com.pelrilor.mvp.base.view;

/**
 * MVP 视图层接口
 */
public interface MvpView {
    /**
     * 显示加载对话框
     */
    void showLoadingDialog();

    /**
     * 关闭对话框
     */
    void disMissDilaog();

    /**
     * 关闭加载对话框并提示失败
     */
    void showErrorDialog();
}
