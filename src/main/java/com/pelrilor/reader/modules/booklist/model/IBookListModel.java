/*
 * Fetches one page of recommended books through the Retrofit service and passes the outcome to a
 * listener. The request runs on the IO scheduler and the callbacks arrive on the Android main
 * thread, so the listener can update views directly. Each call builds a fresh service and
 * subscription, and nothing is kept between calls.
 */
package com.pelrilor.reader.modules.booklist.model;

import android.content.Context;

import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IBookListModel extends BaseModel {

    public IBookListModel(Context context) {
        super(context);
    }


    /**
     * type, offset and pageSize go straight into the query, and each result, error and completion
     * is forwarded to the listener.
     */
    public void getBookList(int type, int offset, int pageSize, OnHttpResultListener<BannerDate> onHttpResultListener) {
        IBookListService bookListService = buildService(IBookListService.class);
        bookListService.getBookList(type, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerDate>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerDate bannerDate) {
                        // Runs on the main thread because of the observeOn above.
                        onHttpResultListener.onResult(bannerDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onHttpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onCompleted();
                    }
                });
    }

}
