/*
 * Divider for the free page's section list. It replaces the base line with a gap of padding pixels
 * under each section and paints that gap with the base drawable.
 */
package com.pelrilor.reader.modules.free.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.utils.ScreenUtils;

/**
 * 免费页各节之间的灰色间隔，最后一节下面不留
 */
public class FreeItemDecoration extends BaseDividerItemDecoration {

    public FreeItemDecoration(Context context, int orientation) {
        // Here padding is 10 dp converted to pixels by ScreenUtils rather than the base's
        // density-based default.
        super(context, orientation, ScreenUtils.dpToPx(10));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        // The base call sets the line height first, and for vertical lists the bottom is then
        // overwritten. With 5 sections, positions 0 to 3 get padding and position 4 gets 0.
        super.getItemOffsets(outRect, view, parent, state, isVertical);
        if (isVertical) {
            int position = parent.getChildAdapterPosition(view);
            outRect.bottom = position == parent.getAdapter().getItemCount() - 1 ? 0 : padding;
        }
    }

    @Override
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Unlike the base, this also draws for grids. It stretches the drawable to padding
            // height below each visible child, filling the reserved gap.
            mDrawable.setBounds(left, child.getBottom(), right, child.getBottom() + padding);
            mDrawable.draw(c);
        }
    }
}
