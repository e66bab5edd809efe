package com.talravia.school.model.course;

/**
 * The order of a course before it is paid (CourseApi.getCourseOrder).
 */
public class CourseOrder {
}
