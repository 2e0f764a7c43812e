/*
 * Latest-version response with an int code plus description and download address as text; every
 * field is private with a getter only, so unset fields read as 0 or null.
 */
package com.pelrilor.reader.bean;

/**
 * 最新版本 /api/user/getNewVersion
 */
public class AppVersion {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int appCode;
        private String appDesc;
        private String downloadUrl;

        public int getAppCode() {
            return appCode;
        }

        public String getAppDesc() {
            return appDesc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
