/*
 * Carries the profile and token fields that a third-party login returns, as a persistable entity.
 * Every field, including expiration and expiresIn, is a String, so callers parse any number
 * themselves. The class does no checking or conversion, and the same fields serve both providers,
 * with refreshToken holding a provider-dependent value.
 */
package com.pelrilor.reader.bean.db;

import org.greenrobot.greendao.annotation.Entity;

/**
 * 第三方登录回调的信息
 */
@Entity
public class QQ_WX_SING_INFO {
    private String openid;
    private String screenName;
    private String accessToken;
    private String gender;
    private String province;
    private String profileImageUrl;
    /**
     * QQ 为 access_token，微信为 refreshToken
     */
    private String refreshToken;
    private String iconurl;
    private String name;
    private String uid;
    /**
     * expiration and expiresIn are distinct strings; nothing here derives one from the other.
     */
    private String expiration;
    private String expiresIn;
    private String remark;

    /**
     * Sets all thirteen fields in declaration order; since every parameter is a String, swapped
     * arguments still compile, so the order must be matched exactly.
     */
    public QQ_WX_SING_INFO(String openid, String screenName, String accessToken, String gender, String province, String profileImageUrl, String refreshToken, String iconurl, String name, String uid, String expiration, String expiresIn, String remark) {
        this.openid = openid;
        this.screenName = screenName;
        this.accessToken = accessToken;
        this.gender = gender;
        this.province = province;
        this.profileImageUrl = profileImageUrl;
        this.refreshToken = refreshToken;
        this.iconurl = iconurl;
        this.name = name;
        this.uid = uid;
        this.expiration = expiration;
        this.expiresIn = expiresIn;
        this.remark = remark;
    }

    /**
     * Empty instance with every field null, to be filled through setters.
     */
    public QQ_WX_SING_INFO() {
    }

    public String getOpenid() {
        return this.openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * accessToken and refreshToken are independent; setting one never changes the other.
     */
    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getIconurl() {
        return this.iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getExpiration() {
        return this.expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getExpiresIn() {
        return this.expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
