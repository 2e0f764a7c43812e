/*
 * Sets the spacing around items in the book detail grid so that outer edges get a full padding and
 * inner gaps are shared between neighbours. It starts from the base class's offsets and then, for
 * vertical layouts only, overwrites left and right by column and top and bottom by row. The row
 * and column come from the item's adapter position, the span count and the total item count.
 */
package com.pelrilor.reader.modules.bookdatails.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;
import com.pelrilor.reader.utils.ScreenUtils;

public class DividerItemDecoration extends BaseDividerItemDecoration {
    public DividerItemDecoration(Context context) {
        // The padding is 20 dp converted to pixels and passed to the base class.
        super(context, LinearLayoutManager.VERTICAL, ScreenUtils.dpToPx(20));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
        super.getItemOffsets(outRect, view, parent, state, isVertical);
        int position = parent.getChildAdapterPosition(view);
        int number=getSpanCount(parent);
        int count = parent.getAdapter().getItemCount();//总共有多少个条目

        int rowCount;
        // Rows round up, so 7 items in 3 columns give 2 + 1 = 3 rows.
        if (count % number == 0){
            rowCount = count / number;
        }else {
            rowCount = count / number + 1;
        }//总共有多少行

        if (isVertical){
            // The checks are separate ifs, so each item gets both a column rule and a row rule.
            if (position % number == 0){
                //第一列，左面填充宽度为padding
                outRect.left = padding;
                outRect.right = padding/2;

            }if (position % number == 1){
                //中间列，左右填充宽度为 3*padding/(2*number-2)
                outRect.left = padding *3 / (number * 2 - 2);
                // With padding 40 and 3 columns, a middle item gets 40*3/4 = 30 on each side, and
                // an edge item gets 40 on its outer side and 20 on its inner side.
                outRect.right = padding *3 / (number * 2 - 2);

            }if (position % number == 2){
                //最后一列，右面填充宽度为padding
                outRect.left = padding/2;
                outRect.right = padding;

            }if (position / number == 0){
                outRect.top = padding;
                outRect.bottom = padding/2;
            }if (position / number > 0 && position / number < rowCount-1){
                outRect.top = padding *3 / (number * 2 - 2);
                outRect.bottom = padding *3 / (number * 2 - 2);
            }if (position / number >= rowCount-1 && rowCount > 1){
                outRect.top = padding/2;
                outRect.bottom = padding;

            }
        }
    }
}
