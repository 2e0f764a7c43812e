/*
 * Fetches one page of books for a category name and sex over HTTP and passes the outcome to a
 * result listener. getFrequencyList builds the Retrofit service through the base model and
 * subscribes on the io scheduler. It delivers results, errors and completion on the Android main
 * thread, so callers can update views from the listener.
 */
package com.pelrilor.reader.modules.frequency.model;

import android.content.Context;

import com.pelrilor.reader.bean.Frequency;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IFrequencyModel  extends BaseModel {

    public IFrequencyModel(Context context) {
        super(context);
    }

    public void getFrequencyList(int sex,String cateName,int offset, int limit, final OnHttpResultListener<Frequency> httpResultListener) {
        IFrequencyService iFrequencyService =buildService(IFrequencyService.class);
        // The app query is always sent as 0; callers cannot change it through this method.
        iFrequencyService.getFrequencyList(sex,cateName,0,offset, limit).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Frequency>() {

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Frequency frequency) {
                httpResultListener.onResult(frequency);
            }

            @Override
            public void onError(Throwable throwable) {
                httpResultListener.onError(throwable);
            }

            @Override
            public void onComplete() {
                httpResultListener.onCompleted();
            }
        });
    }
}
