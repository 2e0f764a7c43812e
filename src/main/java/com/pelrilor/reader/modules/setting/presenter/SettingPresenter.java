/*
 * Runs the settings actions for SettingView: clearing cached books and checking for a newer app
 * version. Both actions first show the view's loading dialog, then later dismiss it and show a
 * toast or the update dialog. Cache clearing deletes every collected book through BookRepository
 * on a new thread and reports back on the main thread. The version check goes through
 * ISettingModel and compares the server's app code with the installed one.
 */
package com.pelrilor.reader.modules.setting.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.AppVersion;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.setting.model.ISettingModel;
import com.pelrilor.reader.modules.setting.view.SettingView;
import com.pelrilor.reader.utils.DeviceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SettingPresenter extends BasePresenter<ISettingModel, SettingView> {
    public SettingPresenter(Context context) {
        super(context);
    }

    @Override
    public ISettingModel bindModel() {
        return new ISettingModel(getContext());
    }


    public void clean_cache() {
        getView().showLoadingDialog();
        // Deletion runs inside Observable.create so it happens on the subscribeOn thread, not the
        // UI thread; an empty collection just skips the loop.
        Observable<Integer> cleanBooks = Observable.create(e -> {
            List<CollBookBean> collBookBeans = BookRepository.getInstance().getCollBooks();
            for (CollBookBean collBook : collBookBeans) {
                BookRepository.getInstance().deleteBook(collBook.getBookId());
            }
            try {
                // The two-second pause keeps the loading dialog visible before the single value 1
                // is emitted; the consumer ignores the value itself.
                Thread.sleep(2000);
                e.onNext(1);
            } catch (Exception e1) {

            }
        });
        Consumer<Integer> consumer = o -> {
            getView().Toast("清除缓存完毕");
            getView().disMissDilaog();
        };
        // newThread moves the work off the UI thread, and mainThread brings the toast and dialog
        // dismissal back onto it.
        cleanBooks.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);

    }

    public void checkupdate() {
        getView().showLoadingDialog();
        getModel().CheckUpdate(new OnHttpResultListener<AppVersion>() {
            @Override
            public void onResult(AppVersion appVersion) {
                getView().disMissDilaog();
                // For example, a server code of 13 against an installed 12 opens the update
                // dialog, while 12 against 12, or 11 against 12, shows the already-latest toast.
                if (appVersion.getData().getAppCode() <= DeviceUtil.getVersionCode(getContext())) {
                    getView().Toast("当前版本已经是最新版本!");
                } else {
                    getView().hasNewVersion(appVersion);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed here and in onResult, because onCompleted does nothing.
                getView().disMissDilaog();
                getView().Toast("网络出错，请稍后重试");
            }
        });
    }


}
