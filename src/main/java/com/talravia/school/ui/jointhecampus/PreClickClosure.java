/*
 * Holds the listener, the clicked view and the join point so that, when SingleClickAspect's advice
 * proceeds, run passes them to PreClickListener's click body.
 */
package com.talravia.school.ui.jointhecampus;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreClickClosure extends AroundClosure {
  public PreClickClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    PreClickListener.onClick_aroundBody0((PreClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
