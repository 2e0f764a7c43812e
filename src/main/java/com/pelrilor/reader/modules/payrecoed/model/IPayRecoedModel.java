/*
 * Fetches one page of payment records over HTTP and passes the outcome to a listener supplied by
 * the caller. getPayRecord builds the Retrofit service and applies RxUtils.toSimpleSingle to the
 * request observable. It then relays each RxJava callback to the matching listener method.
 */
package com.pelrilor.reader.modules.payrecoed.model;

import android.content.Context;

import com.pelrilor.reader.bean.PayInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;
import com.pelrilor.reader.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IPayRecoedModel extends BaseModel{
    public IPayRecoedModel( Context pContext) {
        super(pContext);
    }


    public void getPayRecord(int offset, int limit,final OnHttpResultListener<PayInfo> onHttpResultListener){
        IPayRecordService buildService = buildService(IPayRecordService.class);
        Observable<PayInfo> payRecord = buildService.getPayRecord(offset, limit);
        // The RxUtils transformer is applied before subscribing, so the listener sees the stream
        // it produces rather than the raw Retrofit one.
        payRecord.compose(RxUtils::toSimpleSingle)
                .subscribe(new Observer<PayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayInfo payInfo) {
                        // onNext, onError and onComplete map one to one onto onResult, onError and
                        // onCompleted.
                        onHttpResultListener.onResult(payInfo);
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
