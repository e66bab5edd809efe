/*
 * Handles clicks on the verify-code custom view that ConfigUtils.getCJSConfig registers with the
 * builder, and opens LoginVerifyCodeActivity. Unlike the View listeners, it implements
 * ShanYanCustomInterface, so onClick receives both a Context and the View. Both go into the join
 * point and into the four-slot state of VerifyCodeLoginClickListenerAjcClosure1. That closure's
 * run calls onClick_aroundBody0 once SingleClickAspect's around advice lets it proceed.
 */
package basic.common.util.oauth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import basic.common.widget.application.LXApplication;

import cn.leo.click.SingleClickAspect;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.talravia.school.ui.user.LoginVerifyCodeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class VerifyCodeLoginClickListener implements ShanYanCustomInterface {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    VerifyCodeLoginClickListener() {
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConfigUtils.java", VerifyCodeLoginClickListener.class);
        // The signature lists two parameters, a Context and a View, to match this interface's
        // onClick rather than View.OnClickListener's.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "basic.common.util.oauth.ConfigUtils$1", "android.content.Context:android.view.View", "context:view", "", "void"), 376);
    }

    /**
     * The passed context and view are not used; the activity is always started from the
     * application instance, whatever screen hosts the login page.
     */
    static final void onClick_aroundBody0(VerifyCodeLoginClickListener target, Context context, View view, JoinPoint joinPoint) {
        // Started from the application context, so it needs FLAG_ACTIVITY_NEW_TASK to avoid a
        // runtime exception.
        LXApplication.getInstance().getApplicationContext().startActivity(new Intent(LXApplication.getInstance(), LoginVerifyCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onClick(Context context, View view) {
        try {
            // Both callback arguments are passed to the join point, so the advice sees the context
            // as well as the view.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, (Object) this, (Object) context, (Object) view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new VerifyCodeLoginClickListenerAjcClosure1(new Object[]{this, context, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
