/*
 * Holds the activity, the clicked view and the join point, in the order packed by
 * AddImgActivity.onClick, and runs the static click body with them when SingleClickAspect
 * proceeds.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddImgActivity$AjcClosure1 extends AroundClosure {
  public AddImgActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AddImgActivity.onClick_aroundBody0((AddImgActivity)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
