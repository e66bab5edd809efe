package com.talravia.school.model.mine;

/**
 * The VIP member centre (UserApi.getVipInfoByType).
 */
public class MemberCenterInfoBean {
}
