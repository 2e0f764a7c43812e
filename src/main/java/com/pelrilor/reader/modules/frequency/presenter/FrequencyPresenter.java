/*
 * Loads a category's books in pages of ten and keeps the paging position between calls.
 * getFrequencyList shows the loading state and requests the page at the current offset. On reply
 * it advances the offset, updates the end-of-list flag and hands the result with that flag to the
 * view.
 */
package com.pelrilor.reader.modules.frequency.presenter;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelrilor.reader.bean.Frequency;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.frequency.model.IFrequencyModel;
import com.pelrilor.reader.modules.frequency.view.FrequencyView;

public class FrequencyPresenter extends BasePresenter<IFrequencyModel,FrequencyView> {
    /**
     * Offset of the next page; advances only while the end-of-list flag is false.
     */
    private int offset = 0;
    /**
     * True once a reply's rows list has fewer than 10 entries; reset only when isDownRefresh is
     * true.
     */
    private boolean noMoreDate = false;
    public FrequencyPresenter(Context context) {
        super(context);
    }

    @Override
    public IFrequencyModel bindModel() {
        return new IFrequencyModel(getContext());
    }

    public void getFrequencyList(int sec,String cateName,boolean pullToRefresh,boolean isDownRefresh) {
        getView().showLoading(pullToRefresh);
        // A down refresh starts again from offset 0 with the flag cleared.
        if (isDownRefresh) {
            offset = 0;
            noMoreDate = false;
        }
        getModel().getFrequencyList(sec,cateName,offset, 10, new OnHttpResultListener<Frequency>() {

            @Override
            public void onResult(Frequency frequency) {
                // The page size is read from data.appBookInfos.rows. Example: 10 rows at offset 0
                // gives offset 10 and false; 3 rows next gives offset 20 and true, after which
                // further loads reuse offset 20.
                if (!noMoreDate) {
                    offset = offset + 10;
                    noMoreDate = frequency.getData().getAppBookInfos().getRows().size() < 10;
                }
                getView().bindData(frequency, noMoreDate);
                getView().showContent();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                ThrowableExtension.printStackTrace(throwable);

                // Every failed load shows the error view, the first one included.
                getView().showError();

            }
        });
    }
}
