/*
 * Adapts a list of Message row beans into a RecyclerView of notification items on top of
 * BaseRefreshAdapter. For item rows, onCreateViewHolder inflates item_message_layout and finds its
 * text views. onBindViewHolder then fills those views from the row at the same list position.
 */
package com.pelrilor.reader.modules.message.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Message;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.utils.StringUtils;

public class MessageAdapter extends BaseRefreshAdapter<Message.DataBean.RowsBean, MessageAdapter.MessageViewHolder> {

    public MessageAdapter(Context pContext) {
        super(pContext);
    }

    @Override
    public MessageViewHolder getViewHolder(View view) {
        // Wraps a view handed over by the base adapter without the subview lookups, so this
        // holder's TextView fields stay null.
        return new MessageViewHolder(view,false);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup pViewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.item_message_layout, pViewGroup, false);
        return new MessageViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position, boolean isItem) {
        // The position indexes the base adapter's list directly, so it must lie within getList().
        Message.DataBean.RowsBean rowsBean = getList().get(position);
        holder.payIcon.setText("通");
        holder.tvMessageInfo.setText("您购买的" +rowsBean.getDays() + "天会员已生效");
        // StringUtils.dateConvert turns the row's createTime into display text.
        holder.tv_time.setText(StringUtils.dateConvert(rowsBean.getCreateTime()));
    }



    class MessageViewHolder extends RecyclerView.ViewHolder{
        private TextView payIcon,tvDays,tvMessageInfo,tv_time;


        public MessageViewHolder( View itemView,boolean isItem) {
            super(itemView);
            // Only item holders search the inflated layout for their views.
            if (isItem) {
                payIcon = itemView.findViewById(R.id.pay_icon);
                tvDays = itemView.findViewById(R.id.tv_days);
                tvMessageInfo = itemView.findViewById(R.id.tv_message_info);
                tv_time = itemView.findViewById(R.id.tv_time);
            }

        }

    }
}
