/*
 * Builds a horizontal section header from an inflated layout: a type label on the left and a
 * "more" area whose clicks go to a listener that can be set at any time. The setters only change
 * the text or visibility of the inflated views.
 */
package com.pelrilor.reader.modules.recomment.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrilor.reader.R;

/**
 * 列表头部：左边是类型名称，右边是“查看更多”和箭头，点击右边回调 OnMoreClickListener
 */
public class AsHomepageHeaderView extends LinearLayout {
    private TextView mTypeName;
    private TextView mMoreName;
    private View mMoreLayout;
    private OnMoreClickListener mOnMoreClickListener;

    public AsHomepageHeaderView(Context context) {
        // Chains to the two-argument constructor so creation from code and from XML share one
        // setup.
        this(context, null);
    }

    public AsHomepageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaching to this view makes the inflated views children of the header, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_homepage_header, this, true);
        mTypeName = findViewById(R.id.header_type_name);
        mMoreName = findViewById(R.id.header_more_name);
        mMoreLayout = findViewById(R.id.header_more_layout);
        mMoreLayout.setOnClickListener(v -> {
            // Checked on each click, so clicks before a listener is set are ignored.
            if (mOnMoreClickListener != null) {
                mOnMoreClickListener.onMoreClick();
            }
        });
    }

    public void setTypeName(String typeName) {
        mTypeName.setText(typeName);
    }

    public void setTvMoreName(String moreName) {
        mMoreName.setText(moreName);
    }

    /**
     * 隐藏或显示右边的“查看更多”和箭头
     */
    public void setRightIvtVGone(boolean gone) {
        // GONE rather than INVISIBLE makes the area give up its space.
        mMoreLayout.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public void setMoreclicklistenser(OnMoreClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }
}
