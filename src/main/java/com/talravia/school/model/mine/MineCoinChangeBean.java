package com.talravia.school.model.mine;

/**
 * The user's coins and their changes (UserApi.getCoin).
 */
public class MineCoinChangeBean {
}
