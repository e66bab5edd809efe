package com.talravia.school.model.homepage;

/**
 * The recommended courses of the home page (CourseApi.getHomeCourse).
 */
public class RecommendCourse {
}
