/*
 * Fragment base that owns a presenter for its whole life and switches between loading, content and
 * error views found in the subclass's layout. The presenter is created and attached in onCreate
 * and detached in onDestroy, so it outlives view recreation. onCreateView inflates getContentView,
 * binds ButterKnife, looks up the three views, then calls the navigation, content and data hooks
 * in that order. The show methods hand the three views to an ILceAnimator set through
 * setLceAnimator, and a lazily built progress dialog covers blocking loads.
 */
package com.pelrilor.reader.modules.base.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.support.lce.ILceAnimator;
import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.mvp.weight.loading.impl.loading.KProgressHUD;
import com.pelrilor.reader.R;

/**
 * BaseMvpLceFragment 封装Presenter、导航栏和加载、内容、错误视图的切换
 */

public abstract class BaseMvpLceFragment<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends Fragment
        implements MvpLceView<M> {
    private P mPresenter;
    private Unbinder mUnbinder;
    private ILceAnimator mLceAnimator;
    private View mLoadingView;
    private View mContentView;
    private View mErrorView;
    private KProgressHUD mLoadingDialog;
    private boolean isPullToRefresh;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The unchecked cast requires the subclass to implement V. The presenter is attached
        // before any view exists.
        mPresenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without attaching it; the fragment manager adds the returned root
        // to the container.
        View root = inflater.inflate(getContentView(), container, false);
        //绑定控件
        mUnbinder = ButterKnife.bind(this, root);
        // The layout must contain views with the ids loadingView, contentView and errorView,
        // because the error view is dereferenced right after. A tap on it reloads with
        // pullToRefresh false, which shows the full loading view rather than a refresh.
        mLoadingView = root.findViewById(R.id.loadingView);
        mContentView = root.findViewById(R.id.contentView);
        mErrorView = root.findViewById(R.id.errorView);
        //点击错误视图重新加载
        mErrorView.setOnClickListener(v -> loadData(false));
        //初始化导航栏
        initNavigation(root);
        // 初始化控件
        initContentView(root);
        // 初始化数据
        initData();
        return root;
    }

    public abstract int getContentView();

    public abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    public void setLceAnimator(ILceAnimator lceAnimator) {
        mLceAnimator = lceAnimator;
    }

    /**
     * 最近一次 loadData 是否为下拉刷新
     */
    public boolean isPullToRefresh() {
        return isPullToRefresh;
    }

    /**
     * 初始化导航栏
     */
    public void initNavigation(View contentView) {

    }

    /**
     * 初始化控件
     */
    public void initContentView(View contentView) {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Subclass overrides should call super so that isPullToRefresh reflects the latest
        // request.
        isPullToRefresh = pullToRefresh;
    }

    @Override
    public void bindData(M data, boolean hasMoreData) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // setLceAnimator must have been called before any show method; each show method forwards
        // the same three views.
        mLceAnimator.showLoading(mLoadingView, mContentView, mErrorView, pullToRefresh);
    }

    @Override
    public void showContent() {
        mLceAnimator.showContent(mLoadingView, mContentView, mErrorView);
    }

    @Override
    public void showError() {
        mLceAnimator.showError(mLoadingView, mContentView, mErrorView);
    }

    /**
     * 只隐藏加载视图, 空布局由子类显示
     */
    @Override
    public void showEmptyView() {
        // The content view's visibility is left as it was.
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is built once, on first use, and reused for later shows.
        if (mLoadingDialog == null) {
            mLoadingDialog = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...");
        }
        mLoadingDialog.show();
    }

    @Override
    public void disMissDilaog() {
        // Does nothing if the dialog was never built.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        // Any open loading dialog is closed before the toast appears.
        disMissDilaog();
        Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the view goes away, and the bindings are released after the
        // superclass call.
        disMissDilaog();
        super.onDestroyView();
        //解除绑定
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.dettachView();
    }
}
