package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the row click body with state in the order {listener, view, joinPoint}, as built in
 * ImageClickListener.onClick.
 */
public class ImageClickListenerAjcClosure1 extends AroundClosure {
  public ImageClickListenerAjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    ImageClickListener.onClick_aroundBody0((ImageClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
