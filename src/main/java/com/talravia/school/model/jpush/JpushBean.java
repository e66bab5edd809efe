package com.talravia.school.model.jpush;

/**
 * The answer of registering the device for push (JpushApi.executeDevice).
 */
public class JpushBean {
}
