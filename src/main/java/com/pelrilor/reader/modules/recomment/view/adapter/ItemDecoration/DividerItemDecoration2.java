/*
 * Spaces a vertical list whose rows alternate between a header and its content. Even adapter
 * positions get a gap above them, painted with the divider drawable, and odd positions sit flush
 * under their header.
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
 * 书城下方各分类列表：每行上方留出一条灰色间隔，和上面的内容分开
 */
public class DividerItemDecoration2 extends BaseDividerItemDecoration {

    public DividerItemDecoration2(Context context, int orientation) {
        super(context, orientation, ScreenUtils.dpToPx(10));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        super.getItemOffsets(outRect, view, parent, state, isVertical);
        if (isVertical) {
            // 头部行上方留间隔，内容行紧跟头部
            int position = parent.getChildAdapterPosition(view);
            // Example: positions 0 and 2 get top = padding and positions 1 and 3 get 0; the
            // no-position value -1 gives -1 % 2 = -1 and so no gap.
            outRect.top = position % 2 == 0 ? padding : 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) % 2 != 0) {
                continue;
            }
            // The strip fills exactly the gap reserved in getItemOffsets, from padding above the
            // child's top edge down to that edge.
            mDrawable.setBounds(left, child.getTop() - padding, right, child.getTop());
            mDrawable.draw(c);
        }
    }
}
