/*
 * Around-advice closure that unpacks the activity, the clicked view and the join point from its
 * state array and passes them to LoginActivity.handleViewClick.
 */
package com.talravia.school.ui.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivity$AjcClosure1 extends AroundClosure {
  public LoginActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    LoginActivity.handleViewClick(((LoginActivity)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
    return null;
  }
}
