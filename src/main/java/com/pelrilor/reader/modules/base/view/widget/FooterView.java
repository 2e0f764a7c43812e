/*
 * Builds in code a centered horizontal row holding a small progress spinner and a loading label,
 * for the end of a list.
 */
package com.pelrilor.reader.modules.base.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部加载更多
 */
public class FooterView extends LinearLayout {

    public FooterView(Context context) {
        super(context);
        // Sizes scale with density: at density 2 the vertical padding is 24 px, the spinner is 40
        // px square and the gap before the label is 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        int size = (int) (20 * density);
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView textView = new TextView(context);
        textView.setText("正在加载...");
        textView.setPadding(padding / 2, 0, 0, 0);
        addView(textView);
    }
}
