package com.talravia.school.ui.course;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Positive button listener for the exit dialog; its click is filtered by SingleClickAspect.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;


  final PlayBackActivity activity;

  ExitConfirmListener(final PlayBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // 经 SingleClickAspect 防重复点击后再执行 onClickBody
    try {
      // which is boxed because join point arguments are objects.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] args = {this, dialog, Conversions.intObject(which), point};
      // The closure args order must match what ExitConfirmListenerAjcClosure1 unpacks.
      aspect.aroundJoinPoint(new ExitConfirmListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  static final void onClickBody(ExitConfirmListener listener, DialogInterface dialog, int which, JoinPoint point) {
    // Skips finish when the activity is already finishing, so a repeated confirm does nothing.
    if (!listener.activity.isFinishing()) {
      listener.activity.finish();
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    Factory factory = new Factory("PlayBackActivity.java", ExitConfirmListener.class);
    // Signature strings must match onClick, including parameter names and types.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.course.PlayBackActivity$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 199);
  }

}
