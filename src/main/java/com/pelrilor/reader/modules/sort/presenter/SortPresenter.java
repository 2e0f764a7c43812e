/*
 * Connects SortView to ISortModel: getWoman drives the loading, content and error states, while
 * getMan only fills the second list.
 */
package com.pelrilor.reader.modules.sort.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.Sort;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.sort.model.ISortModel;
import com.pelrilor.reader.modules.sort.view.SortView;

public class SortPresenter extends BasePresenter<ISortModel, SortView> {
	public SortPresenter(Context context) {
		super(context);
	}

	@Override
	public ISortModel bindModel() {
		return new ISortModel(getContext());
	}

	public void getWoman(boolean isPullToRefresh) {
		// Shows loading before the request starts; a result binds data and then switches to
		// content, an error switches to the error view.
		getView().showLoading(isPullToRefresh);
		getModel().getWoman(new OnHttpResultListener<Sort>() {
			@Override
			public void onResult(Sort sort) {
				getView().bindData(sort, true);
				getView().showContent();
			}

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				getView().showError();
			}
		});
	}

	public void getMan() {
		// No loading or error state here; a failure reaches the empty onError and the man list
		// stays as it was.
		getModel().getMan(new OnHttpResultListener<Sort>() {
			@Override
			public void onResult(Sort sort) {
				getView().initMan(sort);
			}

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}
		});

	}
}
