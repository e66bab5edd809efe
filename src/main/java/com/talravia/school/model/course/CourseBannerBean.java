package com.talravia.school.model.course;

/**
 * A banner of the course page (CourseApi.getCourseBanner).
 */
public class CourseBannerBean {
}
