/*
 * RecyclerView adapter that shows Free items as a cover image and book name each, inflated from
 * item_raiders. Unlike ManAndWomanFreeAdapter, it shows no author or summary and sets no click
 * listener.
 */
package com.pelrilor.reader.modules.free.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Free;

import java.util.List;

public class TodayFreeAdapter extends RecyclerView.Adapter<TodayFreeAdapter.ViewHolder> {

    public Context mContext;
    private List<Free.DataBean.ItemsBean> mItemsBeans;

    public TodayFreeAdapter(Context context, List<Free.DataBean.ItemsBean> itemsBeans) {
        mContext = context;
        mItemsBeans = itemsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while the
        // layout params still come from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raiders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Free.DataBean.ItemsBean itemsBean = mItemsBeans.get(position);
        // The cover string is handed to Fresco's SimpleDraweeView, which loads the image itself.
        holder.mSimpleDraweeView.setImageURI(itemsBean.getCover());
        holder.tv_title.setText(itemsBean.getBookName());

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (mItemsBeans == null) ? 0 : mItemsBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_cover)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.home_read_title)
        TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
