/*
 * Numbers the binding variables; DataBinderMapperImpl.InnerBrLookup maps these same ids back to
 * names.
 */
package com.talravia.school;

  public class BR {
    public static final int _all = 0;
  
    public static final int fragment = 1;
  
    public static final int activity = 2;
  
}
