/*
 * Lays out a list of recommendation sections, each taking two rows: a header row with the section
 * name and a more link, then a row holding a nested vertical list of books. Position p maps to
 * section p / 2, with even positions as headers and odd ones as content, so 2n rows show n
 * sections. The order field holds the section of the row bound most recently, and initTop reads
 * it. Taps on the more link go to the listener set through setOnclickListener, if there is one.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.recomment.view.adapter.ItemDecoration.DividerItemDecoration3;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter extends RecyclerView.Adapter {
    private static final String TAG = "OtherAdapter";
    private Context mContext;
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder tests.
     */
    private final int Header=1;
    private final int content=2;
    private OnclickListener mOnclickListener;

    private List<BannerDate.DataBean> mItemsBeans;

    private LayoutInflater mLayoutInflater;

    /**
     * Section index of the row bound most recently. onBindViewHolder sets it before initTop reads
     * it, so it only has meaning during a bind.
     */
    private int order=0;
    public OtherAdapter(Context context) {
        mItemsBeans=new ArrayList<>();
        this.order=0;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * Appends one section, which adds two rows, and redraws the whole list.
     */
    public void add(BannerDate.DataBean dataBeans) {
        this.order=0;
        mItemsBeans.add(dataBeans);
        notifyDataSetChanged();
    }

    public void clear() {
        mItemsBeans.clear();
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == Header) {
            View view = mLayoutInflater.inflate(R.layout.item_homepagertypeheader_type, parent, false);
            holder = new TypeheadHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_category_layout, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    private void initTop(TypeheadHolder holder, String name, int type){
        holder.hview.setTypeName(name);
        // The name is looked up again at tap time, from the first record of the section whose
        // index was passed as type.
        holder.hview.setMoreclicklistenser(() -> {
            if (mOnclickListener!=null){
                mOnclickListener.onItemClick(type,mItemsBeans.get(type).getRecords().get(0).getRecommentName());
            }
        });
        holder.hview.setTvMoreName("查看更多");
        // A section whose total is below 10, for example 7, passes true, and a total of 10 or more
        // passes false. The section comes from order, which the current bind set.
        if (mItemsBeans.get(order).getTotal()<10){
            holder.hview.setRightIvtVGone(true);
        }else {
            holder.hview.setRightIvtVGone(false);
        }
    }
    /**
     * Each bind creates a new inner adapter and layout manager for the holder's nested list; the
     * divider is added on the holder's first bind only.
     */
    private void initContent(ViewHolder viewHolder, List<BannerDate.DataBean.RecordsBean>recordsBeans){
        TypeHistoryAdapter2 typeHistoryAdapter=new TypeHistoryAdapter2(mContext,recordsBeans);
        DividerItemDecoration3 dividerItemDecoration3=new DividerItemDecoration3(mContext,LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        if (viewHolder.rvtype.getItemDecorationCount() == 0) {
            viewHolder.rvtype.addItemDecoration(dividerItemDecoration3);
        }
        viewHolder.rvtype.setLayoutManager(linearLayoutManager);
        viewHolder.rvtype.setAdapter(typeHistoryAdapter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // each section occupies a header row followed by a content row
        order = position / 2;
        // Position 5, for example, gives section 2 and, being odd, a content holder showing that
        // section's records, while position 4 gives section 2's header.
        if (holder instanceof  TypeheadHolder) {
            BannerDate.DataBean dataBean=mItemsBeans.get(order);
            // The header name is the first record's recommendation name, so each section needs at
            // least one record.
            initTop((TypeheadHolder) holder, dataBean.getRecords().get(0).getRecommentName(),order);
        }else {
            BannerDate.DataBean dataBean=mItemsBeans.get(order);
            initContent((ViewHolder) holder,dataBean.getRecords());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the position / 2 split in onBindViewHolder, where even rows are headers.
        return position % 2 == 0 ? Header : content;
    }

    @Override
    public int getItemCount() {
        // Two rows per section, and an empty list gives zero.
        return mItemsBeans.size()*2;
    }
    public void  setOnclickListener(OnclickListener onclickListener){
        mOnclickListener=onclickListener;
    }
    /**
     * Receives the section index and its first record's recommendation name when a header's more
     * link is tapped.
     */
    public interface OnclickListener{
        void onItemClick(int type,String name);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView rvtype;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeheadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ashv_homepager)
        AsHomepageHeaderView hview;

        public TypeheadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
