package com.talravia.school.model.mine;

/**
 * The user's bank card (UserApi.getBankCardInfo).
 */
public class BankCardInfoBean {
}
