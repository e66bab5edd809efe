package basic.common.widget.view.selectphoto.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click's state into SingleClickAspect. Running it performs the popup toggle.
 */
public class AlbumClickListenerAjcClosure1 extends AroundClosure {
   public AlbumClickListenerAjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Unpacks the listener, view and join point in the same order that AlbumClickListener.onClick
    * packs them into the state array.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      AlbumClickListener.onClick_aroundBody0((AlbumClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      // A click has no result, so the aspect gets null.
      return null;
   }
}
