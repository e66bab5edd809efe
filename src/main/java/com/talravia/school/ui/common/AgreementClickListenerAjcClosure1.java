/*
 * Around-closure that SingleClickAspect proceeds through to run the click handling: it unpacks the
 * listener, view and join point stored at construction and calls onClickBody.
 */
package com.talravia.school.ui.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgreementClickListenerAjcClosure1 extends AroundClosure {
  public AgreementClickListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Uses the array stored by super(args), not the args passed to run.
    Object[] state = this.state;
    AgreementClickListener.onClickBody((AgreementClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
