package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's social sign-in (com.umeng.socialize); the sign-in service is not reached
 * from here. No account is signed in, so getPlatformInfo answers onError, unless a test gave
 * one with setTestAccount; then it answers onComplete with that profile map.
 */
public class UMShareAPI {
    private static volatile Map<String, String> testAccount;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * Test hook: the profile map the next sign-ins answer with; null (the default) signs nobody in.
     */
    public static void setTestAccount(Map<String, String> account) {
        testAccount = account;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        Map<String, String> account = testAccount;
        listener.onStart(media);
        if (account == null) {
            listener.onError(media, 0, new Throwable("未登录"));
        } else {
            listener.onComplete(media, 0, new HashMap<>(account));
        }
    }

    /**
     * Empty here; in Umeng's SDK this passes a sign-in's activity result on to its listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
