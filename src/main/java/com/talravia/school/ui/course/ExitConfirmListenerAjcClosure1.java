package com.talravia.school.ui.course;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the dialog click body after the single click aspect allows it.
 */
public class ExitConfirmListenerAjcClosure1 extends AroundClosure {
  public ExitConfirmListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) (this.state));
    // state must be ordered listener, dialog, boxed which, join point, matching the array built in
    // onClick.
    ExitConfirmListener.onClickBody((ExitConfirmListener) state[0],(DialogInterface) state[1],Conversions.intValue(state[2]),(JoinPoint) state[3]);
    return null;
  }
}
