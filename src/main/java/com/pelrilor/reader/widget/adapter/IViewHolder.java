package com.pelrilor.reader.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表条目: 创建条目视图, 初始化控件, 绑定数据
 */
public interface IViewHolder<T> {
    View createItemView(ViewGroup parent);

    /**
     * Runs after createItemView, so the children of the created view can be looked up here.
     */
    void initView();

    /**
     * @param isShow 是否显示选择框
     */
    void onBind(T data, int pos, boolean isShow);
}
