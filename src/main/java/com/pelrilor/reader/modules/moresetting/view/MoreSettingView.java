/*
 * Marker view contract for the more-settings screen; it adds nothing to MvpView.
 */
package com.pelrilor.reader.modules.moresetting.view;

import com.pelrilor.mvp.base.view.MvpView;

public interface MoreSettingView extends MvpView {

}
