/*
 * Drives the reading screen: it loads a book's chapter list, downloads chapter bodies not yet
 * cached and stores them through BookRepository, and reports reading progress and bookcase adds to
 * the server. loadChapter queues one request per needed chapter and runs them one after another,
 * pairing each result with a title taken in order from a queue. The Subscription of that run is
 * kept in mChapterSub, so a later loadChapter or dettachView can cancel it; loadCategory and
 * updateBookRecord track their calls through addDisposable.
 */
package com.pelrilor.reader.modules.read.presenter;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelrilor.reader.bean.BookContent;
import com.pelrilor.reader.bean.ChapterInfoBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.read.model.IReadModel;
import com.pelrilor.reader.modules.read.view.IReadView;
import com.pelrilor.reader.utils.BookManager;
import com.pelrilor.reader.utils.LogUtils;
import com.pelrilor.reader.utils.RxUtils;
import com.pelrilor.reader.utils.UserUtils;
import com.pelrilor.reader.widget.page.TxtChapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ReadPresenter extends BasePresenter<IReadModel, IReadView> {
    private static final String TAG = "ReadPresenter";

    /**
     * Subscription of the latest chapter download run; null until the first run subscribes.
     */
    private Subscription mChapterSub;

    public ReadPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public IReadModel bindModel() {
        return new IReadModel(getContext());
    }

    public void loadCategory(String bookId) {
        Disposable disposable = getModel().getBookChapters(bookId)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(beans -> {
                    // The chapter list goes to the view; an error is only printed.
                    getView().showCategory(beans);
                }, throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                });
        addDisposable(disposable);
    }



    public void loadChapter(String bookId, List<TxtChapter> bookChapters, boolean isFree) {
        // 装载章节数据
        int start = 0;

        // start stays 0 and end is the list size, so every chapter is checked, and start marks the
        // chapter whose state the view is told about.
        int end = bookChapters.size();


        // Stops the previous run so its results no longer reach the view.
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }

        // chapterInfos and titles grow together and only for uncached chapters, so the n-th result
        // emitted matches the n-th title polled.
        final List<Single<ChapterInfoBean>> chapterInfos = new ArrayList<>(bookChapters.size());
        final ArrayDeque<String> titles = new ArrayDeque<>(bookChapters.size());

        for (int i = 0; i < end; i++) {
            TxtChapter bookChapter = bookChapters.get(i);
            // Paid chapters of a free book are skipped for non-VIP users
            if(isFree == true && bookChapter.getVip() != 0 && UserUtils.isVip() == false){
                continue;
            }
            // Cached chapters need no request. With chapters A (cached), B and C, finishChapter
            // fires at once for A, and the queue holds requests and titles for B then C.
            if (!BookManager.isChapterCached(bookId, bookChapter.getTitle())) {
                // The request uses the chapter's own book id and its link as the chapter id, and
                // each reply becomes a ChapterInfoBean holding the body and the chapter name.
                Single<BookContent.DataBean> chapterInfoSingle =
                        getModel().getChapterInfo(bookChapter.getBookId(), bookChapter.getLink());
                Single<ChapterInfoBean> chapterInfoBeanSingle =
                        chapterInfoSingle.map(dataBean -> {
                    ChapterInfoBean chapterInfoBean = new ChapterInfoBean();
                    chapterInfoBean.setBody(dataBean.getContent());
                    chapterInfoBean.setTitle(dataBean.getChapterName());
                    return  chapterInfoBean;
                });
                chapterInfos.add(chapterInfoBeanSingle);
                titles.add(bookChapter.getTitle());
            } else {
                if (i == start) getView().finishChapter();
            }
        }

        // concat subscribes to the Singles one at a time, so chapters download in list order and
        // their results arrive in that order; an empty list completes at once.
        Single.concat(chapterInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChapterInfoBean>() {
                    // Title of the chapter currently being loaded
                    String title = titles.poll();

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests everything at once; a later loadChapter or dettachView cancels
                        // through mChapterSub.
                        s.request(Integer.MAX_VALUE);
                        mChapterSub = s;
                    }

                    @Override
                    public void onNext(ChapterInfoBean chapterInfoBean) {
                        // The body is saved under the queued title, not the reply's chapter name,
                        // and the next title is then taken for the next result.
                        BookRepository.getInstance()
                                .saveChapterInfo(bookId, title, chapterInfoBean.getBody());
                        getView().finishChapter();
                        title = titles.poll();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failure while the first chapter is still pending calls
                        // errorChapter; other failures are only logged. concat stops at its first
                        // error, so later chapters are not fetched.
                        if (bookChapters.get(start).getTitle().equals(title)) {
                            getView().errorChapter();
                        }
                        LogUtils.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void dettachView() {
        super.dettachView();
        // Cancels after the base detach so a running chapter download stops delivering results.
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }
    }

    public void updateBookRecord(String bookId, String chapterId){
        // Both the result and the error are ignored; the disposable is tracked through
        // addDisposable.
        Disposable disposable = getModel().updateRecord(bookId,chapterId)
                .compose(RxUtils::toSimpleSingle)
                .subscribe((messageCode, throwable) -> {

                });
        addDisposable(disposable);
    }

    public void addbooktoBookCase(String bookId, String chapterId){
        // Both the result and the error of the bookcase call are ignored.
        Disposable disposable = getModel().addBookToBookCase(bookId,chapterId)
                .compose(RxUtils::toSimpleSingle)
                .subscribe((messageCode, throwable) -> {

                });
    }
}
