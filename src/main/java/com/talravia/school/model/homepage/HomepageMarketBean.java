package com.talravia.school.model.homepage;

/**
 * The home page's promotion slides (CommonApi.getMarkets); no screen reads them yet, so it has no
 * fields.
 */
public class HomepageMarketBean {
}
