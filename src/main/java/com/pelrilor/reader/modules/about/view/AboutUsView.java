/*
 * Marker view contract for the about screen, adding nothing to MvpView.
 */
package com.pelrilor.reader.modules.about.view;

import com.pelrilor.mvp.base.view.MvpView;

public interface AboutUsView extends MvpView {
}
