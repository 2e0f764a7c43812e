/*
 * Drives the reading-history screen. It pages records from IRecordModel ten at a time and pushes
 * them to RecordView. It also adds a chosen record to the bookcase, first on the server and then
 * in the local BookRepository. offset and noMoreDate persist across calls, so a down-refresh must
 * reset them before the next page is requested.
 */
package com.pelrilor.reader.modules.record.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.MessageCode;
import com.pelrilor.reader.bean.Record;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.record.model.IRecordModel;
import com.pelrilor.reader.modules.record.view.RecordView;

public class RecordPresenter extends BasePresenter<IRecordModel, RecordView> {
    /**
     * Start of the next page, advanced by 10 after each successful response.
     */
    private int offset=0;
    /**
     * Set once offset reaches the server's total, and cleared only by a down-refresh.
     */
    private boolean noMoreDate = false;
    public RecordPresenter(Context context) {
        super(context);
    }

    @Override
    public IRecordModel bindModel() {
        return new IRecordModel(getContext());
    }

    public void getReadRecord(boolean  pullToRefresh, boolean isDownRefresh){
        getView().showLoading(pullToRefresh);

        // 如果是下拉刷新，重置偏移值
        if (isDownRefresh) {
            offset = 0;
            noMoreDate = false;
        }

        getModel().getReadRecord(offset, 10, new OnHttpResultListener<Record>() {
            @Override
            public void onResult(Record record) {
                // The empty view is shown only for a non-pull load; a pull refresh that returns
                // zero rows falls through and binds the empty record.
                if (pullToRefresh == false && record.getTotal() == 0) {
                    getView().showEmptyView();
                } else {
                    // 设置偏移值
                    if (!noMoreDate) {
                        // With a total of 25, offset goes 10, 20, 30; at 30 the flag turns true
                        // and later responses leave offset alone.
                        offset += 10;
                        noMoreDate = offset >= record.getTotal();
                    }

                    // 绑定数据
                    getView().bindData(record, noMoreDate);
                    getView().showContent();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed pull refresh keeps the current content; only a non-pull load shows the
                // error view.
                if (pullToRefresh == false) {
                    getView().showError();
                }
            }
        });


    }

    public void addBookToBookCase(int position, Record.RowsBean rowsBean){
        getView().showLoadingDialog();
        getModel().getBookToBookCase(rowsBean.getBookId(), rowsBean.getChapterId(), new OnHttpResultListener<MessageCode>() {
            @Override
            public void onResult(MessageCode messageCode) {
                //在此添加数据到bookcase
                CollBookBean collBookBean = new CollBookBean();
                collBookBean.setBookId(rowsBean.getBookId());
                collBookBean.setBookName(rowsBean.getBookName());
                collBookBean.setBookCover(rowsBean.getCover());
                collBookBean.setIsUpdate(false);
                collBookBean.setIsLocal(false);
                collBookBean.setPenName(rowsBean.getAuthorName());
                collBookBean.setBookIntro(rowsBean.getIntroduction());
                // The local save runs only in onResult, after the server has accepted the add.
                BookRepository.getInstance().saveCollBook(collBookBean);


                // Uses the position captured when the row was tapped, so the list must not shift
                // while the request is pending.
                getView().change_add_or_remove_status(position);
                getView().disMissDilaog();
                getView().Toast("加入成功");

            }

            @Override
            public void onCompleted() {
                // On success the dialog was already dismissed in onResult; this also covers
                // completion without an emission.
                getView().disMissDilaog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getView().disMissDilaog();
            }
        });
    }
}
