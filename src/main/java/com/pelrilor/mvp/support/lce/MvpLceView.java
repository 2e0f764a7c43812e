/*
 * View contract that adds loading, content, error and empty states plus data delivery to the base
 * view; M is the data type passed to bindData.
 */
package com.pelrilor.mvp.support.lce;

import com.pelrilor.mvp.base.view.MvpView;

/**
 * 加载(Loading)、内容(Content)、错误(Error) 三种状态的视图
 */
public interface MvpLceView<M> extends MvpView {
    /**
     * 显示加载中, pullToRefresh 为 true 时保留内容
     */
    void showLoading(boolean pullToRefresh);

    void showContent();

    void showError();

    /**
     * 没有数据
     */
    void showEmptyView();

    void bindData(M data, boolean hasMoreData);

    void loadData(boolean pullToRefresh);
}
