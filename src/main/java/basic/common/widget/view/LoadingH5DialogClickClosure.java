/*
 * Forwards a click from SingleClickAspect to LoadingH5Dialog.handleClick. run ignores its
 * arguments, reads the dialog, view and join point from state slots 0, 1 and 2, and returns null.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadingH5DialogClickClosure extends AroundClosure {
   public LoadingH5DialogClickClosure(Object[] state) { super(state); }
   public Object run(Object[] args) {
      LoadingH5Dialog dialog = (LoadingH5Dialog) this.state[0];
      View v = (View) this.state[1];
      LoadingH5Dialog.handleClick(dialog, v, (JoinPoint) this.state[2]);
      return null;
   }
}
