/*
 * Presenter for the free page: free shows the loading state and asks IFreeModel for a page. On
 * success it sorts the sections and hands them to the view; on failure it shows the error state.
 */
package com.pelrilor.reader.modules.free.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.Free;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.free.model.IFreeModel;
import com.pelrilor.reader.modules.free.view.FreeView;

import java.util.Collections;

public class FreePresenter extends BasePresenter<IFreeModel,FreeView> {


    public FreePresenter(Context context) {
        super(context);
    }

    @Override
    public IFreeModel bindModel() {
        return new IFreeModel(getContext());
    }

    public void free(int offset, int limit, final boolean isPullToRefresh){
        getView().showLoading(isPullToRefresh);
        getModel().free(offset, limit, new OnHttpResultListener<Free>() {
            @Override
            public void onResult(Free free) {
                // Sorts the data list in place by ascending getType, so sections appear in type
                // order before binding.
                Collections.sort(free.getData(),(o1,o2)-> o1.getType()<o2.getType() ? -1 : 1);
                // hasMoreData is always passed as true.
                getView().bindData(free,true);
                getView().showContent();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showError();
            }
        });
    }



}
