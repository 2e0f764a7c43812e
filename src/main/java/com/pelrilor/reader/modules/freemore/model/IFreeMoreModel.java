/*
 * Fetches one page of the free-book list over HTTP and hands the outcome to a result listener.
 * getFreeList builds the Retrofit service through the base model and runs the request on the io
 * scheduler. It delivers onNext, onError and onComplete on the Android main thread, so the
 * listener may update views directly.
 */
package com.pelrilor.reader.modules.freemore.model;

import android.content.Context;

import com.pelrilor.reader.bean.FreeMore;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IFreeMoreModel extends BaseModel {

    public IFreeMoreModel(Context context) {
        super(context);
    }

    public void getFreeList(int sex,int offset, int limit, final OnHttpResultListener<FreeMore> httpResultListener) {
        // The service is obtained on each call rather than kept in a field.
        IFreeMoreService bookListSerive = buildService(IFreeMoreService.class);
        bookListSerive.getBookList(sex,offset, limit).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FreeMore>() {

            // The Disposable is not stored, so an in-flight request is not cancelled from here.
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(FreeMore bookList) {
                httpResultListener.onResult(bookList);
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
