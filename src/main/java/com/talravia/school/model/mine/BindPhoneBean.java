package com.talravia.school.model.mine;

/**
 * The third-party accounts bound to the user (UserApi.getBindListInfo).
 */
public class BindPhoneBean {
}
