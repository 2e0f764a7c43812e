/*
 * View contract for login: third-party authorization callbacks plus the success and failure
 * outcomes of the login.
 */
package com.pelrilor.reader.modules.login.view;

import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.bean.AppUserInfo;
import com.umeng.socialize.UMAuthListener;

public interface LoginView extends MvpView,UMAuthListener{

	void LoginSuccessful(AppUserInfo appUserInfo);

	void loginError(Throwable error);
}
