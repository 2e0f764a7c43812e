/*
 * Builds the reader's network calls on the IReadService Retrofit interface and unwraps their
 * responses. Each method creates the service through BaseModel.buildService and returns a Single
 * that does nothing until subscribed. Chapter content, record update and bookcase add run on the
 * IO scheduler and deliver on the Android main thread; the chapter list Single sets no schedulers
 * here, so its subscriber decides the threads.
 */
package com.pelrilor.reader.modules.read.model;

import android.content.Context;

import com.pelrilor.reader.bean.BookContent;
import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.db.Chapters;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IReadModel extends BaseModel {

    public IReadModel(Context mContext) {
        super(mContext);
    }

    public Single<List<Chapters.DataBean.AppBookChaptersBean>> getBookChapters(String bookId) {
        IReadService readService = buildService(IReadService.class);
        // Unwraps the Chapters response to its data's chapter list; a null data would fail inside
        // map and reach the subscriber as an error.
        return readService.getBookChapterPackage(bookId)
                .map(bookChapters -> bookChapters.getData().getAppBookChapters());
    }

    public Single<BookContent.DataBean> getChapterInfo(String bookId, String chapterId) {
        IReadService readService = buildService(IReadService.class);
        // The getData unwrap comes after observeOn, so it runs on the main thread; only the
        // request itself runs on IO.
        return readService.getChapterInfoPackage(bookId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bookContent -> bookContent.getData());
    }

    public Single<MessageCode> updateRecord(String bookId , String chapterId) {
        IReadService readService = buildService(IReadService.class);
        return readService.updateBookRecord(bookId,chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<MessageCode> addBookToBookCase(String bookId, String chapterId) {
        IReadService iReadService = buildService(IReadService.class);
        return iReadService.addBookCase(bookId,chapterId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
