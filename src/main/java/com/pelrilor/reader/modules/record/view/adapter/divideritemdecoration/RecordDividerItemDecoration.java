/*
 * Draws a divider under every visible item of a vertical list, inset by padding on the left only
 * and running to the right padding edge.
 */
package com.pelrilor.reader.modules.record.view.adapter.divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.utils.ScreenUtils;

/**
 * 阅读记录列表：每条记录下面画一条左侧缩进 padding 的分割线
 */
public class RecordDividerItemDecoration extends BaseDividerItemDecoration {

    public RecordDividerItemDecoration(Context context, int orientation) {
        super(context, orientation, ScreenUtils.dpToPx(15));
    }

    @Override
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight();
        // No item is skipped, so the last item gets a line too; each line starts at the child's
        // bottom and is the drawable's intrinsic height tall.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            mDrawable.setBounds(left, top, right, top + mDrawable.getIntrinsicHeight());
            mDrawable.draw(c);
        }
    }
}
