/*
 * Network model for the recommendation page. Each method builds a service from IRecommentService,
 * runs the request on the io scheduler and passes the reply to an OnHttpResultListener on the
 * Android main thread. RxJava ends a stream with either onComplete or onError, so a listener sees
 * onResult then onCompleted, or onError alone. No state is kept between calls, and every call
 * makes a new service and subscription.
 */
package com.pelrilor.reader.modules.recomment.model;

import android.content.Context;

import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.bean.RecommentType;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IRecommentModel extends BaseModel {

    public IRecommentModel(Context context) {
        super(context);
    }

    /**
     * 获取分社列表
     *
     * @param httpResultListener
     */
    public void getBookRecommentedTypes(final OnHttpResultListener<RecommentType> httpResultListener) {
        // A new service instance is built through buildService on every call.
        IRecommentService recommentService = buildService(IRecommentService.class);
        Observable<RecommentType> recommentTypeObservable = recommentService.getRecommetedTypes();
        // The request runs off the main thread, but the callbacks arrive on it, so listeners may
        // update views directly.
        recommentTypeObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommentType>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommentType recommentType) {
                        httpResultListener.onResult(recommentType);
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

    /**
     * @param offset             游标
     * @param limit              书籍数量
     * @param type               类型 --分社id
     * @param httpResultListener
     */
    public void getBookTypesList(int offset, int limit, int type, final OnHttpResultListener<BannerDate> httpResultListener) {
        // For example, offset 0, limit 6 and type 3 ask for the first six records of type 3. They
        // reach the listener as one BannerDate.
        IRecommentService recommentService = buildService(IRecommentService.class);
        Observable<BannerDate> bannerDateObservable = recommentService.getRecommentList(offset, limit, type);
        bannerDateObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerDate>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerDate bannerDate) {
                        httpResultListener.onResult(bannerDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the listener, and no onCompleted call follows them.
                        httpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        httpResultListener.onCompleted();
                    }
                });
    }


}
