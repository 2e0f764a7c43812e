/*
 * Builds the member-center navigation bar from navigation_membercenter, with a back control on the
 * left and a text control on the right. The Builder stores the two click listeners in its own
 * Params, and create() passes them to the private constructor. createAndBind() first runs the base
 * setup and then attaches each listener to its view.
 */
package com.pelrilor.reader.modules.membership.view.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.navigation.impl.AbsNavigation;

public class MemberCenterNavigation extends AbsNavigation<MemberCenterNavigation.Builder.Params> {

    private MemberCenterNavigation(MemberCenterNavigation.Builder.Params params) {
        super(params);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.navigation_membercenter;
    }

    @Override
    public void createAndBind() {
        super.createAndBind();
        //设置返回按钮
        setLinearLayoutStyle(R.id.iv_back, getParams().leftOnClickListener);
        //设置右侧内容
        setTextViewStyle(R.id.right_title, getParams().rightOnClickListener);

    }

    public static class Builder extends AbsNavigation.Builder {
        /**
         * create() passes only this Params object to the navigation, whatever the superclass
         * Builder keeps from the same context and parent.
         */
        private Params params;

        public Builder(Context context, ViewGroup parent) {
            super(context, parent);
            params = new Params(context, parent);
        }

        public MemberCenterNavigation.Builder setLeftOnclickListener(View.OnClickListener onclickListener) {
            params.leftOnClickListener = onclickListener;
            return this;
        }

        public MemberCenterNavigation.Builder setRightOnClickListener(View.OnClickListener onClickListener) {
            params.rightOnClickListener = onClickListener;
            return this;
        }

        @Override
        public AbsNavigation create() {
            // The declared return type is AbsNavigation, so callers must cast to reach members
            // specific to this class, though createAndBind still runs this class's override.
            return new MemberCenterNavigation(params);
        }

        /**
         * Params is an inner class, so each instance is tied to the Builder that creates it.
         */
        public class Params extends AbsNavigation.Builder.NavigationParams {
            private android.view.View.OnClickListener leftOnClickListener;
            private View.OnClickListener rightOnClickListener;

            public Params(Context context, ViewGroup parent) {
                super(context, parent);
            }
        }
    }
}
