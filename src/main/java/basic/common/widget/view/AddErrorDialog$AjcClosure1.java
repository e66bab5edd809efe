/*
 * AspectJ around-closure for AddErrorDialog clicks: when the aspect proceeds, run takes the
 * dialog, view and join point out of state and calls onClickBody.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddErrorDialog$AjcClosure1 extends AroundClosure {
   public AddErrorDialog$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AddErrorDialog.onClickBody((AddErrorDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
