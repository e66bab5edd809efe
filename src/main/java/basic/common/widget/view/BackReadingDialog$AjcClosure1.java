/*
 * AspectJ around-closure for BackReadingDialog clicks: when the aspect proceeds, run casts the
 * captured dialog, view and join point back out of state and calls onClickBody.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackReadingDialog$AjcClosure1 extends AroundClosure {
   public BackReadingDialog$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      BackReadingDialog.onClickBody((BackReadingDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
