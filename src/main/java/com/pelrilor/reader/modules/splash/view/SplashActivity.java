/*
 * Shows the splash screen for at least three seconds while a device login runs, then opens the
 * main screen on its bookcase tab. Each onResume records a start time and asks the presenter to
 * register. Success and failure both lead to go_to_main, which waits out whatever remains of the
 * minimum display time before navigating and finishing this screen.
 */
package com.pelrilor.reader.modules.splash.view;

import android.os.Bundle;
import android.os.Handler;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.splash.presenter.SplashPresenter;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseMvpActivity<SplashView, SplashPresenter> implements SplashView {

    /**
     * Minimum splash display time, in milliseconds.
     */
    private static final int mDuration=3000;
    Handler mHandler=new Handler();
    long start_time;
    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
        start_time=System.currentTimeMillis();
        getPresenter().register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pending opening of the main screen is dropped; onResume registers and times anew.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void skip() {
        go_to_main();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    public void fail() {
        go_to_main();
    }

    private void go_to_main() {
        long end_time=System.currentTimeMillis();
        long post_duration=0;
        if(end_time-start_time<mDuration){
            // Waits out the remainder of the minimum. With a login taking 1200 ms the delay is
            // 3000 - 1200 = 1800 ms, while a login of 3000 ms or more leaves the delay at 0.
            post_duration=mDuration-end_time+start_time;
        }
        mHandler.postDelayed(() -> {
            MainActivity.start(SplashActivity.this, R.id.book_case);
            finish();
        },post_duration);
    }


}
