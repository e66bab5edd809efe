package com.talravia.school.model.homepage;

/**
 * A block of the home page's newest data (CommonApi.homepageDataNew); the issue of the screen that reads it adds its fields.
 */
public class HomePageDataNew {
}
