/*
 * Fetches one page of free books through IFreeService and passes the outcome to an
 * OnHttpResultListener. The request runs on the io scheduler and the listener is called on the
 * Android main thread, so it can touch views.
 */
package com.pelrilor.reader.modules.free.model;

import android.content.Context;

import com.pelrilor.reader.bean.Free;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IFreeModel extends BaseModel {


    public IFreeModel(Context context) {
        super(context);
    }

    public void free(int offset, int limit, final OnHttpResultListener<Free> httpResultListener){
        IFreeService iFreeService = buildService(IFreeService.class);
        iFreeService.free(offset,limit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Free>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Free free) {
                        // Receives the response body the Retrofit call emits.
                        httpResultListener.onResult(free);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, so a failed
                        // request never reaches onCompleted.
                        httpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        httpResultListener.onCompleted();

                    }
                });

    }

}
