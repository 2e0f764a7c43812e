/*
 * Settings screen that wires taps to SettingPresenter and shows its results. Clicks arrive in
 * onOnclick, which opens the about screen, starts cache clearing or starts a version check. The
 * presenter reports back through Toast and hasNewVersion. hasNewVersion shows an UpdateDialog with
 * the release notes and, on confirm, hands the download URL and a progress HUD to DownloadTask.
 */
package com.pelrilor.reader.modules.setting.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrilor.mvp.weight.loading.impl.loading.KProgressHUD;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.AppVersion;
import com.pelrilor.reader.modules.about.view.AboutusActivity;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.setting.presenter.SettingPresenter;
import com.pelrilor.reader.modules.setting.services.DownloadTask;
import com.pelrilor.reader.modules.setting.view.dialog.UpdateDialog;
import com.pelrilor.reader.utils.ToastUtil;

/**
 * 设置界面
 */

public class SettingActivity extends BaseMvpActivity<SettingView, SettingPresenter> implements SettingView {


    /**
     * Bound by id in SettingActivity_ViewBinding, which also routes this view's clicks to
     * onOnclick.
     */
    @BindView(R.id.login_out)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.tv_log_logout)
    TextView tv_logout;


    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    /**
     * Adds a titled bar whose back button finishes the activity.
     */
    @Override
    public void initNavigationBar(ViewGroup container) {
        super.initNavigationBar(container);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, container);
        builder.setTitle("设置");
        builder.setIvBackOnClickListener(view -> {
            finish();
        });
        builder.create().createAndBind();

    }


    /**
     * Hides the logout text; it is called from onResume, so the text is hidden again each time the
     * screen returns.
     */
    private void initViews() {
        tv_logout.setVisibility(View.GONE);

    }


    @OnClick({R.id.about_us, R.id.clean_cahe, R.id.update_version, R.id.login_out, R.id.tv_log_logout})
    public void onOnclick(View bt) {
        switch (bt.getId()) {
            case R.id.about_us:
                //跳转关于我们界面
                AboutusActivity.start(this);
                break;
            case R.id.clean_cahe:
                //清除缓存操作
                getPresenter().clean_cache();
                break;
            case R.id.update_version:
                //更新版本信息
                getPresenter().checkupdate();
                break;
            // login_out and tv_log_logout are also routed to this method and fall into this
            // branch, so they do nothing.
            default:
                break;

        }
    }




    /**
     * Launches this screen from any context that can start activities.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void hasNewVersion(final AppVersion appVersion) {
        UpdateDialog.Builder builder = new UpdateDialog.Builder(this);
        // The description arrives with escaped line breaks: the regex matches a backslash followed
        // by n, so those two characters become a real newline before display.
        final String strs = appVersion.getData().getAppDesc().replaceAll("\\\\n", "\n");

        builder.setContent(strs);
        builder.setOnclickListener(new UpdateDialog.OnclickListener() {
            @Override
            public void update() {
                //下载安装跟新

                KProgressHUD kProgressHUD = KProgressHUD.create(SettingActivity.this).setStyle(KProgressHUD.Style.BAR_DETERMINATE);
                // A determinate bar-style HUD is handed to DownloadTask together with this
                // activity, and the download URL from the version data is its only argument.
                DownloadTask downloadTask = new DownloadTask(SettingActivity.this, kProgressHUD);
                downloadTask.execute(appVersion.getData().getDownloadUrl());
            }

            // Declining the update takes no further action here.
            @Override
            public void cancel() {

            }
        });
        // builder() creates the dialog from the content and listener set above, so those setters
        // must run before it.
        builder.builder().show();
    }

    @Override
    public void Toast(String content) {
        ToastUtil.showToast(this, content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();
    }
}
