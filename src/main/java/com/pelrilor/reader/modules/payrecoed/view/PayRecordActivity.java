/*
 * Screen listing the user's payment records with refresh and loading, content, empty and error
 * states from BaseRefreshLceActivity. initData starts the first load, and refreshes reload through
 * the same loadData path. PayRecordPresenter answers by calling bindData, showEmptyView or the
 * error state. bindData sorts each page before handing it to PayRecordAdapter, and the empty state
 * links to the membership screen.
 */
package com.pelrilor.reader.modules.payrecoed.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.PayInfo;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.payrecoed.presenter.PayRecordPresenter;
import com.pelrilor.reader.modules.payrecoed.view.adapter.PayRecordAdapter;

import java.util.Collections;

public class PayRecordActivity extends BaseRefreshLceActivity<PayInfo.DataBean, PayRecordView, PayRecordPresenter>
        implements PayRecordView {
    @BindView(R.id.rl_empty_view)
    RelativeLayout mRl_empty_view;
    @BindView(R.id.contentView)
    ViewGroup mContentView;
    @BindView(R.id.tv_target)
    TextView mTextView;
    @BindView(R.id.iv_empty_icon)
    ImageView iv_empty_icon;

    /**
     * Launches this screen from any context with a plain intent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, PayRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PayRecordPresenter createPresenter() {
        return new PayRecordPresenter(this);
    }

    @Override
    public void bindData(PayInfo.DataBean data, boolean hasMoreData) {
        super.bindData(data, hasMoreData);
        // newest records first
        Collections.sort(data.getRows(), (o1, o2) -> o1.getCreateTime() < o2.getCreateTime() ? 1 : -1);
        getAdapter().refreshAdapter(isDownRefresh(), data.getRows());

    }

    @Override
    public void showEmptyView() {
        // On top of the base empty state, hides the content view and shows the custom empty layout
        // with the VIP icon.
        super.showEmptyView();
        iv_empty_icon.setImageResource(R.mipmap.viplist);
        mContentView.setVisibility(View.GONE);
        mRl_empty_view.setVisibility(View.VISIBLE);
        // Fills the tv_target format string with the empty message and the link text, then renders
        // the result as HTML.
        mTextView.setText(Html.fromHtml(String.format(getResources().getString(R.string.tv_target),"还没有消费记录","去开通VIP")));
        // Tapping the text opens MemberCenterActivity and closes this screen.
        mTextView.setOnClickListener(v -> {
            MemberCenterActivity.start(this);
            finish();
        });
    }

    @Override
    public void refreshData(boolean pDownRefresh) {
        super.refreshData(pDownRefresh);
        // A refresh reloads with pullToRefresh true, so the presenter shows an empty page as empty
        // only when it was a down refresh.
        loadData(true);
    }

    @Override
    public void initData() {
        super.initData();
        setLceAnimator(new LoadingAnimator());
        // The loading animator is set first, and the first load passes false, so an empty first
        // page shows the empty view.
        loadData(false);
    }

    @Override
    public void initNavigationBar(ViewGroup pViewGroup) {
        super.initNavigationBar(pViewGroup);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, pViewGroup);
        builder.setTitle("消费记录");
        builder.setIvBackOnClickListener(view -> finish());
        builder.setIv_backVisible(true);
        builder.create().createAndBind();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        // pullToRefresh picks the loading style, and isDownRefresh tells the presenter whether to
        // reset paging.
        getPresenter().getPayRecord(pullToRefresh, isDownRefresh());
    }

    @Override
    public BaseRefreshAdapter bindAdapter() {
        return new PayRecordAdapter(this);
    }
}
