/*
 * Opens or closes the pop-up window of the owning PicSelectAct when a view is clicked. onClick
 * wraps the click in an AspectJ join point and passes it to SingleClickAspect with a closure that
 * holds this listener, the view and the join point. onClick_aroundBody0 holds the click logic and
 * chooses between showing and dismissing from the activity's static isOpened flag and its
 * popWindow. The static join-point descriptor is built once, when the class loads.
 */
package basic.common.widget.view.selectphoto.widget;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import basic.common.util.AndroidSysUtil;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlbumClickListener implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final PicSelectAct activity;

   AlbumClickListener(PicSelectAct act) {
      this.activity = act;
   }

   // The click is routed through SingleClickAspect, which guards against repeated clicks.
   public void onClick(View v)  {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] state = new Object[]{this, v, point};
         aspect.aroundJoinPoint((new AlbumClickListenerAjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void onClick_aroundBody0(AlbumClickListener listener, View view, JoinPoint point) {
      // The pop-up is shown only when it is not marked open; if popWindow is null, neither branch
      // does anything.
      if (!PicSelectAct.isOpened && listener.activity.popWindow != null) {
         PicSelectAct act = listener.activity;
         // Stores the usable height below the status bar: for example, a 1920-pixel decor view
         // with a 72-pixel status bar gives 1848.
         act.height = act.getWindow().getDecorView().getHeight() - AndroidSysUtil.getStatusBarHeight(listener.activity);
         WindowManager.LayoutParams params = listener.activity.getWindow().getAttributes();
         // Dims the activity window to 30% opacity while the pop-up is shown.
         params.alpha = 0.3F;
         listener.activity.getWindow().setAttributes(params);
         // Places the pop-up at x 0 and at y equal to the status bar height, so it starts just
         // below the status bar.
         listener.activity.popWindow.showAtLocation(listener.activity.findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, AndroidSysUtil.getStatusBarHeight(listener.activity));
      } else if (listener.activity.popWindow != null) {
         listener.activity.popWindow.dismiss();
      }
   }

   /**
    * The cast to the unchecked type parameter lets a checked Throwable leave onClick without
    * wrapping. The RuntimeException return type only lets callers write throw; the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("PicSelectAct.java", AlbumClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "basic.common.widget.view.selectphoto.widget.PicSelectAct$5", "android.view.View", "v", "", "void"), 256);
   }

   static {
      // Runs at class load, so ajc$tjp_0 is set before any onClick call passes it to makeJP.
      ajc$preClinit();
   }
}
