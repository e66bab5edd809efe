package com.talravia.school.model.homepage;

/**
 * The home page's promotion slides (CommonApi.getMarkets); the issue of the screen that reads it adds its fields.
 */
public class HomepageMarketBean {
}
