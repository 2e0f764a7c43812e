/*
 * Spaces items in a two-column grid, keeping the base decoration's offsets, then overriding left,
 * right and bottom from padding.
 */
package com.pelrilor.reader.modules.sort.view.adapter.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.modules.base.view.decoration.BaseDividerItemDecoration;

public class DividerItemDecoration extends BaseDividerItemDecoration {
	public DividerItemDecoration(Context context, int orientation) {
		super(context, orientation);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, boolean isVertical) {
		super.getItemOffsets(outRect, view, parent, state, isVertical);
		int position = parent.getChildAdapterPosition(view);

		// Two-column grid: full padding on the outer edge, half toward the neighbouring column
		if (position % 2 == 0) {
			outRect.left = padding;
			outRect.right = padding / 2;
		}
		if (position % 2 == 1) {
			outRect.left = padding / 2;
			outRect.right = padding;
		}
		outRect.bottom = padding;
	}
}
