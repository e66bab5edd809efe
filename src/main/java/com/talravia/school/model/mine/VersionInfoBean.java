/*
 * Holds the newest release's code, name, notes and download address along with a contact string,
 * all read-only.
 */
package com.talravia.school.model.mine;

/**
 * The newest app version (UserApi.getVersionInfo) and the service contact.
 */
public class VersionInfoBean {
    /**
     * A numeric version key: 13 > 12 as ints, whereas as text "1.10" sorts before "1.9".
     */
    private int versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;
    private String contactWay;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContactWay() {
        return contactWay;
    }
}
