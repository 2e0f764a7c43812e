/*
 * Presenter for the about screen, built with a Context and supplying its model through bindModel.
 */
package com.pelrilor.reader.modules.about.presenter;

import android.content.Context;

import com.pelrilor.reader.modules.about.model.IAboutUsModel;
import com.pelrilor.reader.modules.about.view.AboutUsView;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;

public class AboutusPresenter extends BasePresenter<IAboutUsModel,AboutUsView> {
    public AboutusPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Creates a new model on each call, using the Context kept by BasePresenter.
     */
    @Override
    public IAboutUsModel bindModel() {
        return new IAboutUsModel(getContext());
    }
}
