/*
 * Contract for switching among three views; each call receives all three, so an implementation can
 * set each one's visibility in one step.
 */
package com.pelrilor.mvp.support.lce;

import android.view.View;

/**
 * 切换加载、内容和错误视图
 */
public interface ILceAnimator {
    void showLoading(View loadingView, View contentView, View errorView, boolean pullToRefresh);

    void showContent(View loadingView, View contentView, View errorView);

    void showError(View loadingView, View contentView, View errorView);
}
