/*
 * Screen showing the user's reading history in a refreshable list, wired to RecordPresenter
 * through the RecordView callbacks. initData starts a first non-pull load, and refreshData reloads
 * with pullToRefresh true. loadData hands the base class's isDownRefresh flag to the presenter so
 * it can reset paging. Pages come back through bindData into RecordAdapter, and tapping a row adds
 * that book to the bookcase and then removes the row. An empty history shows a placeholder whose
 * link opens the bookcase tab of MainActivity.
 */
package com.pelrilor.reader.modules.record.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Record;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.record.presenter.RecordPresenter;
import com.pelrilor.reader.modules.record.view.adapter.RecordAdapter;
import com.pelrilor.reader.modules.record.view.adapter.divideritemdecoration.RecordDividerItemDecoration;
import com.pelrilor.reader.utils.ToastUtil;

public class RecordActivity extends BaseRefreshLceActivity<Record, RecordView, RecordPresenter>
            implements RecordView
{
    @BindView(R.id.rl_empty_view)
    RelativeLayout mRl_empty_view;
    @BindView(R.id.contentView)
    ViewGroup mContentView;
    @BindView(R.id.tv_target)
    TextView mTextView;
    @BindView(R.id.iv_empty_icon)
    ImageView iv_empty_icon;
    public static void start(Context context) {
        Intent intent = new Intent(context, RecordActivity.class);
        context.startActivity(intent);
    }
    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_record;
    }

    @Override
    public BaseRefreshAdapter bindAdapter() {
        return new RecordAdapter(this);
    }

    @Override
    public void initNavigationBar(ViewGroup navigationBar) {
        super.initNavigationBar(navigationBar);
        DefaultLeftCenterNavigation.Builder navigationBuilder = new DefaultLeftCenterNavigation
                .Builder(this, navigationBar);
        navigationBuilder.setTitle("最近阅读");
        navigationBuilder.setIvBackOnClickListener(v -> finish());
        navigationBuilder.create().createAndBind();
    }

    @Override
    public void initContentView() {
        super.initContentView();

        ((RecordAdapter)getAdapter()).setOnItemClickListener(position -> {
            RecordAdapter adapter = getAdapter();
            getPresenter().addBookToBookCase(position,adapter.getList().get(position));
        });

    }
    @Override
    public void showEmptyView(){
        super.showEmptyView();
        iv_empty_icon.setImageResource(R.mipmap.readlist);
        mContentView.setVisibility(View.GONE);
        mRl_empty_view.setVisibility(View.VISIBLE);
        // The tv_target resource is a format string taking two text arguments. The result is
        // parsed as HTML, so the resource can carry markup.
        mTextView.setText(Html.fromHtml(String.format(getResources().getString(R.string.tv_target), "还没有看过书哟","去找本书")));
        mTextView.setOnClickListener(v -> {
            MainActivity.start(this, R.id.book_case);
            // Finishing after starting MainActivity takes this screen off the back stack.
            finish();
        });

    }

    @Override
    public void initData() {
        // set the animator.
        setLceAnimator(new LoadingAnimator());
        // false marks the first load, which lets the presenter show the empty or error view.
        loadData(false);
    }


    @Override
    public void refreshData(boolean isDownRefresh) {
        super.refreshData(isDownRefresh);
        // Always passes true; whether paging restarts is decided by isDownRefresh in loadData.
        loadData(true);
    }

    /**
     * 真正绑定数据
     */
    @Override
    public void bindData(Record record, boolean isNoMoreData) {
        super.bindData(record, isNoMoreData);
        // Receives only the rows of the page just fetched, together with the down-refresh flag.
        getAdapter().refreshAdapter(isDownRefresh(), record.getRows());
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        // The presenter resets its offset when isDownRefresh is true, so this flag must be current
        // before the call.
        getPresenter().getReadRecord(pullToRefresh, isDownRefresh());
    }

    @Override
    public BaseDividerItemDecoration getDividerItemDecoration() {
        return new RecordDividerItemDecoration(this,LinearLayoutManager.VERTICAL);
    }

    @Override
    public void Toast(String toast){
        ToastUtil.showToast(this, toast);
    }

    @Override
    public void change_add_or_remove_status(int position) {
        // Called by the presenter after a successful add, with the position of the tapped row.
        getAdapter().removeItem(position);
    }

}
