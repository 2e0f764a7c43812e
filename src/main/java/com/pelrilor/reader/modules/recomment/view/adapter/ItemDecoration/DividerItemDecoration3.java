/*
 * Draws a line under each item of a vertical list, inset by padding on both sides, and leaves out
 * both the bottom offset and the line after the adapter's final item so nothing trails the list.
 */
package com.pelrilor.reader.modules.recomment.view.adapter.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.utils.ScreenUtils;

/**
 * 分类列表里的书：行与行之间画一条左右缩进 padding 的分割线，最后一行下面不画
 */
public class DividerItemDecoration3 extends BaseDividerItemDecoration {

    public DividerItemDecoration3(Context context, int orientation) {
        super(context, orientation, ScreenUtils.dpToPx(15));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        super.getItemOffsets(outRect, view, parent, state, isVertical);
        // Compares against the adapter's total count, not the visible children, so only the real
        // last item loses its bottom offset.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = 0;
        }
    }

    @Override
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        int last = parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the line only for the adapter's final item, however many children are on
            // screen.
            if (parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            int top = child.getBottom();
            // The line starts at the child's bottom edge and is as tall as the drawable's
            // intrinsic height; an intrinsic height of 1 gives a one-pixel line.
            mDrawable.setBounds(left, top, right, top + mDrawable.getIntrinsicHeight());
            mDrawable.draw(c);
        }
    }
}
