/*
 * Shows two switches, volume-key paging and full-screen reading, and seeds them from the
 * ReadSettingManager singleton. Each change is written straight back to that singleton. Each
 * switch's whole row can also be tapped.
 */
package com.pelrilor.reader.modules.moresetting.view;

import android.support.v7.widget.SwitchCompat;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.local.ReadSettingManager;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.moresetting.presenter.MoreSettingPresenter;

/**
 * 阅读的更多设置：音量键翻页和全屏阅读
 */
public class MoreSettingActivity extends BaseMvpActivity<MoreSettingView, MoreSettingPresenter> implements MoreSettingView {

    @BindView(R.id.more_setting_rl_volume)
    RelativeLayout mRlVolume;
    @BindView(R.id.more_setting_sc_volume)
    SwitchCompat mScVolume;
    @BindView(R.id.more_setting_rl_full_screen)
    RelativeLayout mRlFullScreen;
    @BindView(R.id.more_setting_sc_full_screen)
    SwitchCompat mScFullScreen;

    @Override
    public MoreSettingPresenter createPresenter() {
        return new MoreSettingPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_more_setting;
    }

    @Override
    public void initNavigationBar(ViewGroup viewGroup) {
        super.initNavigationBar(viewGroup);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, viewGroup);
        builder.setTitle("更多设置");
        // The back icon only finishes the activity; nothing is left to save because each switch
        // change is stored as it happens.
        builder.setIvBackOnClickListener(view -> finish());
        builder.create().createAndBind();
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ReadSettingManager settingManager = ReadSettingManager.getInstance();
        // The switches are set before their listeners are attached, so loading the stored values
        // does not write them back.
        mScVolume.setChecked(settingManager.isVolumeTurnPage());
        mScFullScreen.setChecked(settingManager.isFullScreen());
        mScVolume.setOnCheckedChangeListener((buttonView, isChecked) -> settingManager.setVolumeTurnPage(isChecked));
        mScFullScreen.setOnCheckedChangeListener((buttonView, isChecked) -> settingManager.setFullScreen(isChecked));
        // 点击整行切换开关
        mRlVolume.setOnClickListener(v -> mScVolume.toggle());
        // As for the volume row, toggle() changes the checked state and so fires the switch's
        // change listener, which saves the new value.
        mRlFullScreen.setOnClickListener(v -> mScFullScreen.toggle());
    }
}
