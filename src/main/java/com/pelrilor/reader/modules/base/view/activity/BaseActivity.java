/*
 * Base for activities without a presenter: onCreate sets the layout from getContentView, binds
 * views, then calls initContentView, and onDestroy releases the bindings.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseActivity 不带Presenter的activity
 */

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding, and binding must finish before initContentView,
        // or the bound fields are still null.
        super.onCreate(savedInstanceState);
        //设置资源布局
        setContentView(getContentView());
        //绑定控件
        mUnbinder = ButterKnife.bind(this);
        // 初始化控件
        initContentView();
    }

    public abstract int getContentView();

    /**
     * 初始化控件
     */
    public void initContentView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除绑定
        mUnbinder.unbind();
    }
}
