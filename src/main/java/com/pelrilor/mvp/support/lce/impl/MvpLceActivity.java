/*
 * Activity base that creates a presenter in onCreate, attaches itself as the view, and detaches it
 * in onDestroy. State changes first go through initLceViews, which looks up the three views by id
 * on first use. They are then passed to the ILceAnimator given through setLceAnimator, which must
 * be set before any show call, or that call throws a NullPointerException. A KProgressHUD built
 * lazily on first use serves as the blocking loading dialog and is reused across calls.
 */
package com.pelrilor.mvp.support.lce.impl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.pelrilor.mvp.R;
import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.support.lce.ILceAnimator;
import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.mvp.weight.loading.impl.loading.KProgressHUD;

/**
 * LCE Activity: 创建并绑定 Presenter, 切换 loadingView、contentView、errorView.
 * 不设置布局, 三个视图在子类 setContentView 之后第一次使用时查找.
 */
public abstract class MvpLceActivity<M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends AppCompatActivity implements MvpLceView<M> {
    private P mPresenter;
    private ILceAnimator mLceAnimator;
    private View mLoadingView;
    private View mContentView;
    private View mErrorView;
    private KProgressHUD mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked and erased, so it never fails here; if the subclass does not
            // implement V, the error surfaces later wherever the presenter uses the view as V.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away; the presenter is detached only after
        // super.onDestroy, so from then on its getView returns null.
        disMissDilaog();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.dettachView();
        }
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    public void setLceAnimator(ILceAnimator lceAnimator) {
        mLceAnimator = lceAnimator;
    }

    private void initLceViews() {
        // mContentView serves as the done flag; if the content id lookup returns null, the lookups
        // repeat on every call.
        if (mContentView != null) {
            return;
        }
        mLoadingView = findViewById(R.id.loadingView);
        mContentView = findViewById(R.id.contentView);
        mErrorView = findViewById(R.id.errorView);
        //点击错误视图重新加载
        mErrorView.setOnClickListener(v -> loadData(false));
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        initLceViews();
        mLceAnimator.showLoading(mLoadingView, mContentView, mErrorView, pullToRefresh);
    }

    @Override
    public void showContent() {
        initLceViews();
        mLceAnimator.showContent(mLoadingView, mContentView, mErrorView);
    }

    @Override
    public void showError() {
        initLceViews();
        mLceAnimator.showError(mLoadingView, mContentView, mErrorView);
    }

    /**
     * 只隐藏加载视图, 空布局由子类显示
     */
    @Override
    public void showEmptyView() {
        initLceViews();
        // Content visibility is left unchanged here.
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog() {
        // Built once and reused, so later shows keep the same style and label.
        if (mLoadingDialog == null) {
            mLoadingDialog = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...");
        }
        mLoadingDialog.show();
    }

    @Override
    public void disMissDilaog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        disMissDilaog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
