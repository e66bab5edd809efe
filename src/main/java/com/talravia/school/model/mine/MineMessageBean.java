package com.talravia.school.model.mine;

/**
 * A page of the user's messages (UserApi.getMyMsg).
 */
public class MineMessageBean {
}
