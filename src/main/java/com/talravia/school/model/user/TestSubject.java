package com.talravia.school.model.user;

/**
 * The exam subjects (UserApi.getTestSubject).
 */
public class TestSubject {
}
