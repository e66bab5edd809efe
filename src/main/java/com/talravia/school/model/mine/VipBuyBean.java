package com.talravia.school.model.mine;

/**
 * The VIP offers (UserApi.getVipInfo).
 */
public class VipBuyBean {
}
