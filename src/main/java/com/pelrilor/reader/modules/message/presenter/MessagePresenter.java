/*
 * Pages through the message list ten records at a time and decides whether the view shows data, an
 * empty state or an error. The offset and noMoreDate fields persist between calls. A down refresh
 * resets both before the request, and each page that gets bound moves the offset forward by ten.
 */
package com.pelrilor.reader.modules.message.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.Message;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.message.model.IMessageModel;
import com.pelrilor.reader.modules.message.view.MessageView;

public class MessagePresenter extends BasePresenter<IMessageModel, MessageView> {
    /**
     * Start of the next page to request; it grows by 10 after each page that is bound.
     */
    private int offset = 0;
    /**
     * Becomes true once offset reaches the server's total, and from then on results are no longer
     * bound.
     */
    private boolean noMoreDate = false;

    public MessagePresenter(Context context) {
        super(context);
    }

    @Override
    public IMessageModel bindModel() {
        return new IMessageModel(getContext());
    }

    public void getMessageList(boolean isPullToRefresh, boolean isDownToRefresh) {
        getView().showLoading(isPullToRefresh);
        if (isDownToRefresh) {
            offset = 0;
            noMoreDate = false;
        }
        getModel().getMessageList(offset, 10, new OnHttpResultListener<Message>() {
            @Override
            public void onResult(Message message) {
                // 首次加载或下拉刷新且没有数据时显示空视图
                if (!isDownToRefresh && isPullToRefresh || message.getData().getRows().size() != 0) {
                    if (!noMoreDate) {
                        offset = offset + 10;
                        // With a total of 25, the offset goes 10, 20, 30; after the third page 30
                        // >= 25, so noMoreDate becomes true and is passed to bindData.
                        noMoreDate = offset >= message.getData().getTotal();
                        getView().bindData(message, noMoreDate);
                        getView().showContent();
                    }
                } else {
                    getView().showEmptyView();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors during a pull refresh are not shown; only a load without pull refresh
                // switches to the error view.
                if (!isPullToRefresh) {
                    getView().showError();
                }

            }
        });
    }
}
