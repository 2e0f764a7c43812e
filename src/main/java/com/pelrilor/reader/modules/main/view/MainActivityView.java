/*
 * Marker view contract for the main screen; it adds nothing to MvpView.
 */
package com.pelrilor.reader.modules.main.view;

import com.pelrilor.mvp.base.view.MvpView;

public interface MainActivityView extends MvpView{
}
