/*
 * Holds the logged-in user as a database row: session key, user type code, name, image and VIP
 * expiry. It is built from an AppUserInfo response, from all fields at once, or empty for setters;
 * no method checks the values.
 */
package com.pelrilor.reader.bean.db;

import com.pelrilor.reader.bean.AppUserInfo;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 当前登录的用户
 */
@Entity
public class UserInfo {
    /**
     * Long rather than long, so a new row can leave it null and let the database assign the key on
     * insert.
     */
    @Id
    private Long id;
    private String sessionKey;
    /**
     * 1 游客，2 普通用户，3 普通用户+VIP，4 游客+VIP
     */
    private String userType;
    private String userName;
    private String userImage;
    /**
     * VIP 到期时间（毫秒）
     */
    private long expTime;

    /**
     * The argument must be non-null; when its data is null every field keeps its default (null
     * strings, expTime 0), and id is always left null.
     */
    public UserInfo(AppUserInfo appUserInfo) {
        AppUserInfo.DataBean data = appUserInfo.getData();
        if (data != null) {
            this.sessionKey = data.getSessionKey();
            this.userType = data.getUserType();
            this.userName = data.getUserName();
            this.userImage = data.getUserImage();
            this.expTime = data.getExpTime();
        }
    }

    /**
     * Unlike the AppUserInfo constructor, this one also sets id.
     */
    public UserInfo(Long id, String sessionKey, String userType, String userName, String userImage, long expTime) {
        this.id = id;
        this.sessionKey = sessionKey;
        this.userType = userType;
        this.userName = userName;
        this.userImage = userImage;
        this.expTime = expTime;
    }

    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return this.userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public long getExpTime() {
        return this.expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }
}
