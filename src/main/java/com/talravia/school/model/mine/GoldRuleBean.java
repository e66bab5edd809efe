package com.talravia.school.model.mine;

/**
 * The rules of earning gold (UserApi.getGoldRule).
 */
public class GoldRuleBean {
}
