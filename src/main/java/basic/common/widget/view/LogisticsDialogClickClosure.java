/*
 * Forwards a click that SingleClickAspect lets through to LogisticsDialog.handleClick. run ignores
 * its args, takes the dialog, view and join point from state slots 0, 1 and 2, and returns null.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogisticsDialogClickClosure extends AroundClosure {
   public LogisticsDialogClickClosure(Object[] state) { super(state); }
   public Object run(Object[] args) {
      LogisticsDialog dialog = (LogisticsDialog) this.state[0];
      View v = (View) this.state[1];
      LogisticsDialog.handleClick(dialog, v, (JoinPoint) this.state[2]);
      return null;
   }
}
