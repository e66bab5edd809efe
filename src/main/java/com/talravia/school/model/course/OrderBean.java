package com.talravia.school.model.course;

/**
 * An order (CourseApi.getOrderDetail).
 */
public class OrderBean {
}
