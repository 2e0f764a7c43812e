/*
 * Hosts three bottom tabs that share one container, plus a side drawer with account and navigation
 * entries. setEvent is the single path for switching tabs. It clears all three radio buttons and
 * hides every fragment created so far, then adds or shows the chosen one in one transaction and
 * marks its button. It is reached from the launching intent, from onNewIntent and from the
 * RadioGroup listener. onResume refreshes the drawer header from UserUtils. Back closes an open
 * drawer first; otherwise two presses within 2000 ms finish the activity.
 */
package com.pelrilor.reader.modules.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseActivity;
import com.pelrilor.reader.modules.bookshelf.view.BookShelfFragment;
import com.pelrilor.reader.modules.login.view.LoginActivity;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.message.view.MessageActivity;
import com.pelrilor.reader.modules.recomment.view.RecommentFragment;
import com.pelrilor.reader.modules.record.view.RecordActivity;
import com.pelrilor.reader.modules.setting.view.SettingActivity;
import com.pelrilor.reader.modules.sort.view.SortFragment;
import com.pelrilor.reader.modules.suggestion.view.SuggestionActivity;
import com.pelrilor.reader.utils.StringUtils;
import com.pelrilor.reader.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public class MainActivity extends BaseActivity {

	@BindView(R.id.drawer_layout)
	DrawerLayout mDrawerLayou;

	@BindView(R.id.main_bottom_menu)
	RadioGroup mRadioGroup;

	@BindView(R.id.book_case)
	RadioButton book_case;
	@BindView(R.id.book_shelf)
	RadioButton book_shelf;
	@BindView(R.id.book_sort)
	RadioButton book_sort;
	@BindView(R.id.tv_night)
	TextView tvNight;

	@BindView(R.id.ll_login)
	ViewGroup lluser;

	@BindView(R.id.read_record)
	ViewGroup llrecord;

	@BindView(R.id.VIP)
	ViewGroup llVip;

	@BindView(R.id.title)
	TextView tvSetting;

	@BindView(R.id.back_idea)
	ViewGroup llIdeaback;

	@BindView(R.id.user_name)
	TextView tv_user_name;

	@BindView(R.id.vip_description)
	TextView tv_vipDescription;

	@BindView(R.id.go_to_login)
	TextView tv_go_login;

	@BindView(R.id.main_user_icon)
	ImageView iv_user_icon;

	private RecommentFragment mRecommentFragment;
	private BookShelfFragment mBookShelfFragment;
	private SortFragment mSortFragment;

	/**
	 * Extra key for the tab's view id. It is read both in initContentView and in onNewIntent.
	 */
	private static final String INDEX_KEY = "index";

	/**
	 * Remembers the last selected tab id. It is the fallback when an intent lacks the extra, so a
	 * missing extra keeps the current tab.
	 */
	private int index = R.id.book_case;//底部按钮初始位置

	/**
	 * 开始活动
	 *
	 * @param context
	 * @param id
	 */
	public static void start(Context context, @IdRes int id) {
		// Callers pass book_case, book_shelf or book_sort. Any other id makes setEvent clear and
		// hide everything without showing a fragment.
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra(INDEX_KEY, id);
		context.startActivity(intent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent. Without it, the next line would read
		// the extra of the original launch.
		setIntent(intent);
		index = getIntent().getExtras().getInt(INDEX_KEY, index);//获取传递过来的值
		setEvent(index);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_main_drawable;
	}

	@Override
	public void initContentView() {
		//获取传递过来的值
		index = getIntent().getExtras().getInt(INDEX_KEY, index);
		// Applies the tab from the launching intent, which is book_case when the extra is absent.
		setEvent(index);

		/**
		 * 监听侧滑菜单开启事件
		 */
		mDrawerLayou.addDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerStateChanged(int newState) {
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				// Makes the open drawer consume touches, so taps on it do not reach the content
				// underneath.
				drawerView.setClickable(true);
			}

			@Override
			public void onDrawerClosed(View drawerView) {
			}
		});

		/*
		 * 实现底部菜单的
		 */
		mRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) ->
		{
			// Each bottom button id is routed to setEvent. Ids outside these three cases are
			// ignored.
			switch (checkedId) {
				case R.id.book_case:
					setEvent(R.id.book_case);
					break;
				case R.id.book_shelf://书架
					setEvent(R.id.book_shelf);
					break;
				case R.id.book_sort://分类
					setEvent(R.id.book_sort);
					break;
			}
		});

	}

	/**
	 * Drawer entries close the drawer before starting their screen, so it is shut on return.
	 * mine_message opens its screen without closing the drawer. Ids without a case take no action
	 * here; tab changes come through the RadioGroup listener.
	 */
	@OnClick({R.id.ll_login, R.id.read_record, R.id.VIP, R.id.back_idea, R.id.title, R.id.tv_night, R.id.book_case, R.id.book_shelf,
			R.id.book_sort, R.id.mine_message, R.id.ll_setting})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_login:
				mDrawerLayou.closeDrawers();
				// Tourists go to login. Every other user goes to the member center.
				if (UserUtils.isTourist()) {
					LoginActivity.start(MainActivity.this);
				} else {
					MemberCenterActivity.start(this);
				}
				break;

			case R.id.read_record:
				mDrawerLayou.closeDrawers();
				RecordActivity.start(MainActivity.this);
				break;

			case R.id.ll_setting:
			// The settings row and the title share the same settings path.
			case R.id.title:
				mDrawerLayou.closeDrawers();
				SettingActivity.start(MainActivity.this);
				break;

			case R.id.VIP:
				mDrawerLayou.closeDrawers();
				MemberCenterActivity.start(this);
				break;
			case R.id.back_idea:
				mDrawerLayou.closeDrawers();
				SuggestionActivity.start(MainActivity.this);
				break;
			case R.id.mine_message:
				MessageActivity.start(MainActivity.this);
				break;
		}
	}

	/**
	 * 设置默认设置，或者clear其他的按钮
	 */
	@SuppressLint("NewApi")
	private void setBottom_menu__default() {
		// Clears both the selected and the checked state of all three buttons, so setEvent can
		// then mark exactly one.
		book_case.setSelected(false);
		book_shelf.setSelected(false);
		book_sort.setSelected(false);

		book_case.setChecked(false);
		book_shelf.setChecked(false);
		book_sort.setChecked(false);
	}

	/**
	 * 根据传递过来的参数，设置选中
	 *
	 * @param index
	 */
	@SuppressLint("NewApi")
	public void setEvent(int index) {
		setBottom_menu__default();
		FragmentManager fm = this.getSupportFragmentManager();
		// Hiding, adding and showing happen in one transaction, so the switch appears as a single
		// change.
		FragmentTransaction transaction = fm.beginTransaction();

		// Hides every existing fragment first, so only the chosen one is visible after the commit.
		hide_fragment(transaction);
		// Clears the translucent status bar. Only book_case adds it back, so the status bar is
		// translucent only on that tab.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		switch (index) {
			case R.id.book_case:
				// Each fragment is created and added on its first visit and only shown afterwards.
				// Example: case → shelf → case adds R, then hides R and adds S, then hides S and
				// shows R.
				if (mRecommentFragment == null) {
					mRecommentFragment = new RecommentFragment();
					transaction.add(R.id.container, mRecommentFragment);
				} else {
					transaction.show(mRecommentFragment);
				}
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				book_case.setSelected(true);
				book_case.setChecked(true);
				break;
			case R.id.book_shelf:
				if (mBookShelfFragment == null) {
					mBookShelfFragment = new BookShelfFragment();
					transaction.add(R.id.container, mBookShelfFragment);
				} else {
					transaction.show(mBookShelfFragment);
				}
				book_shelf.setSelected(true);
				book_shelf.setChecked(true);
				break;
			case R.id.book_sort:
				if (mSortFragment == null) {
					mSortFragment = new SortFragment();
					transaction.add(R.id.container, mSortFragment);
				} else {
					transaction.show(mSortFragment);
				}
				book_sort.setSelected(true);
				book_sort.setChecked(true);
				break;
		}
		transaction.commit();
	}


	/**
	 * 隐藏Fragment
	 *
	 * @param transaction
	 */
	private void hide_fragment(FragmentTransaction transaction) {
		// Only fragments that already exist can be hidden; null fields are skipped.
		if (mBookShelfFragment != null)
			transaction.hide(mBookShelfFragment);
		if (mSortFragment != null)
			transaction.hide(mSortFragment);
		if (mRecommentFragment != null)
			transaction.hide(mRecommentFragment);
	}

	public void open() {
		mDrawerLayou.openDrawer(Gravity.START);
	}

	public void close() {
		mDrawerLayou.closeDrawers();
	}

	/**
	 * True while the start drawer is open. onKeyDown uses it to decide whether back closes the
	 * drawer.
	 */
	public boolean Status() {
		return mDrawerLayou.isDrawerOpen(Gravity.START);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the header reflects changes made in login or member center once
		// the user returns.
		initUserInfo();
	}

	/**
	 * 分享结果回调
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results so UMShareAPI can complete calls started from this activity.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 初始化用户信息
	 */
	private void initUserInfo() {
		// When no user info is stored, the header views keep whatever they already show.
		if (!UserUtils.isNULL()) {
			String userName = UserUtils.getUserName();
			String userIcon = UserUtils.getUserIcon();

			tv_user_name.setText(userName);
			// The same default icon is used as placeholder and error image, so a slow or failing
			// URL still shows an avatar.
			Glide.with(this).load(userIcon)
					.placeholder(R.mipmap.user_icon)
					.error(R.mipmap.user_icon).into(iv_user_icon);

			boolean isTourist = UserUtils.isTourist();
			boolean isOrdinary = UserUtils.isordinary();


			// VIP is checked first and wins over ordinary or tourist. A user who is none of the
			// three leaves both text views as they were.
			if (UserUtils.isVip()) {
				//VIP
				long expTime = UserUtils.getExpTime();
				// The first three elements of the array computed from now and expTime are
				// formatted as strings into vip_description.
				long[] downtime = StringUtils.differentDaysByMillisecond(System.currentTimeMillis(), expTime);
				tv_vipDescription.setText(String.format(getResources().getString(R.string.vip_description), downtime[0] + "", downtime[1] + "", downtime[2] + ""));
				tv_vipDescription.setVisibility(View.VISIBLE);
				tv_go_login.setVisibility(View.GONE);
			} else {

				//判断是否是游客
				if (isOrdinary) {
					// Ordinary users see the kt_vip prompt instead of the VIP description.
					tv_go_login.setText(Html.fromHtml(String.format(getString(R.string.kt_vip))));
					tv_go_login.setVisibility(View.VISIBLE);
					tv_vipDescription.setVisibility(View.GONE);
				} else if (isTourist) {
					// Tourists see the go_to_login prompt with its text argument filled in.
					tv_go_login.setText(Html.fromHtml(String.format(getString(R.string.go_to_login), "账户信息云同步")));
					tv_go_login.setVisibility(View.VISIBLE);
					tv_vipDescription.setVisibility(View.GONE);
				}
			}
		}
	}


	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long exitTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// An open drawer consumes back by closing it. Otherwise exit decides between warning and
		// finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Status()) {
				close();
				return true;
			}
			exit();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void exit() {
		// Example: exitTime 0, press at 10000 → toast and exitTime=10000; press at 11500 → 1500 ≤
		// 2000, finish; press at 12500 instead → toast again.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			// Notifies MobclickAgent analytics that the process is ending, before the activity
			// finishes.
			MobclickAgent.onKillProcess(MainActivity.this);
			finish();
		}
	}
}
