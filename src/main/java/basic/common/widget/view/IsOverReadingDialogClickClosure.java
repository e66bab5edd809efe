/*
 * Carries a click that SingleClickAspect lets through to IsOverReadingDialog.handleClick. run
 * ignores its args, takes the dialog, view and join point from state slots 0, 1 and 2, and returns
 * null.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IsOverReadingDialogClickClosure extends AroundClosure {
   public IsOverReadingDialogClickClosure(Object[] state) { super(state); }
   public Object run(Object[] args) {
      IsOverReadingDialog dialog = (IsOverReadingDialog) this.state[0];
      View v = (View) this.state[1];
      IsOverReadingDialog.handleClick(dialog, v, (JoinPoint) this.state[2]);
      return null;
   }
}
