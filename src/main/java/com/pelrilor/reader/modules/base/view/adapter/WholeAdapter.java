/*
 * Generic RecyclerView adapter that owns the item list and hands each row to an IViewHolder that
 * the subclass supplies for the view type. onCreateViewHolder asks the subclass for an
 * IViewHolder, wraps its item view in an ItemHolder and wires one click listener per row.
 * onBindViewHolder then passes the item, its position and the shared check-box flag to that same
 * IViewHolder. refreshItems and setShowCheckBox both change shared state and rebind every row.
 */
package com.pelrilor.reader.modules.base.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrilor.reader.widget.adapter.IViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器: 条目由 createViewHolder 按类型创建
 */
public abstract class WholeAdapter<T> extends RecyclerView.Adapter<WholeAdapter.ItemHolder<T>> {
    /**
     * Owned by the adapter; refreshItems copies the caller's elements into it, so later changes to
     * the caller's list are not seen here.
     */
    private List<T> mList = new ArrayList<>();
    private OnItemClickListener mListener;
    private boolean isShowCheckBox = false;

    protected abstract IViewHolder<T> createViewHolder(int viewType);

    @Override
    public ItemHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item view is created for the parent before initView runs. ItemHolder keeps the
        // IViewHolder so that binding reaches the same instance.
        IViewHolder<T> viewHolder = createViewHolder(viewType);
        ItemHolder<T> holder = new ItemHolder<>(viewHolder.createItemView(parent), viewHolder);
        viewHolder.initView();
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at creation, so a recycled row
            // reports its current position. NO_POSITION, which is returned while the row has no
            // settled adapter position, is ignored.
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(v, pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder<T> holder, int position) {
        holder.viewHolder.onBind(getItem(position), position, isShowCheckBox);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void refreshItems(List<T> list) {
        // Replaces the whole list in place and rebinds every row; no per-item change notification
        // is sent.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 显示或隐藏选择框
     */
    public void setShowCheckBox(boolean showCheckBox) {
        // Every row is rebound so that each IViewHolder receives the new flag in onBind.
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public static class ItemHolder<T> extends RecyclerView.ViewHolder {
        IViewHolder<T> viewHolder;

        ItemHolder(View itemView, IViewHolder<T> viewHolder) {
            super(itemView);
            this.viewHolder = viewHolder;
        }
    }
}
