/*
 * Activity base for a pull-to-refresh list. It wires an XRefreshView and a RecyclerView with a
 * linear layout, a divider and a subclass-supplied adapter. It turns the view's refresh and
 * load-more callbacks into refreshData(true) and refreshData(false). refreshData only records
 * which kind of load is running; subclasses override it and read the kind back through
 * isDownRefresh.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.pelrilor.mvp.base.presenter.impl.MvpBasePresenter;
import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.modules.base.view.decoration.impl.DividerItemDecoration;

/**
 * BaseRefreshActivity 刷新列表activity
 */

public abstract class BaseRefreshActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseMvpActivity<V, P> {
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseRecyclerAdapter recyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True for a pull-down refresh and false for a load-more, as set by the latest refreshData
     * call.
     */
    private boolean isDownRefresh;

    @Override
    public void initContentView() {
        // The list is built during the content-view step, so the layout must contain xrefreshview
        // and recycler_view.
        initRefreshView();
    }

    /**
     * Called once by initRefreshView and must not return null, because a footer view is set on the
     * result right after.
     */
    public abstract BaseRecyclerAdapter bindAdapter();

    public XRefreshView getRefreshView() {
        return refreshView;
    }

    public BaseRecyclerAdapter getAdapter() {
        return recyclerAdapter;
    }

    /**
     * Null until initRefreshView has run.
     */
    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public boolean isDownRefresh() {
        return isDownRefresh;
    }

    /**
     * Both pull directions are enabled and auto refresh is off, so nothing loads until the user
     * pulls or a subclass starts a load.
     */
    public void initRefreshView() {
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setPinnedTime(1000);
        refreshView.setAutoRefresh(false);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Override getDividerItemDecoration to change the divider.
        recyclerView.addItemDecoration(getDividerItemDecoration());
        recyclerAdapter = bindAdapter();
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        // Example: a pull-down calls onRefresh, which calls refreshData(true). isDownRefresh()
        // then returns true until a load-more sets it to false.
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                refreshData(true);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                super.onLoadMore(isSlience);
                refreshData(false);
            }
        });
    }

    public BaseDividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this);
    }

    /**
     * Overrides should call super so that isDownRefresh reflects the load in progress.
     */
    public void refreshData(boolean isDownRefresh) {
        this.isDownRefresh = isDownRefresh;
    }
}
