/*
 * Loads the free-book list in pages of ten and keeps the paging position between calls.
 * getBookList shows the loading state and asks the model for the page at the current offset. When
 * the reply arrives, it moves the offset on, updates the end-of-list flag and passes both to the
 * view.
 */
package com.pelrilor.reader.modules.freemore.presenter;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelrilor.reader.bean.FreeMore;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.freemore.model.IFreeMoreModel;
import com.pelrilor.reader.modules.freemore.view.FreeMoreView;

public class FreeMorePresenter extends BasePresenter<IFreeMoreModel, FreeMoreView> {

    /**
     * Offset of the next page to request; grows by 10 for each reply received while more data is
     * expected.
     */
    private int offset = 0;
    /**
     * Set once a page comes back with fewer than 10 items; cleared only by a down refresh.
     */
    private boolean noMoreDate = false;

    public FreeMorePresenter(Context context) {
        super(context);
    }

    @Override
    public IFreeMoreModel bindModel() {
        return new IFreeMoreModel(getContext());
    }

    public void getBookList(boolean pullToRefresh, boolean isDownRefresh,int type) {
        getView().showLoading(pullToRefresh);
        // A down refresh restarts paging from the first page.
        if (isDownRefresh) {
            offset = 0;
            noMoreDate = false;
        }
        getModel().getFreeList(type,offset, 10, new OnHttpResultListener<FreeMore>() {

            @Override
            public void onResult(FreeMore freeMore) {
                // Example: offset 0 with ten items gives offset 10 and the flag false; seven items
                // next gives offset 20 and the flag true. After that the offset stays at 20 and
                // the flag stays true.
                if (!noMoreDate) {
                    offset = offset + 10;
                    noMoreDate = freeMore.getData().size() < 10;
                }
                getView().bindData(freeMore, noMoreDate);
                getView().showContent();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                ThrowableExtension.printStackTrace(throwable);

                // Every failed load shows the error state, the first one included.
                getView().showError();

            }
        });
    }
}
