/*
 * Screen that shows the app's about page. It inflates activity_aboutus, binds its views with
 * ButterKnife, adds a title bar whose back icon closes it, and fills in the version name from
 * DeviceUtil. The presenter it creates holds only a model and makes no calls, so the screen loads
 * no other data. Other code opens it through start, which launches it from the given Context.
 */
package com.pelrilor.reader.modules.about.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.about.presenter.AboutusPresenter;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.utils.DeviceUtil;

public class AboutusActivity extends BaseMvpActivity<AboutUsView, AboutusPresenter> implements AboutUsView {

    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_waiter)
    TextView tvWaiter;


    @Override
    public AboutusPresenter createPresenter() {
        return new AboutusPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNavigationBar(ViewGroup rootView) {
        super.initNavigationBar(rootView);
        // The back icon's listener only finishes this activity, returning to the screen that
        // started it.
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this,rootView);
        builder.setTitle("关于我们");
        builder.setIvBackOnClickListener(v -> finish());
        builder.create().createAndBind();
    }
    /**
     * Plain explicit Intent with no extras or flags; the caller's Context performs the launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutusActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.version_name)
    TextView versionName;

    @Override
    public void initContentView() {
        super.initContentView();
        // The shown version comes from DeviceUtil.getVersionName for this package.
        versionName.setText(DeviceUtil.getVersionName(this));
    }

    @OnClick({R.id.tv_waiter, R.id.tv_email, R.id.iv_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_waiter:
                break;
            case R.id.tv_email:
                break;
            case R.id.iv_camera:
                break;
        }
    }

}
