/*
 * Exposes the app's custom permission name as a string constant.
 */
package com.talravia.school;

public final class Manifest {
  
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.talravia.school.permission.JPUSH_MESSAGE";
  }
}
