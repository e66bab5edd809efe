package com.talravia.school;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talravia.school";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 71;
  public static final String VERSION_NAME = "1.5.4";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String SERVER_URL = "https://api.253.com/";
  public static final int appChannelId = 1;
  public static final String customBuildTime = "2021-11-27 10:46:42";
}
