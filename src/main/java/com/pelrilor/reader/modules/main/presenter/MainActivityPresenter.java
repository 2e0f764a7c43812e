/*
 * Presenter for the main screen. The base class obtains its model through bindModel, which builds
 * a MainActivityModel from the presenter's context. No other behaviour is added.
 */
package com.pelrilor.reader.modules.main.presenter;

import android.content.Context;

import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.main.model.MainActivityModel;
import com.pelrilor.reader.modules.main.view.MainActivityView;

public class MainActivityPresenter extends
		BasePresenter<MainActivityModel, MainActivityView> {

	public MainActivityPresenter(Context context) {
		super(context);
	}

	@Override
	public MainActivityModel bindModel() {
		// A new model is built from the context given to the constructor.
		return new MainActivityModel(getContext());
	}


}
