package com.talravia.school.config;

/**
 * The app's settings.
 */
public class Config {
    /** The REST server's base URL; its folder holds index.php. The system property school.server sets it. */
    public static String SERVER_URL = System.getProperty("school.server", "http://127.0.0.1:8480/app/");
    /**
     * Where the files of the dub material host (the one StartDubActivity names) are fetched from:
     * the REST server of SERVER_URL unless the system property school.dub.host names another.
     */
    public static String DUB_DOWNLOAD_URL = System.getProperty("school.dub.host");
    /** The host of the static pages. */
    public static final String STATICRESOURCE_URL = "https://res.school-app.example";
    /** Server codes that the callers handle as answers of their own. */
    public static final int DELAY_SWIPE_FRESH = 1000;
    public static final int ZERO = 0;
}
