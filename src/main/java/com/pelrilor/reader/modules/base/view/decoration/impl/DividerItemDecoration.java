/*
 * Preset of the base divider for vertical lists, keeping its default 10 dp padding and 2 dp
 * light-gray line.
 */
package com.pelrilor.reader.modules.base.view.decoration.impl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;

/**
 * 竖直列表的默认分割线
 */
public class DividerItemDecoration extends BaseDividerItemDecoration {
    public DividerItemDecoration(Context context) {
        super(context, LinearLayoutManager.VERTICAL);
    }
}
