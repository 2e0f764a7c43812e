/*
 * Base for presenter-backed activities: onCreate creates and attaches the presenter before the
 * layout exists, then sets the layout, binds views and runs initNavigationBar, initContentView and
 * initData in that order, so each hook can use the presenter and bound views. onDestroy reverses
 * these steps, and the class supplies the MvpView loading and error feedback.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.mvp.weight.loading.impl.loading.KProgressHUD;
import com.pelrilor.reader.R;

/**
 * BaseMvpActivity 封装Presenter、顶部导航栏和加载对话框
 */

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AppCompatActivity
        implements MvpView {
    private P mPresenter;
    private Unbinder mUnbinder;
    private KProgressHUD mLoadingDialog;

    /**
     * Required binding: every subclass layout must contain a view with id main_root, or binding
     * throws.
     */
    @BindView(R.id.main_root)
    ViewGroup mViewGroup;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The cast is unchecked at runtime; a subclass must implement V itself, or the presenter
        // fails later when it calls V's methods.
        mPresenter.attachView((V) this);
        //设置资源布局
        setContentView(getContentView());
        //绑定控件
        mUnbinder = ButterKnife.bind(this);
        //初始化导航栏
        initNavigationBar(mViewGroup);
        // 初始化控件
        initContentView();
        // 初始化数据
        initData();
    }

    public abstract int getContentView();

    public abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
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

    /**
     * 初始化数据
     */
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog before the window goes away.
        disMissDilaog();
        super.onDestroy();
        //解除绑定
        mUnbinder.unbind();
        mPresenter.dettachView();
    }

    @Override
    public void showLoadingDialog() {
        // Created once and reused, so repeated calls show the same dialog.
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
        // Hides any loading spinner before showing the failure toast.
        disMissDilaog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
