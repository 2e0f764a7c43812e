/*
 * Fetches bookcase pages and deletes books through the Retrofit service, turning each server row
 * into a CollBookBean and reporting to an OnHttpResultListener. Every call builds the service,
 * subscribes on the io scheduler and delivers to the listener on the Android main thread. The two
 * fetch methods differ only in how many row fields they copy and in the element type of the list
 * they return. Delete fans out one request per id and forwards each reply on its own. No
 * Disposable is kept, so requests started here cannot be cancelled from this class.
 */
package com.pelrilor.reader.modules.bookshelf.model;

import android.content.Context;

import com.pelrilor.reader.bean.BookCase;
import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IBookShelfModel extends BaseModel {
    private final static String TAG = "IBookShelfModel";

    public IBookShelfModel(Context context) {
        super(context);
    }

    /**
     * Each row becomes a CollBookBean with only pen name, id, intro, cover and name set and both
     * flags false. The listener gets the whole list in one onResult and then onCompleted, or a
     * single onError.
     */
    public void sysBookcase(int offset,int limit,final OnHttpResultListener<List<CollBookBean>> httpResultListener) {
        IBookShelfService bookShelfService = buildService(IBookShelfService.class);
        bookShelfService.getsysBookcase(offset,limit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BookCase, List<CollBookBean>>() {
                    @Override
                    public List<CollBookBean> apply(BookCase bookCase) throws Exception {
                        List<CollBookBean> collBookBeans =new ArrayList<>();
                        // A null rows list makes this loop throw; RxJava routes that exception to
                        // onError instead of onResult.
                        for (BookCase.RowsBean rowsBean: bookCase.getRows()){
                            CollBookBean collBookBean = new CollBookBean();
                            collBookBean.setPenName(rowsBean.getPenName());
                            collBookBean.setBookId(String.valueOf(rowsBean.getBookId()));
                            collBookBean.setBookIntro(rowsBean.getBookIntro());
                            collBookBean.setBookCover(rowsBean.getCoverUrl()+rowsBean.getCoverPath());
                            collBookBean.setBookName(rowsBean.getBookName());
                            collBookBean.setIsUpdate(false);
                            collBookBean.setIsLocal(false);
                            collBookBeans.add(collBookBean);
                        }
                        return collBookBeans;
                    }
                }).subscribe(new Observer<List<CollBookBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<CollBookBean> collBookBeans) {
                httpResultListener.onResult(collBookBeans);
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
     * Copies every row field the bean takes, including chapter, site, source, times and user id,
     * and returns the beans as a List of Tree. BookShelfPresenter casts each element back to
     * CollBookBean, so only CollBookBean may be added to this list.
     */
    public void getBookCase(int offset, int limit, final OnHttpResultListener<List<Tree>> httpResultListener) {
        IBookShelfService bookShelfService = buildService(IBookShelfService.class);
        bookShelfService.getBookCase(offset, limit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BookCase, List<Tree>>() {
                    @Override
                    public List<Tree> apply(BookCase bookCase) throws Exception {
                        List<Tree> collBookBeans =new ArrayList<>();
                        for (BookCase.RowsBean rowsBean: bookCase.getRows()){
                            CollBookBean collBookBean = new CollBookBean();
                            collBookBean.setBookCover(rowsBean.getCoverUrl()+rowsBean.getCoverPath());
                            collBookBean.setBookId(String.valueOf(rowsBean.getBookId()));
                            collBookBean.setBookIntro(rowsBean.getBookIntro());
                            collBookBean.setBookName(rowsBean.getBookName());
                            // Numeric fields go through String.valueOf, so a book id of 42 is
                            // stored as the text 42.
                            collBookBean.setBookSite(String.valueOf(rowsBean.getBookSite()));
                            collBookBean.setCateName(rowsBean.getCateName());
                            collBookBean.setChapterId(String.valueOf(rowsBean.getChapterId()));
                            collBookBean.setChapterName(rowsBean.getChapterName());
                            collBookBean.setCreateTime(rowsBean.getCreateTime());
                            collBookBean.setId(String.valueOf(rowsBean.getId()));
                            collBookBean.setModifyTime(rowsBean.getModifyTime());
                            collBookBean.setPenName(rowsBean.getPenName());
                            collBookBean.setSource(rowsBean.getSource());
                            collBookBean.setUserId(String.valueOf(rowsBean.getUserId()));
                            // Fetched books are marked as not local and not updated, whatever the
                            // server row holds.
                            collBookBean.setIsLocal(false);
                            collBookBean.setIsUpdate(false);
                            collBookBeans.add(collBookBean);
                        }
                        return collBookBeans;
                    }
                }).subscribe(new Observer<List<Tree>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Tree> collBookBeans) {
                httpResultListener.onResult(collBookBeans);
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
     * Sends one delete request per id; the listener gets one onResult for each request that
     * succeeds and one onError for each that fails.
     */
    public void delete(List<String> bookId, final OnHttpResultListener<MessageCode> httpResultListener) {
        IBookShelfService bookShelfService = buildService(IBookShelfService.class);
        // Pairing the ids with range(0, size) emits one item per id in list order; the index
        // itself is not used. For an empty list both sources are empty, so the listener gets only
        // onCompleted.
        final Observable<String> bookIdObservable = Observable.fromIterable(bookId);
        final Observable<Integer> interval =Observable.range(0,bookId.size());
        bookIdObservable.zipWith(interval, new BiFunction<String, Integer, Observable<MessageCode>>() {
            @Override
            public Observable<MessageCode> apply(String bookId, Integer integer) throws Exception {
                // Returns the request Observable without subscribing to it, so no call is made
                // until onNext below subscribes.
                return bookShelfService.deleteBookById(bookId);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Observable<MessageCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Observable<MessageCode> messageCodeObservable) {
                        // Each delete is subscribed on its own, so replies can arrive in any
                        // order. A failed delete calls onError.
                        messageCodeObservable.subscribeOn(Schedulers.io())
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

                                    }
                                });
                    }

                    // Only a failure while building the pairs reaches here; failures of single
                    // deletes go through the inner observer.
                    @Override
                    public void onError(Throwable e) {
                                httpResultListener.onError(e);
                    }

                    // This fires once every request Observable has been handed out, which can be
                    // before any delete has replied. So onCompleted may reach the listener ahead
                    // of the onResult and onError calls.
                    @Override
                    public void onComplete() {
                                httpResultListener.onCompleted();
                    }
                });
    }
}
