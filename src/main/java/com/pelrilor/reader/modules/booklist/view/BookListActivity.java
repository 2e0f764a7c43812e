/*
 * Screen listing recommended books of one type, opened through start with a title and a type in
 * the intent. initData reads the type and loads the first page. The refresh base class calls
 * loadData and refreshData, which leave paging to the presenter, and bindData hands each page's
 * records to the adapter. The navigation bar shows the title and a back button that closes the
 * screen.
 */
package com.pelrilor.reader.modules.booklist.view;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.booklist.presenter.BookListPresenter;
import com.pelrilor.reader.modules.booklist.view.adapter.BookListAdapter;

public class BookListActivity extends BaseRefreshLceActivity<BannerDate, BookListView, BookListPresenter> implements BookListView {
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String TYPE_KEY = "TYPE_KEY";
    /**
     * Stays 0 when the intent carries no type.
     */
    private int type = 0;
    private String title;

    @Override
    public BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_booklist;
    }

    @Override
    public BaseRefreshAdapter bindAdapter() {
        return new BookListAdapter(this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra(TYPE_KEY, 0);
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // The loading animator is set again on every load.
        setLceAnimator(new LoadingAnimator());
        // The first flag only chooses the loading display; isDownRefresh() decides whether paging
        // restarts at offset 0.
        getPresenter().getBookList(isRefresh, isDownRefresh(), type);
    }

    @Override
    public void refreshData(boolean isRefresh) {
        super.refreshData(isRefresh);
        // A refresh always reloads with the refresh display.
        loadData(true);
    }

    @Override
    public void bindData(BannerDate result, boolean noMoreDate) {
        super.bindData(result, noMoreDate);
        // The same isDownRefresh() flag that reset paging in the presenter goes to the adapter
        // with the new page's records.
        getAdapter().refreshAdapter(isDownRefresh(), result.getData().getRecords());
    }

    /**
     * Callers supply the title shown in the bar and the type sent to the server.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, BookListActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    public void initNavigationBar(ViewGroup navigation) {
        super.initNavigationBar(navigation);

        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, navigation);
        // Falls back to an empty title; the extras are present when the screen is opened through
        // start, which always puts both keys.
        title = getIntent().getExtras().getString(TITLE_KEY, "");
        builder.setTitle(title);
        builder.setIvBackOnClickListener(view->{
            finish();
        });
        builder.create().createAndBind();
    }
}
