/*
 * Presenter for the protocol screen: it hands the Context to BasePresenter and, through bindModel,
 * supplies a new ProtocolModel built from getContext(), adding no view callbacks.
 */
package com.pelrilor.reader.modules.protocol.presenter;

import android.content.Context;

import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.protocol.model.ProtocolModel;

public class ProtocolPresenter extends BasePresenter<ProtocolModel, MvpView> {
    public ProtocolPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public ProtocolModel bindModel() {
        return new ProtocolModel(getContext());
    }
}
