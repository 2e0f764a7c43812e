/*
 * Screen that lists free books of one type with pull-down refresh and paged loading, built on the
 * shared refresh, loading, content and error activity. The starter puts a title and a type in the
 * Intent, and initData reads the type and triggers the first load. Each load or refresh goes
 * through the presenter, and the presenter's reply comes back through bindData into the adapter.
 */
package com.pelrilor.reader.modules.freemore.view;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.FreeMore;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.freemore.presenter.FreeMorePresenter;
import com.pelrilor.reader.modules.freemore.view.adapter.FreeMoreAdapter;

public class FreeMoreActivity extends BaseRefreshLceActivity<FreeMore, FreeMoreView, FreeMorePresenter> implements FreeMoreView {
    private final static String TITLE_KEY = "TITLE_KEY";
    private final static String TYPE_KEY = "TYPE_KEY";
    private String title;
    /**
     * Sent to the server as the sex query; 0 when the Intent carries no type.
     */
    private int type = 0;
    @Override
    public FreeMorePresenter createPresenter() {
        return new FreeMorePresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_booklist;
    }

    @Override
    public BaseRefreshAdapter bindAdapter() {
        return new FreeMoreAdapter(this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra(TYPE_KEY,0);
        // The first load uses the non-pull loading state.
        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        // The loading animator is set again on every load, before the presenter shows its loading
        // state.
        setLceAnimator(new LoadingAnimator());
        // isDownRefresh() comes from the base class and tells the presenter whether to restart at
        // offset 0.
        getPresenter().getBookList(pullToRefresh, isDownRefresh(),type);
    }

    @Override
    public void refreshData(boolean isDownRefresh) {
        super.refreshData(isDownRefresh);
        // Every refresh, down or up, loads with the pull-to-refresh loading state.
        loadData(true);
    }

    @Override
    public void bindData(FreeMore data, boolean hasMoreData) {
        super.bindData(data, hasMoreData);
        // The second argument received is the presenter's no-more-data flag. The adapter gets the
        // current down-refresh flag together with the new page's items.
        getAdapter().refreshAdapter(isDownRefresh(), data.getData());
    }

    public static void start(Context context,String title ,int type) {
        Intent intent = new Intent(context, FreeMoreActivity.class);
        intent.putExtra(TITLE_KEY,title);
        intent.putExtra(TYPE_KEY,type);
        context.startActivity(intent);
    }

    @Override
    public void initNavigationBar(ViewGroup parent) {
        super.initNavigationBar(parent);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, parent);
        // A missing title falls back to an empty string.
        title = getIntent().getExtras().getString(TITLE_KEY,"");
        builder.setTitle(title);
        // The back arrow closes this screen.
        builder.setIvBackOnClickListener(view -> finish());
        builder.create().createAndBind();
    }
}
