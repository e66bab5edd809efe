package com.talravia.school.ui.mine.bean;

/**
 * The answer of taking a course for free or with a coupon (CourseApi.getFreeCourse).
 */
public class ExChangeBean {
}
