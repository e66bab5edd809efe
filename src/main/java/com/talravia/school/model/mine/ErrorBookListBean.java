package com.talravia.school.model.mine;

/**
 * A page of the user's wrong-answer book (UserApi.getErrorBook).
 */
public class ErrorBookListBean {
}
