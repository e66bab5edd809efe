/*
 * Holds the state array built in DslLoginClickListener.onClick. When the around advice runs it, it
 * unpacks that array to call onClick_aroundBody0.
 */
package basic.common.util.oauth;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DslLoginClickListenerAjcClosure1 extends AroundClosure {
    public DslLoginClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Indices must match the array order built in DslLoginClickListener.onClick.
        DslLoginClickListener.onClick_aroundBody0((DslLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always null, because the wrapped onClick returns void.
        return null;
    }
}
