package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's platform names (com.umeng.socialize), not reachable here.
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
