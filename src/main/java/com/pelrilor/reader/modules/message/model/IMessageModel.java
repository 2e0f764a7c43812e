/*
 * Fetches one page of pay-list records from the server and reports the result through an
 * OnHttpResultListener. It builds the Retrofit service through BaseModel, applies
 * RxUtils.toSimpleSingle to the Observable, and forwards each item, the error or the completion to
 * the matching listener method.
 */
package com.pelrilor.reader.modules.message.model;

import android.content.Context;

import com.pelrilor.reader.bean.Message;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;
import com.pelrilor.reader.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IMessageModel extends BaseModel {
    public IMessageModel(Context context) {
        super(context);
    }

    public void getMessageList(int offset, int limit, OnHttpResultListener<Message> messageOnHttpResultListener) {
        // A new service instance is requested on every call.
        IMessageService messageService = buildService(IMessageService.class);
        messageService.getPayRecord(offset, limit)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new Observer<Message>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Message message) {
                        messageOnHttpResultListener.onResult(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava stops the stream after onError, so onCompleted is not reported
                        // for a failed request.
                        messageOnHttpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        messageOnHttpResultListener.onCompleted();
                    }
                });
    }

}
