/*
 * Outer adapter for the free-books page, where each row is one section holding a header view and
 * an inner RecyclerView. refresh copies the sections and sorts them by type. getItemViewType
 * splits them into today-free and other, which fixes the inner list's orientation when the holder
 * is created. onBindViewHolder fills in the header and gives the inner list a new adapter for that
 * section's items.
 */
package com.pelrilor.reader.modules.free.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Free;
import com.pelrilor.reader.modules.freemore.view.FreeMoreActivity;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 免费页：每个 Free.DataBean 一节，按 type 排序。type 0 今日免费为横向列表，
 * 其余（男生、女生免费）为竖向列表；每节头部的“查看更多”打开 FreeMoreActivity
 */
public class FreeAdapter extends RecyclerView.Adapter<FreeAdapter.SectionHolder> {
    /**
     * There are only two view types, so a holder is reused only between sections that share the
     * same orientation.
     */
    private static final int TODAY_FREE = 0;
    private static final int OTHER_FREE = 1;
    private Context mContext;
    private List<Free.DataBean> mDataBeans = new ArrayList<>();

    public FreeAdapter(Context context) {
        mContext = context;
    }

    public void refresh(Free free) {
        // Copies the data, so later changes to free's list do not reach the adapter.
        mDataBeans = new ArrayList<>(free.getData());
        // Sorts ascending by type and keeps ties in order: types 2, 0, 1 become 0, 1, 2, which
        // puts today-free first.
        Collections.sort(mDataBeans, (a, b) -> a.getType() - b.getType());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 maps to OTHER_FREE.
        return mDataBeans.get(position).getType() == 0 ? TODAY_FREE : OTHER_FREE;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_free_section, parent, false);
        SectionHolder holder = new SectionHolder(view);
        // The orientation is set once per holder. Since a holder only ever serves its own view
        // type, binding never needs to change it.
        int orientation = viewType == TODAY_FREE ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        holder.mList.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        holder.mList.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        Free.DataBean dataBean = mDataBeans.get(position);
        holder.mHeader.setTypeName(dataBean.getTitle());
        holder.mHeader.setTvMoreName("查看更多");
        holder.mHeader.setRightIvtVGone(false);
        // The lambda captures this section's title and type, which are passed to the more screen.
        holder.mHeader.setMoreclicklistenser(() -> FreeMoreActivity.start(mContext, dataBean.getTitle(), dataBean.getType()));
        if (getItemViewType(position) == TODAY_FREE) {
            // A fresh inner adapter is made on every bind, so inner rows are never reused across
            // sections.
            holder.mList.setAdapter(new TodayFreeAdapter(mContext, dataBean.getItems()));
        } else {
            holder.mList.setAdapter(new ManAndWomanFreeAdapter(mContext, dataBean.getItems()));
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        AsHomepageHeaderView mHeader;
        RecyclerView mList;

        public SectionHolder(View itemView) {
            super(itemView);
            mHeader = itemView.findViewById(R.id.free_section_header);
            mList = itemView.findViewById(R.id.free_section_list);
        }
    }
}
