package com.talravia.school.model.course;

/**
 * The order that a free course is taken with (CourseApi.getFreeOrder).
 */
public class FreeCourseBean {
    private String orderNo;

    /**
     * Null if the answer carried no order number.
     */
    public String getOrderNo() {
        return orderNo;
    }
}
