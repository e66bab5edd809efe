package com.talravia.school.model.course;

/**
 * The course categories (CourseApi.getCourseHomeClassify).
 */
public class CourseHomeClassify {
}
