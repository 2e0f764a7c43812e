/*
 * List base for the load-content-error flow. It binds an XRefreshView and a RecyclerView, uses a
 * subclass adapter with a FooterView load-more footer, and turns pull-down and load-more into
 * refreshData(true) and refreshData(false). When results arrive, bindData stops whichever
 * animation matches the last refreshData call. It also stores the hasMoreData flag that the next
 * load-more checks.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.modules.base.view.decoration.impl.DividerItemDecoration;
import com.pelrilor.reader.modules.base.view.widget.FooterView;

/**
 * BaseRefreshLceActivity 封装跟刷新列表有关activity封装类
 */

public abstract class BaseRefreshLceActivity<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends BaseMvpLceActivity<M, V, P> {
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseRefreshAdapter recyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts false, so a bindData call made before any refreshData stops load-more, not refresh.
     */
    private boolean isDownRefresh = false;
    /**
     * Holds the hasMoreData argument of the last bindData call.
     */
    private boolean noMoreData = false;

    @Override
    public void initContentView() {
        initrefreshView();
    }

    private void initrefreshView() {
        recyclerView.setHasFixedSize(true);
        // The adapter is bound before the footer is attached to it, so bindAdapter must not return
        // null.
        recyclerAdapter = bindAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        recyclerAdapter.setCustomLoadMoreView(new FooterView(this));
        // Load-more starts automatically at the end of the list rather than on release. Pull-up
        // stays enabled after a load completes.
        refreshView.enableReleaseToLoadMore(false);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        recyclerView.addItemDecoration(getDividerItemDecoration());
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refreshData(true);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // If the last bindData passed hasMoreData true, load-more is stopped here and
                // refreshData is not called. Otherwise a load-more fetch starts.
                if (noMoreData) {
                    refreshView.stopLoadMore(false);
                } else {
                    refreshData(false);
                }
            }
        });
    }


    public XRefreshView getRefreshView() {
        return refreshView;
    }

    /**
     * Unchecked cast in which the caller picks T. Assigning the result to an adapter type other
     * than the one bindAdapter returned throws ClassCastException at the call site.
     */
    public <T extends BaseRefreshAdapter> T getAdapter() {
        return (T) recyclerAdapter;
    }


    public boolean isDownRefresh() {
        return isDownRefresh;
    }

    /**
     * A single switch for both directions: setRefresh(false) turns off pull-down refresh and
     * load-more together.
     */
    public void setRefresh(boolean isRefresh) {
        refreshView.setPullRefreshEnable(isRefresh);
        refreshView.setPullLoadEnable(isRefresh);
    }

    @Override
    public void bindData(M data, boolean hasMoreData) {
        super.bindData(data, hasMoreData);
        // Example: after refreshData(true) a pull-down is running, so stopRefresh ends it. After
        // refreshData(false), stopLoadMore ends the footer load instead.
        if (isDownRefresh()) {
            getRefreshView().stopRefresh();
        } else {
            getRefreshView().stopLoadMore();
        }
        this.noMoreData = hasMoreData;
    }

    public abstract BaseRefreshAdapter bindAdapter();

    public BaseDividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this);
    }

    /**
     * Subclasses that override this to fetch data should call super, or bindData will stop the
     * wrong animation.
     */
    public void refreshData(boolean isDownRefresh) {
        this.isDownRefresh = isDownRefresh;
    }
}
