package basic.common.util.oauth;

import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the saved arguments into the aspect so that the real click body runs only when the
 * aspect proceeds.
 */
public class VerifyCodeLoginClickListenerAjcClosure1 extends AroundClosure {
    public VerifyCodeLoginClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the arguments saved at click time are used, four here
        // rather than three.
        Object[] state = (Object[]) this.state;
        // The state order must match the array built in VerifyCodeLoginClickListener.onClick:
        // target, context, view, join point.
        VerifyCodeLoginClickListener.onClick_aroundBody0((VerifyCodeLoginClickListener) state[0], (Context) state[1], (View) state[2], (JoinPoint) state[3]);
        // onClick is void, so nothing is returned to the aspect.
        return null;
    }
}
