package com.talravia.school.model.mine;

/**
 * The feedback entries (UserApi.getFeedBack).
 */
public class FeedbackBean {
}
