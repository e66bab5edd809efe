package com.talravia.school.model.user;

/**
 * An ad of a banner (CommonApi.getAdList); the issue of the screen that reads it adds its fields.
 */
public class BannerBean {
}
