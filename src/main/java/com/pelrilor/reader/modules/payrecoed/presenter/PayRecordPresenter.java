/*
 * Pages through payment records for PayRecordView, keeping the next offset and an end-of-list flag
 * between calls. Each getPayRecord call shows loading and asks the model for ten rows at the
 * current offset. It then shows the empty view, binds the data, or shows the error state.
 */
package com.pelrilor.reader.modules.payrecoed.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.PayInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.payrecoed.model.IPayRecoedModel;
import com.pelrilor.reader.modules.payrecoed.view.PayRecordView;

public class PayRecordPresenter extends BasePresenter<IPayRecoedModel, PayRecordView> {
    private int offset = 0;
    private boolean noMoreData = false;
    public PayRecordPresenter(Context pContext) {
        super(pContext);
    }

    @Override
    public IPayRecoedModel bindModel() {
        return new IPayRecoedModel(getContext());
    }

    public void getPayRecord(boolean isPullToRefresh, boolean isDownToRefresh){
       getView().showLoading(isPullToRefresh);
       // A down refresh restarts paging from the first page.
       if (isDownToRefresh) {
           noMoreData = false;
           offset = 0;
       }
       getModel().getPayRecord(offset, 10, new OnHttpResultListener<PayInfo>() {
           @Override
           public void onResult(PayInfo payInfo) {
               // An empty page counts as empty only on a first load or a down refresh; an empty
               // page during load-more is bound instead.
               if (payInfo.getData().getRows().size() == 0 && (!isPullToRefresh || isDownToRefresh)){
                   getView().showEmptyView();
               }else {
                   if (!noMoreData) {
                       offset = offset + 10;
                       // With a total of 25, offset goes 10, 20, 30, and noMoreData turns true on
                       // the third page; after that the offset stops advancing.
                       noMoreData = offset >= payInfo.getData().getTotal();
                   }
                   getView().bindData(payInfo.getData(), noMoreData);
                   getView().showContent();
               }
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
