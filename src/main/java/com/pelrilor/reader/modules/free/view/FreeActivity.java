/*
 * Activity for the free page: initData sets the loading animator and starts the first load, and
 * loadData always asks FreePresenter for offset 0 and limit 10. bindData, called back with the
 * result, rebuilds the list. The navigation bar gets a title and a back button that closes the
 * activity.
 */
package com.pelrilor.reader.modules.free.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Free;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpLceActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.free.presenter.FreePresenter;
import com.pelrilor.reader.modules.free.view.adapter.FreeAdapter;
import com.pelrilor.reader.modules.free.view.adapter.FreeItemDecoration;

/**
 * 免费活动页面
 */

public class FreeActivity extends BaseMvpLceActivity<Free,FreeView,FreePresenter> implements FreeView {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @Override
    public FreePresenter createPresenter() {
        return new FreePresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_free;
    }

    @Override
    public void initData() {
        setLceAnimator(new LoadingAnimator());
        // false marks this as a first load rather than a pull-to-refresh, and FreePresenter passes
        // that on to showLoading.
        loadData(false);
    }

    @Override
    public void initNavigationBar(ViewGroup viewGroup) {
        super.initNavigationBar(viewGroup);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, viewGroup);
        builder.setTitle("免费");
        builder.setIvBackOnClickListener((view) -> finish());
        builder.create().createAndBind();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        getPresenter().free(0, 10, pullToRefresh);
    }

    @Override
    public void bindData(Free free, boolean hasMoreData) {
        super.bindData(free,hasMoreData);

        // Each bind makes a new FreeAdapter filled with the whole Free, replacing the previous
        // adapter and its items.
        FreeAdapter freeAdapter = new FreeAdapter(this);
        freeAdapter.refresh(free);
        mRecyclerView.setAdapter(freeAdapter);
        // The decoration is added on the first bind only, so repeated loads do not stack them.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new FreeItemDecoration(this,DividerItemDecoration.VERTICAL));
        }
        // A new LinearLayoutManager is also set on every bind, so the list shows as a single
        // vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Opens this page from any Context; no extras are needed.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, FreeActivity.class);
        context.startActivity(intent);
    }
}
