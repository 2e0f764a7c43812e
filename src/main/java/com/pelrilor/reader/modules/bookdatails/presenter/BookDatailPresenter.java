/*
 * Drives the book-detail screen between IBookDetailModel and BookDatailView: each public method
 * may show a loading state, starts one model request and turns the reply into view calls. Shelf
 * changes go to the server first; only on its reply is the local BookRepository changed, after
 * which the view re-reads shelf state to update its button. Listener callbacks run on the main
 * thread because the model observes there, so they call the view directly.
 */
package com.pelrilor.reader.modules.bookdatails.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.Book;
import com.pelrilor.reader.bean.BookContent;
import com.pelrilor.reader.bean.Favorites;
import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.bookdatails.model.IBookDetailModel;
import com.pelrilor.reader.modules.bookdatails.view.BookDatailView;

public class BookDatailPresenter extends BasePresenter<IBookDetailModel,BookDatailView> {
    /**
     * Codes compared with BookContent.getCode() in getChapterContent; only SUCCESS leads to a view
     * call.
     */
    public static final int SUCCESS = 1;
    public static final int NO_HISTORY = -1;
    public static final int NO_LOGIN = 1006;
    public static final int NO_PERMISSION = 1007;
    /**
     * Obtained once in the constructor and used only in the replies to the shelf add and remove
     * requests.
     */
    private final BookRepository mBookRepository;

    public BookDatailPresenter(Context context) {
        super(context);
        mBookRepository=BookRepository.getInstance();
    }

    @Override
    public IBookDetailModel bindModel() {
        // Each call constructs a new model around this presenter's context.
        return new IBookDetailModel(getContext());
    }

    /**
     * 根据Bookid获取书籍详情
     *
     * @param pullToRefresh
     * @param bookid
     */
    public void getBook(boolean pullToRefresh, String bookid) {
        getView().showLoading(pullToRefresh);
        getModel().getBookDetail(bookid, new OnHttpResultListener<Book>() {
            @Override
            public void onResult(Book result) {
                // bindData always gets true here, whatever pullToRefresh was, and showContent
                // follows it to leave the loading state; a failure goes to showError instead.
                getView().bindData(result, true);
                getView().showContent();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                getView().showError();
            }
        });
    }

    /**
     * 获取猜你喜欢
     *
     * @param bookId
     * @param sex
     * @param cateName
     */
    public void gussYouLike(String bookId, int sex, String cateName) {
        // Requests offset 0 and limit 20, and the model adds total 6. A failure makes no view
        // call, so the recommendation block stays as it was.
        getModel().gussYouLike(bookId, sex, cateName, 0, 20, new OnHttpResultListener<Favorites>() {
            @Override
            public void onResult(Favorites result) {
                getView().gussYouLike(result);
                getView().showContent();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * 获取章节内容
     *
     * @param bookId
     * @param chapterId
     */
    public void getChapterContent(final String bookId, final String chapterId) {
        getView().showLoadingDialog();
        getModel().getChapterContent(bookId, chapterId, new OnHttpResultListener<BookContent>() {
            @Override
            public void onResult(BookContent result) {
                // Example: code 1 opens the reader through getContent; code -1, or any other code,
                // makes no view call, and the loading dialog still closes in onCompleted.
                int code = result.getCode();
                switch (code) {
                    case SUCCESS:
                        // bookId and chapterId are the values this method was called with, not
                        // values read from the reply.
                        getView().getContent(result.getData().getBookName(), result.getData().getChapterName(), bookId, chapterId);
                        break;
                    case NO_HISTORY:
                        break;
                }

            }

            @Override
            public void onCompleted() {
                getView().disMissDilaog();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                getView().disMissDilaog();
            }
        });

    }

    /**
     * 移除书籍
     *
     * @param bookId
     */
    public void deleteBookById(final String bookId) {
        getView().showLoadingDialog();
        getModel().deleteBookById(bookId, new OnHttpResultListener<MessageCode>() {
            @Override
            public void onResult(MessageCode result) {
                // Runs for any reply, whatever its code. The shelf entry and reading record are
                // removed before change_add_or_remove_status because the view re-queries the
                // repository to pick its button label; in the reverse order the book would still
                // show as shelved.
                mBookRepository.deleteCollBookShelf(bookId);
                mBookRepository.deleteBookRecord(bookId);
                getView().change_add_or_remove_status(bookId);
                getView().disMissDilaog();
                getView().Toast("移除成功");
            }

            @Override
            public void onCompleted() {
                getView().disMissDilaog();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // On failure nothing is deleted locally and the error dialog is shown instead.
                getView().showErrorDialog();
            }
        });
    }

    /**
     * 添加书籍
     *
     * @param mAppBookInfoBean
     * @param bookId
     * @param chapterId
     */
    public void addBookToBookCase(final Book.DataBean.AppBookInfoBean mAppBookInfoBean, final String bookId, final String chapterId) {
        getView().showLoadingDialog();
        getModel().addBookToBookCase(bookId, chapterId, new OnHttpResultListener<MessageCode>() {
            @Override
            public void onResult(MessageCode result) {
                // Builds the local shelf entry from the detail data the activity passed in and
                // saves it before change_add_or_remove_status, so the view's re-query finds it.
                CollBookBean mCollBook = new CollBookBean();
                mCollBook.setBookId(bookId);
                mCollBook.setBookName(mAppBookInfoBean.getBookName());
                mCollBook.setBookCover(mAppBookInfoBean.getCoverUrl() + mAppBookInfoBean.getCoverPath());
                mCollBook.setIsUpdate(false);
                mCollBook.setIsLocal(false);
                mCollBook.setPenName(mAppBookInfoBean.getPenName());
                mCollBook.setBookIntro(mAppBookInfoBean.getBookIntro());
                mCollBook.setChargeMode(mAppBookInfoBean.getChargeMode());
                mBookRepository.saveCollBook(mCollBook);
                getView().change_add_or_remove_status(bookId);
                getView().disMissDilaog();
                getView().Toast("加入成功");
            }

            @Override
            public void onCompleted() {
                getView().disMissDilaog();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                getView().showErrorDialog();
            }
        });
    }
}
