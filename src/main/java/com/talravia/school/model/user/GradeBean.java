package com.talravia.school.model.user;

/**
 * A school grade of the grade list (CommonApi.getGradeList); the issue of the screen that reads it adds its fields.
 */
public class GradeBean {
}
