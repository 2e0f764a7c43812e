/*
 * Sends a feedback entry to the server and passes the result to a listener the caller supplies.
 * CommitMessage builds the Retrofit service through the base model and applies
 * RxUtils.toSimpleSingle to the request. It then forwards each Observer callback unchanged:
 * onResult for each emitted Suggestion, then onCompleted, or onError on failure.
 */
package com.pelrilor.reader.modules.suggestion.model;

import android.content.Context;

import com.pelrilor.reader.bean.Suggestion;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.model.BaseModel;
import com.pelrilor.reader.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ISuggestionModel extends BaseModel {
    public ISuggestionModel(Context context) {
        super(context);
    }

    /**
     * user is sent as the mobile query parameter, title as sugTitle, and messgae as sugDesc.
     */
    public void CommitMessage(String user, String title, String messgae, final OnHttpResultListener<Suggestion> messageCodeOnHttpResultListener){
        ISuggestionService suggestionService = buildService(ISuggestionService.class);
        // No schedulers are set here, unlike the splash model, so which threads run the request
        // and its callbacks is up to RxUtils.toSimpleSingle.
        suggestionService.commitMessage(user, title, messgae).compose(RxUtils::toSimpleSingle).subscribe(new Observer<Suggestion>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Suggestion messageCode) {
                messageCodeOnHttpResultListener.onResult(messageCode);
            }

            @Override
            public void onError(Throwable e) {
                messageCodeOnHttpResultListener.onError(e);
            }

            @Override
            public void onComplete() {
                messageCodeOnHttpResultListener.onCompleted();
            }
        });
    }
}
