/*
 * Handles taps on the tv_we_chat view that ConfigUtils.otherLogin wires up, and passes code 0 to
 * the shared ConfigUtils.login_other callback. onClick makes a join point for the call. It stores
 * this listener, the view and that join point in a WeChatLoginClickListenerAjcClosure1 and gives
 * the closure to SingleClickAspect's around advice. The real work is in onClick_aroundBody0, which
 * is reached only when the closure runs.
 */
package basic.common.util.oauth;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class WeChatLoginClickListener implements View.OnClickListener {
    /**
     * Made once by the static initializer before any click, and reused as the fixed part of every
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    WeChatLoginClickListener() {
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConfigUtils.java", WeChatLoginClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "basic.common.util.oauth.ConfigUtils$2", "android.view.View", "v", "", "void"), 403);
    }

    static final void onClick_aroundBody0(WeChatLoginClickListener target, View v, JoinPoint joinPoint) {
        // Until a callback has been stored through ConfigUtils.setLogin_other, a tap has no
        // effect.
        if (ConfigUtils.login_other != null) {
            ConfigUtils.login_other.otherLogin(0);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, (Object) this, (Object) v);
            // The aspect receives only the closure, so the advice decides whether
            // onClick_aroundBody0 runs.
            SingleClickAspect.aspectOf().aroundJoinPoint(new WeChatLoginClickListenerAjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
