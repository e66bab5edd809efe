package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platforms (a share service, not served).
 */
public enum SHARE_MEDIA {
    /**
     * Only five of the SDK's many platforms exist here.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
