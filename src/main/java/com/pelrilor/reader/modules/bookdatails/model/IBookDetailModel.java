/*
 * Sends the book-detail screen's network requests and hands each reply to an OnHttpResultListener.
 * Every method follows one pattern: get an IBookDetailService from BaseModel's buildService, call
 * one endpoint, subscribe on the io scheduler and observe on the Android main thread, so listener
 * callbacks can touch views directly. The Disposable passed to onSubscribe is not stored, so a
 * request runs until its stream completes or fails. Under the RxJava contract a listener sees
 * onResult and then onCompleted on success, or onError alone on failure.
 */
package com.pelrilor.reader.modules.bookdatails.model;

import android.content.Context;

import com.pelrilor.reader.bean.Book;
import com.pelrilor.reader.bean.BookContent;
import com.pelrilor.reader.bean.Favorites;
import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no state of its own; each call asks buildService again and starts its own subscription, so
 * calls are independent and may overlap.
 */
public class IBookDetailModel extends BaseModel {
    public IBookDetailModel(Context context) {
        super(context);
    }

    public void getBookDetail(String bookId, final OnHttpResultListener<Book> httpResultListener) {
        IBookDetailService iBookDetailService = buildService(IBookDetailService.class);
        // Asks for offset 0 and limit 1 along with the book id. onNext forwards the body
        // unchanged, so any error code inside the Book reaches the listener as a normal result.
        iBookDetailService.getBook(0, 1, bookId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Book>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Book book) {
                        httpResultListener.onResult(book);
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
     * offset and limit come from the caller, but total is always sent as 6; the presenter passes
     * offset 0 and limit 20.
     */
    public void gussYouLike(String bookId, int sex, String cateName, int offset, int limit, final OnHttpResultListener<Favorites> httpResultListener) {
        IBookDetailService iBookDetailService = buildService(IBookDetailService.class);
        iBookDetailService.
                gussYouLike(bookId, sex, cateName, 6, offset, limit).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Favorites>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Favorites favorites) {
                        httpResultListener.onResult(favorites);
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
     * The BookContent is passed on as is; its code field is checked by the presenter, not here.
     */
    public void getChapterContent(String bookId, String chapterId, final OnHttpResultListener<BookContent> httpResultListener) {
        IBookDetailService iBookDetailService = buildService(IBookDetailService.class);
        iBookDetailService.
                getChapterContent(bookId, chapterId).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookContent>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BookContent bookContent) {
                        httpResultListener.onResult(bookContent);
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
     * The MessageCode body is not examined here, so the listener alone decides what counts as
     * success.
     */
    public void deleteBookById(String bookid, final OnHttpResultListener<MessageCode> httpResultListener) {
        IBookDetailService iBookDetailService = buildService(IBookDetailService.class);
        iBookDetailService.
                deleteBookById(bookid).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageCode messageCode) {
                        httpResultListener.onResult(messageCode);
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
     * Sends the book id and one chapter id to the server's shelf endpoint; the activity supplies
     * the id of the book's first chapter.
     */
    public void addBookToBookCase(String bookid, String chapterId, final OnHttpResultListener<MessageCode> httpResultListener) {
        IBookDetailService iBookDetailService = buildService(IBookDetailService.class);
        iBookDetailService.
                addBookCase(bookid, chapterId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageCode messageCode) {
                        httpResultListener.onResult(messageCode);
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
