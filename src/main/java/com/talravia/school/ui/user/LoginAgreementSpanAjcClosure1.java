/*
 * Around-advice closure that takes the span, the view and the join point from its state array and
 * calls LoginAgreementSpan.handleClick with them.
 */
package com.talravia.school.ui.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginAgreementSpanAjcClosure1 extends AroundClosure {
  public LoginAgreementSpanAjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    LoginAgreementSpan.handleClick(((LoginAgreementSpan)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
    return null;
  }
}
