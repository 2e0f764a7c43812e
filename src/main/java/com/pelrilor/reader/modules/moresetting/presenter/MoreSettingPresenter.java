/*
 * Presenter for the more-settings screen, pairing MoreSettingModel with MoreSettingView through
 * BasePresenter.
 */
package com.pelrilor.reader.modules.moresetting.presenter;

import android.content.Context;

import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.moresetting.model.MoreSettingModel;
import com.pelrilor.reader.modules.moresetting.view.MoreSettingView;

public class MoreSettingPresenter extends BasePresenter<MoreSettingModel, MoreSettingView> {

    public MoreSettingPresenter(Context pContext) {
        super(pContext);
    }

    @Override
    public MoreSettingModel bindModel() {
        return new MoreSettingModel(getContext());
    }
}
