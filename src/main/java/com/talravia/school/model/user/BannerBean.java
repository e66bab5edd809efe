package com.talravia.school.model.user;

/**
 * An ad of a banner (CommonApi.getAdList); no screen reads one yet, so it has no fields.
 */
public class BannerBean {
}
