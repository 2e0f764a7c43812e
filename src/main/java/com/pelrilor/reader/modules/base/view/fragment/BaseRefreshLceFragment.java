/*
 * Sets up a pull-to-refresh list screen: initContentView configures the refresh view and
 * RecyclerView and installs the adapter that a subclass supplies through bindAdapter. Pull-down
 * and load-more gestures both go through refreshData, which records which kind of load is under
 * way. When data later arrives in bindData, that recorded flag decides whether the pull-down
 * indicator or the load-more footer is stopped.
 */
package com.pelrilor.reader.modules.base.view.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.pelrilor.mvp.base.presenter.MvpPresenter;
import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;

public abstract class BaseRefreshLceFragment<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends BaseMvpLceFragment<M, V, P> {
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;

    public XRefreshView getRefreshView() {
        return refreshView;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private BaseRefreshAdapter recyclerAdapter;


    public BaseRefreshAdapter getAdapter() {
        return recyclerAdapter;
    }

    private LinearLayoutManager linearLayoutManager;

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }


    /**
     * Starts true, so data bound before any gesture stops the pull-down indicator rather than the
     * footer.
     */
    private boolean isDownRefresh = true;    //是否是下拉刷新

    public boolean isDownRefresh() {
        return isDownRefresh;
    }

    protected DividerItemDecoration mDividerItemDecoration;

    public abstract BaseRefreshAdapter bindAdapter();

    @Override
    public void initNavigation(View contentView) {

    }

    @Override
    public void initContentView(View contentView) {

        initRefreshView(contentView);
    }


    /**
     * Uses refreshView and recyclerView directly, so it must run after the views are bound; the
     * subclass adapter exists only once bindAdapter is called here. Auto refresh is off, so the
     * refresh view starts no load on its own here.
     */
    public void initRefreshView(View contentView) {
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setPinnedTime(1000);
        refreshView.setAutoRefresh(false);

        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerAdapter = bindAdapter();

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        // The footer can only be set once bindAdapter has produced the adapter above.
        recyclerAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());   //create 输出到  DefaultItemAnimator  动画 增删改 会显示动画
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                refreshData(true);     //刷新数据
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                super.onLoadMore(isSlience);
                refreshData(false);    //加载数据
            }
        });
        mDividerItemDecoration = new DividerItemDecoration(
                getActivity(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(mDividerItemDecoration);        //item 下划线 设置
    }


    /**
     * Turns pull-down refresh and load-more on or off together.
     */
    public void setRefresh(boolean isRefresh) {

        refreshView.setPullRefreshEnable(isRefresh);
        refreshView.setPullLoadEnable(isRefresh);
    }

    /**
     * Only records the direction; subclasses that override it to fetch data should still call
     * super, because bindData reads this flag.
     */
    public void refreshData(boolean isDownRefresh) {
        this.isDownRefresh = isDownRefresh;
    }


    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
    }

    @Override
    public void bindData(M data, boolean hasMoreData) {

        super.bindData(data, hasMoreData);
        // The flag from the last refreshData call picks which indicator ends, pull-down or
        // load-more.
        if (isDownRefresh()) {
            getRefreshView().stopRefresh();
        } else {

            getRefreshView().stopLoadMore(hasMoreData);
        }

    }

}
