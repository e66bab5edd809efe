/*
 * Holds the state array built in WeChatLoginClickListener.onClick. When the around advice runs it,
 * it unpacks that array to call onClick_aroundBody0.
 */
package basic.common.util.oauth;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeChatLoginClickListenerAjcClosure1 extends AroundClosure {
    public WeChatLoginClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Indices must match the array order built in WeChatLoginClickListener.onClick.
        WeChatLoginClickListener.onClick_aroundBody0((WeChatLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always null, because the wrapped onClick returns void.
        return null;
    }
}
