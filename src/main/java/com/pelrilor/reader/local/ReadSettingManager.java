/*
 * Reads and writes three boolean flags (shelf list mode, volume-key page turning and full screen)
 * in the read_setting preferences file; each flag reads false until written. The instance holds no
 * state, so each call fetches the preferences again.
 */
package com.pelrilor.reader.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrilor.reader.ReaderApplication;

/**
 * 阅读和书架的设置，存在 SharedPreferences 里
 */
public class ReadSettingManager {
    private static final String SHARED_READ_SETTING = "read_setting";
    private static final String SHARED_BOOK_MANAGER_LIST = "book_manager_list";
    private static final String SHARED_VOLUME_TURN_PAGE = "volume_turn_page";
    private static final String SHARED_FULL_SCREEN = "full_screen";

    private static volatile ReadSettingManager sInstance;

    private ReadSettingManager() {
    }

    public static ReadSettingManager getInstance() {
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Android caches SharedPreferences per file name, so fetching on every call returns the same
     * object.
     */
    private SharedPreferences getPreferences() {
        return ReaderApplication.getContext().getSharedPreferences(SHARED_READ_SETTING, Context.MODE_PRIVATE);
    }

    /**
     * 书架是否以列表显示，默认封面显示
     */
    public boolean isList() {
        return getPreferences().getBoolean(SHARED_BOOK_MANAGER_LIST, false);
    }

    public void setBookManagerModel(boolean isList) {
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // immediate isList already sees the new value.
        getPreferences().edit().putBoolean(SHARED_BOOK_MANAGER_LIST, isList).apply();
    }

    /**
     * 音量键翻页
     */
    public boolean isVolumeTurnPage() {
        return getPreferences().getBoolean(SHARED_VOLUME_TURN_PAGE, false);
    }

    public void setVolumeTurnPage(boolean isTurn) {
        getPreferences().edit().putBoolean(SHARED_VOLUME_TURN_PAGE, isTurn).apply();
    }

    /**
     * 全屏阅读
     */
    public boolean isFullScreen() {
        return getPreferences().getBoolean(SHARED_FULL_SCREEN, false);
    }

    public void setFullScreen(boolean isFullScreen) {
        getPreferences().edit().putBoolean(SHARED_FULL_SCREEN, isFullScreen).apply();
    }
}
