/*
 * Passes a click that SingleClickAspect lets through to MapSelectDialog.handleClick. run ignores
 * its args, reads the dialog, view and join point from state slots 0, 1 and 2, and returns null.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapSelectDialogClickClosure extends AroundClosure {
   public MapSelectDialogClickClosure(Object[] state) { super(state); }
   public Object run(Object[] args) {
      MapSelectDialog dialog = (MapSelectDialog) this.state[0];
      View v = (View) this.state[1];
      MapSelectDialog.handleClick(dialog, v, (JoinPoint) this.state[2]);
      return null;
   }
}
