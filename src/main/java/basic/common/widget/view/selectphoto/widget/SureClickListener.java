/*
 * Checks how many photos are in the owning activity's selectedList when the view is clicked, and
 * shows a short toast when the selection is not valid. As in the album listener, onClick builds a
 * join point and passes it with a closure to SingleClickAspect. onClick_aroundBody0 holds the
 * count checks, and the static descriptor is prepared at class load.
 */
package basic.common.widget.view.selectphoto.widget;

import android.view.View;
import android.widget.Toast;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SureClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PicSelectAct activity;

    static {
        // Fills ajc$tjp_0 when the class loads, before makeJP can receive it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PicSelectAct.java", SureClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.selectphoto.widget.PicSelectAct$4",
                "android.view.View", "v", "", "void"), 237);
    }

    SureClickListener(PicSelectAct act) {
        this.activity = act;
    }

    static final void onClick_aroundBody0(SureClickListener listener, View v, JoinPoint point) {
        // An empty list shows one toast and a list of two or more shows another; a list of exactly
        // one shows neither.
        if (listener.activity.selectedList.size() == 0) {
            Toast.makeText(listener.activity, "请选择一张照片", Toast.LENGTH_SHORT).show();
        } else if (listener.activity.selectedList.size() > 1) {
            Toast.makeText(listener.activity, "只能选择一张照片", Toast.LENGTH_SHORT).show();
        }
    }

    // The click is routed through SingleClickAspect, which guards against repeated clicks.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new SureClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, whether checked or not, through an unchecked
     * generic cast; it never returns a value.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
