/*
 * Item decoration that sets spacing around RecyclerView items and paints a divider. In a vertical
 * list each item gets a gap below it of half the divider drawable's intrinsic height, and
 * drawVertical paints the drawable into that gap. Otherwise the offsets come from the item's
 * column and row in a grid of getSpanCount columns.
 */
package com.pelrilor.reader.modules.bookshelf.view.adapter.dividerItemation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.utils.ScreenUtils;

public class DividerItemation extends BaseDividerItemDecoration {


    public DividerItemation(Context context, int orientation) {
        super(context, orientation, ScreenUtils.dpToPx(20));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        super.getItemOffsets(outRect, view, parent, state, isVertical);

        int position = parent.getChildAdapterPosition(view);//获得位置

        if (isVertical) {/**如果是竖直的列表*/
            outRect.bottom = mDrawable.getIntrinsicHeight()/2;
        } else {/**如果是水平的列表*/
            int count = parent.getAdapter().getItemCount();//总数
            int spanCount = getSpanCount(parent);//列表中一行的数量
            int rowCount;
            // Rows round up: 7 items in 3 columns give 7/3 = 2 with a remainder, so rowCount is 3.
            if (count % spanCount == 0) {/**如果总数整除spancount，行数等于总数/spancount */
                rowCount = count / spanCount;
            } else {/**如果总数不能整除spancount，行数等于总数/spancount +1 */
                rowCount = count / spanCount + 1;

            }
            // Only columns 0, 1 and 2 are handled, so with more columns the rest keep the base
            // offsets. For spanCount 3 the middle column gets padding*3/4 on each side. With
            // spanCount 1 the division is never reached, because position % 1 is never 1.
            if (position % spanCount == 0) {/**如果位置与spancount整除*/
                outRect.left = padding;
                outRect.right = padding / 2;
            } if (position % spanCount == 1) {
                outRect.left = padding*3/(spanCount*2-2);
                outRect.right = padding*3/(spanCount*2-2);
            } if (position % spanCount == 2) {
                outRect.left = padding / 2;
                outRect.right = padding;
            }
            if (position / spanCount == 0) {/**如果位置/spancount == 0，则它在第一行*/
                outRect.top = padding;
                outRect.bottom = padding/2;
            }
            // Middle rows get padding*3/4 above and below, whatever the span count.
            if (position/spanCount>0&&position/spanCount<rowCount-1) {
                outRect.top = padding*3/4;
                outRect.bottom =  padding*3/4;
            }
            // With 7 items in 3 columns, position 6 gives 6/3 = 2 >= 2 and lands here. With a
            // single row this block is skipped, so the item keeps the first-row top of padding and
            // bottom of padding/2.
            if (position/spanCount >= rowCount-1) {/**如果行号不小于rowCount-1，则它在最后一行*/
                if (rowCount>1){
                    outRect.top = padding/2;
                    outRect.bottom = padding;
                }
            }


        }
    }

    @Override
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.drawVertical(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int chidCount = parent.getChildCount();
        for (int i = 0; i < chidCount; i++) {
            View chidView = parent.getChildAt(i);
            parent.getChildAdapterPosition(chidView);
            // Each divider spans the parent's width minus its padding and runs from the child's
            // bottom down by half the drawable's height, matching the offset set in
            // getItemOffsets.
            int top = chidView.getBottom();
            int bottom = chidView.getBottom()+mDrawable.getIntrinsicHeight()/2;
            mDrawable.setBounds(left,top,right,bottom);
            mDrawable.draw(c);
        }

    }
}
