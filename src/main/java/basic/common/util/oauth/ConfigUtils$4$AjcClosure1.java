package basic.common.util.oauth;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the tv_bbk body after the aspect allows it; state holds target, view, join point.
 */
public class ConfigUtils$4$AjcClosure1 extends AroundClosure {
    public ConfigUtils$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Indices must match the array order built in ConfigUtils$4.onClick.
        ConfigUtils$4.onClick_aroundBody0((ConfigUtils$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
