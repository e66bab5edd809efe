/*
 * Holds no state or behavior; only its public no-argument constructor exists.
 */
package com.talravia.school;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
