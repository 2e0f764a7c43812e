/*
 * Drives paged loading of a book list. It tells the view to show loading, asks the model for 10
 * items from the current offset, and on each result moves the offset forward and decides whether
 * more pages remain. The offset and the end flag persist across calls, so pages are requested in
 * order, and a refresh resets both.
 */
package com.pelrilor.reader.modules.booklist.presenter;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.booklist.model.IBookListModel;
import com.pelrilor.reader.modules.booklist.view.BookListView;

public class BookListPresenter extends BasePresenter<IBookListModel,BookListView> {

    /**
     * Index of the next item to request; it grows by 10 for each successful page.
     */
    private int offset = 0;
    /**
     * Set once offset reaches the server's total; after that, offset stops growing.
     */
    private boolean noMoreDate = false;

    public BookListPresenter(Context context) {
        super(context);
    }

    @Override
    public IBookListModel bindModel() {
        return new IBookListModel(getContext());
    }

    /**
     * isRefresh resets paging to the first page; isPullToRefresh only chooses the loading
     * display.
     */
    public void getBookList(boolean isPullToRefresh, boolean isRefresh, int type) {
        getView().showLoading(isPullToRefresh);
        if (isRefresh) {
            offset = 0;
            noMoreDate = false;
        }

        // The page size is fixed at 10, the same step added to offset.
        getModel().getBookList(type, offset, 10, new OnHttpResultListener<BannerDate>() {
                    @Override
                    public void onResult(BannerDate result) {
                        if (!noMoreDate) {
                            offset += 10;
                            // With a total of 25, results move offset to 10, 20 and then 30, and
                            // the third result sets noMoreDate.
                            noMoreDate = offset >= result.getData().getTotal();
                        }
                        // Data is still bound after the end is reached, and the flag tells the
                        // view that no more pages follow.
                        getView().bindData(result, noMoreDate);
                        getView().showContent();
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable t) {
                        ThrowableExtension.printStackTrace(t);
                        // Every failed load shows the error view, the first one included.
                        getView().showError();
                    }
                });

    }
}
