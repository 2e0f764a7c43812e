/*
 * Base presenter that gets its model from the subclass on first use and collects RxJava
 * subscriptions so they are all disposed when the view detaches. Subclasses implement bindModel,
 * reach the model through getModel, and pass each Disposable to addDisposable.
 */
package com.pelrilor.reader.modules.base.presenter;

import android.content.Context;

import com.pelrilor.mvp.base.presenter.impl.MvpBasePresenter;
import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.modules.base.model.BaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * BasePresenter 基类Presenter
 */

public abstract class BasePresenter<M extends BaseModel, V extends MvpView> extends MvpBasePresenter<V> {
    private M model;
    /**
     * 存放所有 RxJava 订阅的 CompositeDisposable，在 dettachView 时统一取消订阅
     */
    protected CompositeDisposable mDisposable;

    public BasePresenter(Context context) {
        super(context);
    }

    public abstract M bindModel();

    /**
     * Calls bindModel only on first use and caches the result. If bindModel returns null, it is
     * called again on the next call.
     */
    protected final M getModel() {
        if (model == null) {
            model = bindModel();
        }
        return model;
    }

    protected void unSubscribe() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * The container is created on the first add. Once dettachView has disposed it,
     * CompositeDisposable disposes any later addition at once instead of keeping it.
     */
    public void addDisposable(Disposable subscription) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(subscription);
    }

    @Override
    public void dettachView() {
        super.dettachView();
        // Only subscriptions passed to addDisposable are cancelled here.
        unSubscribe();
    }
}
