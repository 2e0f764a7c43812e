/*
 * Shows pay records as a RecyclerView list: the base refresh adapter holds the rows, which this
 * class reads through getList, and each row inflates item_pay_record and fills it with the amount,
 * VIP days, creation time and a payment-type badge. Both getViewHolder and onCreateViewHolder wrap
 * a view in the same ViewHolder, which looks up its four text views once so that binding only sets
 * text.
 */
package com.pelrilor.reader.modules.payrecoed.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.PayInfo;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.utils.StringUtils;

public class PayRecordAdapter extends BaseRefreshAdapter<PayInfo.DataBean.RowsBean, PayRecordAdapter.ViewHolder> {

    public PayRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType,
                                            boolean isItem) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_pay_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        // position indexes straight into getList(), so it must fall within the list's size
        // whenever the base adapter calls this.
        PayInfo.DataBean.RowsBean rowsBean = getList().get(position);
        // Amount and days are joined into the text as they come, so a row paying 30 for 90 days
        // reads ￥30 and VIP会员90天.
        holder.mMoney.setText("￥"+rowsBean.getPayMoney());
        holder.mTvDays.setText("VIP会员"+rowsBean.getDays()+"天");
        holder.mTvTime.setText(StringUtils.dateConvert(rowsBean.getCreateTime()));
        // Pay type "1" gets the green badge with 支 and "2" gets the red badge with 微; any other
        // value sets nothing on the badge here.
        if (rowsBean.getPayType().equals("1")){
            holder.mPayIcon.setBackgroundResource(R.drawable.green_ovel);
            holder.mPayIcon.setText("支");
        }
        if (rowsBean.getPayType().equals("2")){
            holder.mPayIcon.setBackgroundResource(R.drawable.red_ovel);
            holder.mPayIcon.setText("微");
        }
    }

    /**
     * Keeps the row's four text views so each bind skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView mPayIcon;
        TextView mTvDays;
        TextView mTvTime;
        TextView mMoney;
        public ViewHolder(View itemView) {
            super(itemView);
            mPayIcon = itemView.findViewById(R.id.pay_icon);
            mTvDays = itemView.findViewById(R.id.tv_days);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mMoney = itemView.findViewById(R.id.money);
        }
    }


}
