/*
 * Lists the user's messages with pull and down refresh, driving MessagePresenter through the
 * BaseRefreshLceActivity hooks. initData starts the first load and refreshData starts later ones.
 * The presenter then calls bindData, showEmptyView or showError. bindData sorts each page newest
 * first and hands it to the adapter together with isDownRefresh().
 */
package com.pelrilor.reader.modules.message.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Message;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.message.presenter.MessagePresenter;
import com.pelrilor.reader.modules.message.view.adapter.MessageAdapter;

import java.util.Collections;

/**
 * 消息 Activity
 */
public class MessageActivity extends BaseRefreshLceActivity<Message, MessageView, MessagePresenter> implements MessageView {

    @BindView(R.id.rl_empty_view)
    RelativeLayout mRl_empty_view;
    @BindView(R.id.contentView)
    ViewGroup mContentView;
    @BindView(R.id.tv_target)
    TextView mTextView;
    @BindView(R.id.iv_empty_icon)
    ImageView iv_empty_icon;

    @Override
    public int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        // isDownRefresh() comes from the base class and tells the presenter whether to reset
        // paging.
        getPresenter().getMessageList(pullToRefresh, isDownRefresh());
    }

    @Override
    public void initData() {
        super.initData();
        // Set before loadData, so the first load already uses this animator.
        setLceAnimator(new LoadingAnimator());
        // The first load passes pullToRefresh as false, so an empty result shows the empty view
        // and an error shows the error view.
        loadData(false);
    }

    @Override
    public void refreshData(boolean isDownRefresh) {
        super.refreshData(isDownRefresh);
        // Every refresh loads with pullToRefresh true; the presenter learns the direction only
        // through isDownRefresh().
        loadData(true);
    }

    @Override
    public void bindData(Message data, boolean hasMoreData) {
        super.bindData(data, hasMoreData);
        // Sorts this page's rows in place by createTime, newest first; for example, times 5, 9, 7
        // become 9, 7, 5. Rows already in the adapter are not re-sorted.
        Collections.sort(data.getData().getRows(), (o1, o2) -> {
            if (o1.getCreateTime() < o2.getCreateTime()) {
                return 1;
            }
            return -1;
        });
        getAdapter().refreshAdapter(isDownRefresh(), data.getData().getRows());
    }

    @Override
    public void initNavigationBar(ViewGroup viewGroup) {
        super.initNavigationBar(viewGroup);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, viewGroup);
        // 标题部分
        builder.setTitle("我的消息");
        builder.setIvBackOnClickListener(v -> finish());
        // The navigation is created and bound in one step, and the builder is not kept.
        builder.create().createAndBind();
    }


    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        iv_empty_icon.setImageResource(R.mipmap.msglist);
        // Hides the list and shows the empty layout; tapping its text closes the screen.
        mContentView.setVisibility(View.GONE);
        mRl_empty_view.setVisibility(View.VISIBLE);
        mTextView.setText("还没消息通知");
        mTextView.setOnClickListener(v -> finish());
    }

    @Override
    public BaseRefreshAdapter bindAdapter() {
        return new MessageAdapter(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        // No extras are passed, because the screen loads its data itself through initData.
        context.startActivity(intent);
    }
}
