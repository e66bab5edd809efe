package com.talravia.school.model.course;

/**
 * The trial videos of a member course (CourseApi.getAuditionVideo).
 */
public class CourseAuditionVideo {
}
