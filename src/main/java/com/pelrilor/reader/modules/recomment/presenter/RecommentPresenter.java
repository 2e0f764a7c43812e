/*
 * Drives the recommendation view through loading, content and error states.
 * getBookRecommentedTypes loads the list of sections, and each of the other three methods fetches
 * one section from offset 0. Each section reply is handed, with its type, to the matching view
 * binder. All callbacks arrive on the main thread through IRecommentModel.
 */
package com.pelrilor.reader.modules.recomment.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.bean.RecommentType;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.recomment.model.IRecommentModel;
import com.pelrilor.reader.modules.recomment.view.RecommentView;

public class RecommentPresenter extends BasePresenter<IRecommentModel,RecommentView> {


    public RecommentPresenter(Context context) {
        super(context);
    }

    @Override
    public IRecommentModel bindModel() {
        return new IRecommentModel(getContext());
    }

    public void getBookRecommentedTypes(final boolean isPullToRefresh){
        // Called before the request, so the view can choose between pull-to-refresh and
        // full-screen loading.
        getView().showLoading(isPullToRefresh);
        getModel().getBookRecommentedTypes(new OnHttpResultListener<RecommentType>() {
            @Override
            public void onResult(RecommentType recommentType) {
                // hasMoreData is always passed as true.
                getView().bindData(recommentType,true);
                getView().showContent();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // When a pull-to-refresh fails, the content already on screen stays in place. Only
                // a failed first load switches the view to the error state.
                if (!isPullToRefresh){
                    getView().showError();
                }
            }
        });
    }


    public void getBookBanner(int type,int limit){
        // With the fragment's limit of Integer.MAX_VALUE, this asks for every banner record in a
        // single page.
        getModel().getBookTypesList(0, limit, type, new OnHttpResultListener<BannerDate>() {
            @Override
            public void onResult(BannerDate bannerDate) {
                getView().bindBannerDate(bannerDate);
            }

            @Override
            public void onCompleted() {

            }

            // Failures of section requests are dropped, so that section simply stays unfilled.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void getBookCenter(int type, final int limit) {
        getModel().getBookTypesList(0, limit, type, new OnHttpResultListener<BannerDate>() {
            @Override
            public void onResult(BannerDate bannerDate) {
                // The type is passed back so the view can open the full list for this section.
                getView().bindCenter(bannerDate,type);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    public void getOtherList(int type, final int limit) {
        getModel().getBookTypesList(0, limit, type, new OnHttpResultListener<BannerDate>() {
            @Override
            public void onResult(BannerDate bannerDate) {
                getView().bindOthgerList(bannerDate, type);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
