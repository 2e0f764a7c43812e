/*
 * Wraps the record service's two network calls in RxJava subscriptions. Each request runs on the
 * io scheduler, and its results are delivered on the Android main thread. Each emission, error and
 * completion is forwarded to the caller's OnHttpResultListener. Each call builds a fresh service
 * through buildService, and the Disposable from onSubscribe is not kept, so nothing here can
 * cancel a request.
 */
package com.pelrilor.reader.modules.record.model;

import android.content.Context;

import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.Record;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IRecordModel extends BaseModel{
    public IRecordModel(Context context) {
        super(context);
    }

    /**
     * Fetches one page of reading history, passing offset and limit straight through as query
     * parameters. The listener must be non-null because every callback dereferences it.
     */
    public void getReadRecord(int offset, int limit, OnHttpResultListener<Record> httpResultListener){
        final IRecordService iRecordService= buildService(IRecordService.class);
        // unsubscribeOn keeps disposal work off the main thread; the bookcase call below sets no
        // such scheduler.
        iRecordService.getReadRecord(offset, limit).
                subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Record>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Record record) {
                        httpResultListener.onResult(record);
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
     * Sends the add-to-bookcase request for a book and chapter and hands the server's MessageCode
     * to the listener. Saving the book locally is left to the caller.
     */
    public void getBookToBookCase(String  bookId, String chapterId, OnHttpResultListener<MessageCode> messageCodeOnHttpResultListener){
        final IRecordService iRecordService= buildService(IRecordService.class);
        iRecordService.addBookCase(bookId,chapterId).
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MessageCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageCode messageCode) {
                        messageCodeOnHttpResultListener.onResult(messageCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageCodeOnHttpResultListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        messageCodeOnHttpResultListener.onCompleted();
                    }
                });
    }
}
