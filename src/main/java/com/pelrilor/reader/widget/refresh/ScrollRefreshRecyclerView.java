/*
 * Pull-to-refresh list that creates its own RecyclerView and forwards layout, adapter and
 * decoration calls to it, so callers never reach the inner list directly. Refresh start comes from
 * SwipeRefreshLayout, and finishRefresh only stops the spinner.
 */
package com.pelrilor.reader.widget.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 下拉刷新的 RecyclerView：SwipeRefreshLayout 里包一个 RecyclerView
 * 下拉时回调 setOnRefreshListener 设置的监听
 */
public class ScrollRefreshRecyclerView extends SwipeRefreshLayout {
    private RecyclerView mRecyclerView;

    public ScrollRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        // SwipeRefreshLayout adds its spinner view in its own constructor, so this list becomes
        // its second child and fills the layout.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * 移除所有分隔线
     */
    public void removeItemDecoration() {
        // Always removing index 0 clears the list without skipping entries as indices shift: with
        // three decorations the loop runs three times.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * 结束刷新动画
     */
    public void finishRefresh() {
        setRefreshing(false);
    }
}
