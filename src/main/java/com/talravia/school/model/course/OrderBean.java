package com.talravia.school.model.course;

/**
 * An order's details (CourseApi.getOrderDetail); no screen of this tree reads its fields.
 */
public class OrderBean {
}
