/*
 * Adds the toast callback the presenter uses to confirm a submission.
 */
package com.pelrilor.reader.modules.suggestion.view;

import com.pelrilor.mvp.base.view.MvpView;

public interface SuggestionView extends MvpView {
        void Toast(String message);
}
