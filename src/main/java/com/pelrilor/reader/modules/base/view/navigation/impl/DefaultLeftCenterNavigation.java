/*
 * A navigation bar with a back control and a page title, configured through a Builder that fills a
 * Params object and hands it to the constructor. createAndBind inflates the layout, then applies
 * the back listener, the back control's visibility and the title in that order.
 */
package com.pelrilor.reader.modules.base.view.navigation.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelrilor.reader.R;

public class DefaultLeftCenterNavigation extends AbsNavigation<DefaultLeftCenterNavigation.Builder.Params> {

    public DefaultLeftCenterNavigation(DefaultLeftCenterNavigation.Builder.Params params) {
        super(params);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.navigation_default;
    }

    @Override
    public void createAndBind() {
        super.createAndBind();
        setLinearLayoutStyle(R.id.iv_back, getParams().iv_backClick);
        // Must come after setLinearLayoutStyle, which always makes the back view visible; this
        // line then hides it when visible is false.
        findViewById(R.id.iv_back).setVisibility(getParams().visible ? View.VISIBLE : View.GONE);
        // A null or empty title hides the title view.
        setTextViewStyle(R.id.pageTitle, getParams().title);

    }


    public static class Builder extends AbsNavigation.Builder {
        Params mParams;

        public Builder(Context context, ViewGroup parent) {
            super(context, parent);
            mParams = new Params(context, parent);
        }

        public DefaultLeftCenterNavigation.Builder setIvBackOnClickListener(View.OnClickListener listener) {
            mParams.iv_backClick = listener;
            return this;
        }

        public DefaultLeftCenterNavigation.Builder setTitle(String title) {
            mParams.title = title;
            return this;
        }

        public DefaultLeftCenterNavigation.Builder setIv_backVisible(boolean Visible) {
            mParams.visible = Visible;
            return this;
        }

        @Override
        public DefaultLeftCenterNavigation create() {
            return new DefaultLeftCenterNavigation(mParams);
        }

        public class Params extends NavigationParams {

            View.OnClickListener iv_backClick;
            String title;
            /**
             * Defaults to true, so the back control shows unless setIv_backVisible(false) is
             * called.
             */
            boolean visible = true;

            public Params(Context context, ViewGroup parent) {
                super(context, parent);
            }
        }
    }
}
