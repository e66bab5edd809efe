package basic.common.util.oauth;

import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the saved arguments into the aspect so that the real click body runs only when the
 * aspect proceeds.
 */
public class ConfigUtils$1$AjcClosure1 extends AroundClosure {
    public ConfigUtils$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The state order must match the array built in ConfigUtils$1.onClick: target, context,
        // view, join point.
        ConfigUtils$1.onClick_aroundBody0((ConfigUtils$1) state[0], (Context) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
