/*
 * Wraps a lazily created singleton around UserInfoRepository and offers static helpers that
 * classify the stored user by its user-type string, and read, replace or clear the stored record.
 * Each static accessor goes back to the repository through getUserInfo, so results follow whatever
 * record it currently returns. The classes overlap: type "3" is both ordinary and vip, and "4"
 * both tourist and vip. With no record, or one without a session key, isTourist is true while
 * isOrdinary and isVip are false.
 */
package com.pelrilor.reader.utils;

import com.pelrilor.reader.bean.db.QQ_WX_SING_INFO;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.local.UserInfoRepository;

public class UserUtils {

    private UserInfoRepository mUserInfoRepository;

    /**
     * The holder class is initialised only on the first getInstance call, so the instance and its
     * repository lookup are created once, on demand, under the JVM's class-initialisation locking.
     */
    private static class Singleton {
        private static final UserUtils mUserUtils = new UserUtils();
    }

    private static UserUtils getInstance() {
        return Singleton.mUserUtils;
    }

    private UserUtils() {
        mUserInfoRepository = UserInfoRepository.getInstance();
    }

    private boolean istourist() {
        // Starts true so a missing user or session key counts as tourist; otherwise only types "1"
        // and "4" do.
        boolean bool = true;
        if (!isNULL()) {
            UserInfo u = getUserInfo();
            if (u.getUserType().equals("1")) {
                bool = true;
            } else if (u.getUserType().equals("4")) {
                bool = true;
            } else {
                bool = false;
            }
        }
        return bool;
    }

    public boolean isOrdinary() {
        boolean bool = false;
        if (!isNULL()) {
            UserInfo u = getUserInfo();
            if (u.getUserType().equals("2")) {
                bool = true;
            } else if (u.getUserType().equals("3")) {
                bool = true;
            }
        }
        return bool;
    }

    private boolean isvip() {
        boolean bool = false;
        if (!isNULL()) {
            UserInfo u = getUserInfo();
            if (u.getUserType().equals("3")) {
                bool = true;
            } else if (u.getUserType().equals("4")) {
                bool = true;
            }
        }
        return bool;
    }

    private boolean isnull() {
        UserInfo info = getUserInfo();
        // A record without a session key is treated the same as no record by every type check.
        return info == null || info.getSessionKey() == null;
    }

    public static String getUserName() {
        String s = "";
        // With no stored user the name is empty; anything not ordinary gets the tourist prefix.
        if (UserUtils.getUserInfo() == null) {
            return s;
        }
        // A stored record whose session key is null makes isOrdinary false, so that name still
        // gets the tourist prefix.
        if (!UserUtils.getInstance().isOrdinary()) {
            s = "游客：" + UserUtils.getInstance().getUserInfo().getUserName();
        } else {
            s = UserUtils.getInstance().getUserInfo().getUserName();
        }
        return s;
    }

    public static String getUserIcon() {
        UserInfo info = UserUtils.getUserInfo();
        return info == null ? null : info.getUserImage();
    }


    public static long getExpTime() {
        UserInfo info = UserUtils.getUserInfo();
        return info == null ? 0 : info.getExpTime();
    }

    public static boolean isNULL() {
        return UserUtils.getInstance().isnull();
    }

    public static boolean isTourist() {
        return UserUtils.getInstance().istourist();
    }

    public static boolean isordinary() {
        return UserUtils.getInstance().isOrdinary();
    }

    public static UserInfo getUserInfo() {
        return UserUtils.getInstance().mUserInfoRepository.getUserInfo();
    }

    public static boolean isVip() {
        return UserUtils.getInstance().isvip();
    }

    public static void saveUserInfo(UserInfo info) {
        // The stored record is cleared before the new one is handed to the repository.
        UserUtils.getInstance().mUserInfoRepository.delete();
        UserUtils.getInstance().mUserInfoRepository.saveCollBookWithAsync(info);
    }

    public static void save(QQ_WX_SING_INFO info) {
        UserUtils.getInstance().mUserInfoRepository.save(info);
    }

    public static void delete() {
        UserUtils.getInstance().mUserInfoRepository.delete();
    }

}
