package basic.common.widget.view.selectphoto.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicSelectAct$5$AjcClosure1 extends AroundClosure {
   public PicSelectAct$5$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Unpacks the listener, view and join point in the same order that PicSelectAct$5.onClick packs
    * them into the state array.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      PicSelectAct$5.onClick_aroundBody0((PicSelectAct$5)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
