package com.talravia.school.ui.course;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onViewClickedBody once SingleClickAspect permits the click.
 */
public class PlayBackActivity$AjcClosure1 extends AroundClosure {
  public PlayBackActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) (this.state));
    // Expects state as activity, view, join point, as built in onViewClicked.
    PlayBackActivity.onViewClickedBody((PlayBackActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
