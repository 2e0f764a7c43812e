/*
 * Transformers for compose that make the upstream subscribe on the io scheduler and deliver
 * results on the Android main thread. One overload takes a Single and the other an Observable.
 */
package com.pelrilor.reader.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用于 compose：在 io 线程请求，回到主线程处理
 */
public class RxUtils {

    public static <T> SingleSource<T> toSimpleSingle(Single<T> upstream) {
        // subscribeOn chooses where the source runs, while observeOn moves every later callback to
        // the main thread, so subscribers may touch views.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableSource<T> toSimpleSingle(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
