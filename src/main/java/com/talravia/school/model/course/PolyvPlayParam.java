package com.talravia.school.model.course;

/**
 * The play parameters of a course video (CourseApi.getPolyvPlayParam).
 */
public class PolyvPlayParam {
}
