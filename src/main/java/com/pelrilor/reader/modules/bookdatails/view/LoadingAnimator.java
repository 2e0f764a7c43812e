/*
 * Visibility-only ILceAnimator: each call shows one of the three views and hides the others
 * directly, with no animation.
 */
package com.pelrilor.reader.modules.bookdatails.view;

import android.view.View;

import com.pelrilor.mvp.support.lce.ILceAnimator;

/**
 * 加载、内容、错误三个视图只显示一个; 下拉刷新时保留内容
 */
public class LoadingAnimator implements ILceAnimator {

    @Override
    public void showLoading(View loadingView, View contentView, View errorView, boolean pullToRefresh) {
        errorView.setVisibility(View.GONE);
        // A pull-to-refresh keeps the current content on screen and hides the full-screen loading
        // view; a first load hides the content instead.
        if (pullToRefresh) {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent(View loadingView, View contentView, View errorView) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(View loadingView, View contentView, View errorView) {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }
}
