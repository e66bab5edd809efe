/*
 * AspectJ around-closure that, once the aspect proceeds, unpacks the span, clicked view and join
 * point held in state and runs onClickBody.
 */
package basic.common.widget.normal;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntentSpan$AjcClosure1 extends AroundClosure {
   public IntentSpan$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      IntentSpan.onClickBody((IntentSpan)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
