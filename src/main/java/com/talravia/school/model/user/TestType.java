package com.talravia.school.model.user;

/**
 * An exam type (UserApi.getTestType).
 */
public class TestType {
}
