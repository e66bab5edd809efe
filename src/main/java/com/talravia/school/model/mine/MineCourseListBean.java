package com.talravia.school.model.mine;

/**
 * A page of the user's courses (UserApi.GetMyCourseList).
 */
public class MineCourseListBean {
}
