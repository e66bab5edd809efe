package com.talravia.school.ui.course;

/**
 * The WeChat pay parameters of a course order (CourseApi.getWxOrder).
 */
public class WxOrder {
}
