/*
 * Item decoration that reserves and paints a thin light-gray line under each row of a vertical
 * single-column list. The public getItemOffsets and onDraw both branch on the orientation given at
 * construction. The five-argument getItemOffsets and drawVertical are the hooks that subclasses
 * override, and the protected padding and mDrawable are the state they share. Horizontal lists get
 * neither offsets nor drawing.
 */
package com.pelrilor.reader.modules.base.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * BaseDividerItemDecoration 列表分割线基类, 子类按位置调整间距
 */

public abstract class BaseDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 间距(px)
     */
    protected int padding;
    /**
     * 分割线
     */
    protected Drawable mDrawable;
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value takes the horizontal path.
     */
    private int mOrientation;

    public BaseDividerItemDecoration(Context context, int orientation) {
        // The default padding is 10 dp in pixels, truncated: at density 2.75 that is 27 px.
        this(context, orientation, (int) (10 * context.getResources().getDisplayMetrics().density));
    }

    public BaseDividerItemDecoration(Context context, int orientation, int padding) {
        this.mOrientation = orientation;
        this.padding = padding;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFEEEEEE);
        // The drawable is one pixel wide and round(2 × density) tall, e.g. 6 px at density 3. That
        // height is what getIntrinsicHeight returns, both for the offset and for the drawn line.
        drawable.setSize(1, Math.round(2 * context.getResources().getDisplayMetrics().density));
        mDrawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, state, mOrientation == LinearLayoutManager.VERTICAL);
    }

    /**
     * 竖直列表在条目下方留出分割线的高度
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        if (isVertical) {
            // Only the bottom edge is reserved, exactly the divider height, so the line drawn at
            // the child's bottom fits the gap.
            outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        }
    }

    /**
     * 单列列表在每个条目下方画分割线, 网格不画
     */
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Grids skip drawing here, although getItemOffsets still reserves the bottom gap for them.
        if (getSpanCount(parent) != 1) {
            return;
        }
        // The line spans the list's width inside its horizontal padding and starts at each visible
        // child's bottom edge.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            mDrawable.setBounds(left, top, right, top + mDrawable.getIntrinsicHeight());
            mDrawable.draw(c);
        }
    }

    /**
     * 网格的列数, 其他布局为1
     */
    protected int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout other than GridLayoutManager, including no layout manager at all, counts as
        // one column.
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }
}
