/*
 * Splash screen callbacks: skip after login succeeds, fail after it errors.
 */
package com.pelrilor.reader.modules.splash.view;

import com.pelrilor.mvp.base.view.MvpView;

public interface SplashView extends MvpView {

    void skip();
    void fail();
}
