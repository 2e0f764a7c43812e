/*
 * Loads the bookshelf from the server into the local BookRepository and shows it, and deletes
 * books on the server and then locally, driving the view's loading, content and dialog states.
 * Loading replaces the stored shelf with the fetched rows, and both the success and the failure
 * path display what the repository holds. The list given to the view ends with a NullBean after
 * the books.
 */
package com.pelrilor.reader.modules.bookshelf.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.NullBean;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.bookshelf.model.IBookShelfModel;
import com.pelrilor.reader.modules.bookshelf.view.BookShelfView;
import com.pelrilor.reader.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class BookShelfPresenter extends BasePresenter<IBookShelfModel, BookShelfView> {

    private final static String TAG = "BookShelfPresenter";

    public BookShelfPresenter(Context context) {
        super(context);
    }

    @Override
    public IBookShelfModel bindModel() {
        return new IBookShelfModel(getContext());
    }


    public void getBookS(boolean needReLoading) {
        getView().showLoading(needReLoading);
        getView().showUserInfo(UserUtils.getUserInfo());
        // An offset of 0 and a limit of Integer.MAX_VALUE ask for all rows in one page.
        getModel().getBookCase(0, Integer.MAX_VALUE, new OnHttpResultListener<List<Tree>>() {
            @Override
            public void onResult(List<Tree> data) {
                CollBookBean collBookBean;
                // The stored shelf is cleared before saving, so books removed on the server vanish
                // locally; the view is then fed from the repository, not from data.
                BookRepository.getInstance().deleteCollBook();
                if (data != null) {
                    for (int item = 0; item < data.size(); item++) {
                        // The cast holds because IBookShelfModel.getBookCase puts only
                        // CollBookBean into this list.
                        collBookBean = (CollBookBean) data.get(item);
                        BookRepository.getInstance().saveCollBook(collBookBean);
                    }
                }
                List<CollBookBean> collBooks = BookRepository.getInstance().getCollBooks();
                List<Tree> trees = new ArrayList<>();
                trees.addAll(collBooks);
                // The NullBean is appended even when there are no books, so the view always gets
                // at least one entry.
                trees.add(new NullBean());
                getView().bindData(trees, true);
                getView().showContent();
            }

            @Override
            public void onCompleted() {
                // This also runs after onResult, so showContent is called twice on success.
                getView().showContent();
            }

            @Override
            public void onError(Throwable e) {
                // On failure, the books saved by an earlier load are shown instead.
                List<CollBookBean> collBooks = BookRepository.getInstance().getCollBooks();
                List<Tree> trees = new ArrayList<>();
                trees.addAll(collBooks);
                trees.add(new NullBean());
                getView().bindData(trees, true);
                getView().showContent();
            }
        });
    }

    public void deleteBookS(List<String> bookId) {
        getView().showLoadingDialog();
        getModel().delete(bookId, new OnHttpResultListener<MessageCode>() {
            @Override
            public void onResult(MessageCode messageCode) {
                // The local row to remove comes from the reply's data, not from the bookId list,
                // so this depends on the server returning the deleted id.
                BookRepository.getInstance()
                        .deleteCollBookShelf(String.valueOf(messageCode.getData()));
                getView().deleteSuccessful();
            }

            @Override
            public void onCompleted() {
                // With several ids, this can run before the delete replies arrive, because the
                // model completes once all requests are handed out.
                getView().disMissDilaog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed delete closes the loading dialog and says so; the book stays.
                getView().showErrorDialog();
            }
        });
    }
}
