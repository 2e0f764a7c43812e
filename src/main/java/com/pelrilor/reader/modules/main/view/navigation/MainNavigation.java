/*
 * Builds the main screen's navigation bar from a builder-filled parameter object. The Builder
 * collects a title, icon resources and click listeners into one MainNavicationParams, and create()
 * hands that object to a new MainNavigation. createAndBind() then wires four views of the
 * navigation_main layout to the listeners stored there.
 */
package com.pelrilor.reader.modules.main.view.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.navigation.impl.AbsNavigation;

public class MainNavigation extends AbsNavigation<MainNavigation.Builder.MainNavicationParams> {

    /**
     * Private, so instances come only from Builder.create(), which passes in the Builder's params
     * object.
     */
    private MainNavigation(MainNavigation.Builder.MainNavicationParams params) {
        super(params);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.navigation_main;
    }

    @Override
    public void createAndBind() {
        // Base binding runs first. Each of the four ids then gets the listener that the matching
        // Builder setter stored, or null if that setter was never called.
        super.createAndBind();
        setImageViewStyle(R.id.user_icon_photo,getParams().leftIconOnClickListener);
        setImageViewStyle(R.id.icon_editor,getParams().rightIconOnClickListener);
        setTextViewStyle(R.id.tv_cancel,getParams().cancelOnClickListeer);
        setTextViewStyle(R.id.tv_finish,getParams().finishOnClickListener);
    }


    public static class Builder extends AbsNavigation.Builder{
        private Builder.MainNavicationParams params;

        /**
         * The params object is created once here, so every setter on this Builder writes into the
         * same object that create() later passes on.
         */
        public Builder(Context context, ViewGroup parent) {
            super(context, parent);
            this.params=new Builder.MainNavicationParams(context,parent);
        }

        public Builder setTitle(String title){
            params.title=title;
            return this;
        }

        /**
         * Resolves the string resource at once through the params' context, so the title is stored
         * as text and a bad resource id fails here rather than at bind time.
         */
        public Builder setTitle(int title){
            params.title=params.context.getResources().getString(title);
            return this;
        }

        public Builder setLeftIcon(int resId) {
            params.leftIconRes = resId;
            return this;
        }

        public Builder setRightIcon(int resId){
            params.rightIconRes=resId;
            return this;
        }
        public Builder setLeftIconOnClickListener(View.OnClickListener onClickListener){
            params.leftIconOnClickListener=onClickListener;
            return this;
        }
        public Builder setRightSearchOnclListener(View.OnClickListener onclListener){
            params.rightSearchOnclickListener=onclListener;
            return this;
        }
        public Builder setRightIconOnClickListener(View.OnClickListener onClickListener){
            params.rightIconOnClickListener=onClickListener;
            return this;
        }
        public Builder setCancelOnClickListener(View.OnClickListener onClickListener){
            params.cancelOnClickListeer=onClickListener;
            return this;
        }

        public Builder setFinishOnClickListener(View.OnClickListener onClickListener){
            params.finishOnClickListener=onClickListener;
            return this;
        }

        @Override
        public AbsNavigation create() {
            // Passes the Builder's own params instance, not a copy, so calling create() twice
            // gives two navigations that share one params object.
            return new MainNavigation(params);
        }

        /**
         * An inner, non-static class, so it can only be made through a Builder instance, as the
         * Builder constructor does.
         */
        public class MainNavicationParams extends AbsNavigation.Builder.NavigationParams{
            public String title;
            public int leftIconRes,rightIconRes;
            public View.OnClickListener leftIconOnClickListener,rightSearchOnclickListener,rightIconOnClickListener;
            public View.OnClickListener finishOnClickListener,cancelOnClickListeer;

            public MainNavicationParams(Context context, ViewGroup parent) {
                super(context, parent);
            }
        }


    }

}
