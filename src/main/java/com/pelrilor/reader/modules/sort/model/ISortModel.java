/*
 * Runs the two category requests from ISortService and relays each outcome to an
 * OnHttpResultListener. Both methods follow one path: build the Retrofit service through
 * BaseModel, subscribe and unsubscribe on the io scheduler, deliver on the Android main thread,
 * then map onNext to onResult, onError to onError and onComplete to onCompleted.
 */
package com.pelrilor.reader.modules.sort.model;

import android.content.Context;

import com.pelrilor.reader.bean.Sort;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ISortModel extends BaseModel {
	public ISortModel(Context context) {
		super(context);
	}

	public void getMan(final OnHttpResultListener<Sort> httpResultListener) {
		ISortService iSortService = buildService(ISortService.class);
		// Callbacks arrive on the main thread, so listeners may touch views directly; under the Rx
		// contract a listener gets either onError or onCompleted, never both.
		iSortService.getMan().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Sort>() {
			// The Disposable is not kept, so nothing here can cancel the call.
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Sort sort) {
				httpResultListener.onResult(sort);
			}

			@Override
			public void onError(Throwable e) {

				httpResultListener.onError(e);
			}

			@Override
			public void onComplete() {

				httpResultListener.onCompleted();
			}
		});
	}

	public void getWoman(final OnHttpResultListener<Sort> httpResultListener) {
		ISortService iSortService = buildService(ISortService.class);
		iSortService.getWoman().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Sort>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Sort sort) {
				httpResultListener.onResult(sort);
			}

			@Override
			public void onError(Throwable e) {

				httpResultListener.onError(e);
			}

			@Override
			public void onComplete() {

				httpResultListener.onCompleted();
			}
		});
	}
}
