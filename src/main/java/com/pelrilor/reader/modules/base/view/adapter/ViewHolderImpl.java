/*
 * Inflates one item view per holder from getItemLayoutId and keeps it so subclasses can look up
 * child views.
 */
package com.pelrilor.reader.modules.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrilor.reader.widget.adapter.IViewHolder;

/**
 * 条目基类, 由 getItemLayoutId 加载条目布局
 */
public abstract class ViewHolderImpl<T> implements IViewHolder<T> {
    private View mItemView;

    protected abstract int getItemLayoutId();

    @Override
    public View createItemView(ViewGroup parent) {
        // With attachToRoot false the parent's layout params apply, but the adapter adds the view
        // itself.
        mItemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return mItemView;
    }

    protected View findById(int id) {
        // mItemView is null until createItemView runs.
        return mItemView.findViewById(id);
    }
}
