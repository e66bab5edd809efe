/*
 * Carries the listener, the clicked view and the join point as state; when the around advice
 * proceeds, run unpacks them and calls CloseInfoClickListener's click body.
 */
package com.talravia.school.ui.jointhecampus;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseInfoClickClosure extends AroundClosure {
  public CloseInfoClickClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    CloseInfoClickListener.onClick_aroundBody0((CloseInfoClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
