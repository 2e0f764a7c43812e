/*
 * Settings screen view contract: offer a newer version or show a message.
 */
package com.pelrilor.reader.modules.setting.view;

import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.bean.AppVersion;

public interface SettingView extends MvpView {

    void hasNewVersion(AppVersion appVersion);

    void Toast(String content);
}
