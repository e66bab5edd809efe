package com.talravia.school.model.mine;

/**
 * A page of the user's orders (UserApi.getMyOrderList, getOrderList).
 */
public class CourseOrderListBean {
}
