/*
 * Base for navigation bars built from a params object that carries a context and a parent
 * ViewGroup. createAndBind inflates the layout named by bindLayoutId and inserts it as the
 * parent's first child. The helper setters look up children of that inflated view by id and show,
 * hide or wire them, so they work only after createAndBind has run with non-null params; view
 * stays null until then.
 */
package com.pelrilor.reader.modules.base.view.navigation.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrilor.reader.modules.base.view.navigation.INavigation;

public abstract class AbsNavigation<P extends AbsNavigation.Builder.NavigationParams> implements INavigation {

    private P params;
    /**
     * Root of the inflated layout, set by createAndBind and searched by findViewById.
     */
    private View view;

    public String getString(int id) {
        return params.context.getResources().getString(id);
    }

    public int getColor(int id) {
        return params.context.getResources().getColor(id);
    }

    public AbsNavigation(P params) {
        this.params = params;
    }

    public P getParams() {
        return params;
    }

    /**
     * The generic return lets callers assign to ImageView, TextView or LinearLayout without a
     * cast; a wrong type fails with ClassCastException at the assignment.
     */
    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * 隐藏或者显示图片布局，图片资源为 0 时隐藏
     *
     * @param viewId
     * @param imageId
     */
    public void setImageViewStyle(int viewId, int imageId) {
        setImageViewStyle(viewId, imageId, null);
    }

    public void setImageViewStyle(int viewId, boolean visible) {
        ImageView imageView = findViewById(viewId);
        // Uses INVISIBLE rather than GONE, so the hidden image still takes up its space.
        imageView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setImageViewStyle(int viewId, int imageId, View.OnClickListener onClickListener) {
        ImageView imageView = findViewById(viewId);
        // A resource id of 0 means no image: the view is removed from layout and any earlier
        // listener is left in place.
        if (imageId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageId);
            imageView.setOnClickListener(onClickListener);
        }
    }

    public void setImageViewStyle(int viewId, View.OnClickListener onClickListener) {
        ImageView imageView = findViewById(viewId);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(onClickListener);
    }

    public void setLinearLayoutStyle(int viewId, View.OnClickListener onClickListener) {
        LinearLayout iv_back = findViewById(viewId);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(onClickListener);
    }

    public void setTextViewStyle(int viewId, String text) {
        TextView textView = findViewById(viewId);
        // Null or empty text hides the view with GONE.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public void setTextViewStyle(int viewId, String text, View.OnClickListener onClickListener) {
        TextView textView = findViewById(viewId);
        // As above, but the click listener is attached only when there is text.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setOnClickListener(onClickListener);
        }
    }

    public void setTextViewStyle(int viewId, View.OnClickListener onClickListener) {
        TextView textView = findViewById(viewId);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(onClickListener);

    }

    @Override
    public void createAndBind() {

        if (params != null) {
            // Inflates without attaching so the layout params come from the parent, then adds the
            // view explicitly at index 0, before the parent's existing children.
            View view = LayoutInflater.from(params.context).inflate(bindLayoutId(), params.parent, false);
            this.view = view;
            // addView throws if the child already has a parent, so any existing parent is detached
            // first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            params.parent.addView(view, 0);
        }
    }

    public static abstract class Builder {

        public static class NavigationParams {
            public Context context;
            public ViewGroup parent;

            public NavigationParams(Context context, ViewGroup parent) {
                this.context = context;
                this.parent = parent;
            }
        }

        public Builder(Context context, ViewGroup parent) {

        }

        public abstract AbsNavigation create();
    }

}
