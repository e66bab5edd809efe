package com.talravia.school.model.mine;

/**
 * The delivery log of an order (UserApi.getMyOrderLog).
 */
public class LogisticsInfoBean {
}
