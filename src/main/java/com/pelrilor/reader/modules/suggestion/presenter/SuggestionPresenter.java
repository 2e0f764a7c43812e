/*
 * Submits feedback text for the suggestion screen and shows a loading dialog while the request
 * runs. The dialog appears before the call and is dismissed on both success and error. Only
 * success shows the confirmation toast, which also clears the input.
 */
package com.pelrilor.reader.modules.suggestion.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.Suggestion;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.suggestion.model.ISuggestionModel;
import com.pelrilor.reader.modules.suggestion.view.SuggestionView;

public class SuggestionPresenter extends BasePresenter<ISuggestionModel, SuggestionView> {
    public SuggestionPresenter(Context context) {
        super(context);
    }

    @Override
    public ISuggestionModel bindModel() {
        return new ISuggestionModel(getContext());
    }

    public void CommitMessage(String message){
        getView().showLoadingDialog();
        // Only the description is sent; user and title are passed as null.
        getModel().CommitMessage(null, null, message, new OnHttpResultListener<Suggestion>() {
            @Override
            public void onResult(Suggestion suggestion) {
                getView().disMissDilaog();
                getView().Toast("提交成功");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().disMissDilaog();
            }
        });
    }
}
