/*
 * Response holder whose data field carries session and account details; with private fields and no
 * setters, values can only arrive by reflection or stay at their defaults.
 */
package com.pelrilor.reader.bean;

/**
 * 登录、设备注册的返回
 */
public class AppUserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sessionKey;
        /**
         * 1 游客，2 普通用户，3 普通用户+VIP，4 游客+VIP
         */
        private String userType;
        private String userName;
        private String userImage;
        /**
         * VIP 到期时间（毫秒），非 VIP 为 0
         */
        private long expTime;

        public String getSessionKey() {
            return sessionKey;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public long getExpTime() {
            return expTime;
        }
    }
}
