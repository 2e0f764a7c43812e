/*
 * Sets per-item spacing for a three-column RecyclerView grid, using a base padding of 15dp
 * converted to pixels. getItemOffsets first applies the base class offsets, then replaces left and
 * right by column (position modulo span count). It then replaces top and bottom by row band: the
 * first row, the middle rows, and the last three adapter positions.
 */
package com.pelrilor.reader.modules.recomment.view.adapter.ItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.utils.ScreenUtils;

/**
 *
 *
 *  for column 3
 */

public class DividerItemDecoration4 extends BaseDividerItemDecoration{

    public DividerItemDecoration4(Context context, int orientation) {
        super(context, orientation,  ScreenUtils.dpToPx(15));
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        super.getItemOffsets(outRect, view, parent, state, isVertical);

        int itemPosition = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);


        // With padding 40, column 0 gets 40 left and 20 right, column 1 gets 30 and 30 (integer
        // 40*3/4), and column 2 gets 20 and 40, so each column spends 60 in total.
        if (itemPosition%spanCount==0){
            outRect.left = padding;
            outRect.right = padding/2;
        }
        if (itemPosition%spanCount==1){
            outRect.left = padding *3/4;
            outRect.right = padding *3/4;
        }

        if (itemPosition %spanCount==2){
            outRect.left = padding/2;
            outRect.right = padding;
        }

        if (itemPosition< spanCount){
            outRect.top = padding;
            outRect.bottom = padding/2;
        }

        if(itemPosition >= spanCount &&itemPosition<parent.getAdapter().getItemCount()-3){
            outRect.top = padding*3/4;
            outRect.bottom = padding *3/4;
        }

        // This check comes last. In a list of no more than spanCount plus three items, first-row
        // items therefore get these values instead of the ones set above.
        if ((itemPosition)>=parent.getAdapter().getItemCount()-3){
            outRect.top = padding/2;
            outRect.bottom = padding;
        }

    }
}
