package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the row click body with state in the order {listener, view, joinPoint}, as built in
 * AddImgActivity$1$2.onClick.
 */
public class AddImgActivity$1$2$AjcClosure1 extends AroundClosure {
  public AddImgActivity$1$2$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AddImgActivity$1$2.onClick_aroundBody0((AddImgActivity$1$2)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
