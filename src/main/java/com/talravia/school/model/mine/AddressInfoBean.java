package com.talravia.school.model.mine;

/**
 * The user's delivery address (UserApi.getAddressInfo).
 */
public class AddressInfoBean {
}
