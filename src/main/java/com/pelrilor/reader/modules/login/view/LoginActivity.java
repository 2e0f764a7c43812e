/*
 * Shows the login screen: a styled link to the user protocol and three social-login buttons, of
 * which only WeChat starts an authorization, through UMShareAPI.getPlatformInfo with this activity
 * as the listener. The activity can act as that listener because LoginView extends UMAuthListener.
 * On success, onComplete hands the platform and its returned data map to the presenter's login.
 * LoginSuccessful and loginError are the view callbacks for the result. Activity results must be
 * forwarded to UMShareAPI for the authorization to finish, and the API is released in onDestroy.
 */
package com.pelrilor.reader.modules.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.login.presenter.LoginPresenter;
import com.pelrilor.reader.modules.protocol.view.ProtocolActivity;
import com.pelrilor.reader.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * <pre>
 *     desc   : 登陆界面
 * </pre>
 */

public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter>
		implements LoginView {

	@BindView(R.id.user_read_protocol)
	TextView tv_user_read_protocol;

	@BindView(R.id.WX)
	TextView wechat;

	@BindView(R.id.QQ)
	TextView QQ;

	@BindView(R.id.SINA)
	TextView SINA;

	@Override
	public void initData() {
		super.initData();
		// Wires the listeners and text after the base class has finished its own initData work.
		initView();
	}

	private void initView() {
		// Html.fromHtml renders the markup in the string resource, so parts of the protocol
		// sentence can be styled.
		tv_user_read_protocol
				.setText(Html.fromHtml(getResources().getString(R.string.user_read_protocol)));
		tv_user_read_protocol.setOnClickListener(v -> {
			ProtocolActivity.start(this);
		});
		wechat.setOnClickListener(v -> {
			ToastUtil.showToast(this, "test");
			// The result arrives in this activity's onComplete, onError or onCancel, because the
			// activity is passed as the UMAuthListener.
			UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
		});
		QQ.setOnClickListener(v -> {
			// QQ and Sina only show a toast and start no authorization.
			ToastUtil.showToast(this, "正在对接中");
		});
		SINA.setOnClickListener(v -> {
			ToastUtil.showToast(this, "正在对接中");
		});
	}

	@Override
	public LoginPresenter createPresenter() {
		// The presenter receives this activity as its context.
		return new LoginPresenter(this);
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {

	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
		// Only a completed authorization reaches the presenter. onStart, onError and onCancel
		// leave the screen unchanged.
		getPresenter().login(platform, data);
	}

	@Override
	public void onError(SHARE_MEDIA platform, int action, Throwable t) {

	}

	@Override
	public void onCancel(SHARE_MEDIA platform, int action) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		// The authorization runs through another activity, and its result comes back here.
		// UMShareAPI needs this forwarded result to call the listener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases UMShareAPI's hold on this activity once the screen is gone.
		UMShareAPI.get(this).release();
	}

	@Override
	public int getContentView() {
		return R.layout.activity_login;
	}

	@Override
	public void loginError(Throwable error) {
		ToastUtil.showToast(this, "登录失败！请稍后重试！");
	}

	@Override
	public void initNavigationBar(ViewGroup navigationContainer) {
		super.initNavigationBar(navigationContainer);
		DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, navigationContainer);
		builder.setTitle("登录");
		// The back icon only closes this screen. No login result is sent.
		builder.setIvBackOnClickListener(v -> {
			LoginActivity.this.finish();
		});
		builder.create().createAndBind();
	}

	@Override
	public void LoginSuccessful(AppUserInfo appUserInfo) {
		ToastUtil.showToast(this, "登录成功!");
		// Closes the login screen after success, returning to the screen that started it.
		LoginActivity.this.finish();
	}
}
