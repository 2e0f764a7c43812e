/*
 * Singleton access to the locally stored user profile and social login callback data, both read
 * through a DaoSession obtained from DaoDbHelper when the instance is first built. Each table is
 * treated as holding one current record: the getters return the first loaded row, or null when the
 * table is empty. Saving social login data clears that table before writing. The user profile is
 * written with insert-or-replace and cleared with delete.
 */
package com.pelrilor.reader.local;

import com.pelrilor.reader.bean.dao.DaoSession;
import com.pelrilor.reader.bean.dao.QQ_WX_SING_INFODao;
import com.pelrilor.reader.bean.dao.UserInfoDao;
import com.pelrilor.reader.bean.db.QQ_WX_SING_INFO;
import com.pelrilor.reader.bean.db.UserInfo;

import java.util.List;

public class UserInfoRepository {
    private DaoSession mSession;
    private UserInfoDao mUserInfoDao;
    private QQ_WX_SING_INFODao mQQ_wx_sing_infoDao;

    private UserInfoRepository() {
        mSession = DaoDbHelper.getInstance().getSession();
        mUserInfoDao = mSession.getUserInfoDao();
        mQQ_wx_sing_infoDao = mSession.getQQ_WX_SING_INFODao();
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile UserInfoRepository sInstance = null;

    public static UserInfoRepository getInstance() {
        if (sInstance == null) {
            synchronized (UserInfoRepository.class) {
                if (sInstance == null) {
                    sInstance = new UserInfoRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存用户信息到数据库
     *
     * @param userInfo
     */
    public void saveCollBookWithAsync(UserInfo userInfo) {
        // Runs directly on the calling thread; a row with the same key is overwritten rather than
        // duplicated.
        mUserInfoDao.insertOrReplace(userInfo);
    }

    public UserInfo getUserInfo() {
        List<UserInfo> userInfos = mUserInfoDao.loadAll();
        if (userInfos != null && userInfos.size() != 0) {
            return userInfos.get(0);
        } else {
            return null;
        }
    }

    /**
     * 删除用户信息
     */
    public void delete() {
        mUserInfoDao.deleteAll();
    }

    /**
     * QQ 登录 回调信息 保存
     *
     * @param qq_wx_sing_info
     */
    public void save(QQ_WX_SING_INFO qq_wx_sing_info) {
        deleteQQ_WX_SING_INFO();
        mQQ_wx_sing_infoDao.save(qq_wx_sing_info);
    }

    public QQ_WX_SING_INFO getQQ_WX_INFO() {
        List<QQ_WX_SING_INFO> qq_wx_sing_infos = mQQ_wx_sing_infoDao.loadAll();
        if (qq_wx_sing_infos != null && qq_wx_sing_infos.size() != 0) {
            return qq_wx_sing_infos.get(0);
        } else {
            return null;
        }
    }

    public void deleteQQ_WX_SING_INFO() {
        mQQ_wx_sing_infoDao.deleteAll();
    }
}
