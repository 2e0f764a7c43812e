/*
 * Base load-content-error activity that sets up its screen in onCreate in a fixed order. The order
 * is: layout from getContentView, ButterKnife binding, navigation bar on the root group, content
 * views, then initData. Every hook here is an empty default for subclasses, and the unbinder is
 * released in onDestroy.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.mvp.support.lce.impl.MvpLceActivity;
import com.pelrilor.reader.R;

/**
 * BaseMvpLceActivity 封装顶部导航标题,统一提示视图
 */

public abstract class BaseMvpLceActivity<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends
        MvpLceActivity<M, V, P> {
    private Unbinder mUnbinder;
    /**
     * Per-instance guard, so initData runs at most once per activity object. A recreated activity
     * is a new object and runs it again.
     */
    private boolean isInit = false;

    @BindView(R.id.main_root)
    ViewGroup mViewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, or main_root cannot be found and
        // binding throws. Binding must come before initNavigationBar so that mViewGroup is not
        // null.
        super.onCreate(savedInstanceState);
        //设置资源布局
        setContentView(getContentView());
        //绑定控件
        mUnbinder = ButterKnife.bind(this);
        //初始化导航栏
        initNavigationBar(mViewGroup);
        // 初始化控件
        initContentView();
        // 初始化数据
        if (!isInit) {
            isInit = true;
            initData();
        }
    }

    /**
     * Layout resource id; the layout must contain a ViewGroup with id main_root.
     */
    public abstract int getContentView();

    @Override
    protected void onDestroy() {
        // mUnbinder is only set once onCreate reaches the binding step, so unbinding here relies
        // on that step having run.
        super.onDestroy();
        //解除绑定
        mUnbinder.unbind();
    }

    /**
     * 初始化导航栏
     */
    public void initNavigationBar(ViewGroup viewGroup) {

    }

    /**
     * 初始化控件
     */
    public void initContentView() {

    }


    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public P createPresenter() {
        return null;
    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    @Override
    public void bindData(M data, boolean hasMoreData) {

    }
}
