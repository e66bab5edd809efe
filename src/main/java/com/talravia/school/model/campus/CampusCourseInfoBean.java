package com.talravia.school.model.campus;

/**
 * A page of a school's courses (CampusApi.getTenantsCourseDes).
 */
public class CampusCourseInfoBean {
}
