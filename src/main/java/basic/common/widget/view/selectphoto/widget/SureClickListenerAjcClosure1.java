package basic.common.widget.view.selectphoto.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SureClickListenerAjcClosure1 extends AroundClosure {
   public SureClickListenerAjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Unpacks the listener, view and join point in the order SureClickListener.onClick packs them.
    */
   public Object run(Object[] args) {
      // state is the array given to the constructor; fewer than three entries, or another order,
      // fails with an index or cast exception.
      Object[] state = this.state;
      SureClickListener.onClick_aroundBody0((SureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
      // Null, because the wrapped onClick body is void.
      return null;
   }
}
