package com.talravia.school.model.mine;

/**
 * The latest app version (UserApi.getVersionInfo).
 */
public class VersionInfoBean {
}
