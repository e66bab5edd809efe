package basic.common.widget.view.selectphoto.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicSelectAct$4$AjcClosure1 extends AroundClosure {
   public PicSelectAct$4$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Unpacks the listener, view and join point in the order PicSelectAct$4.onClick packs them.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      PicSelectAct$4.onClick_aroundBody0((PicSelectAct$4) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
