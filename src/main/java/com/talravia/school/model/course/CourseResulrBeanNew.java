package com.talravia.school.model.course;

/**
 * The answer of saving a course item (UserApi.saveCourseUserItem).
 */
public class CourseResulrBeanNew {
}
