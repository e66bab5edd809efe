/*
 * Holds the dialog, the clicked view and the join point so SingleClickAspect's around advice can
 * call IsOpenLeadReadDialog.onClick_aroundBody0 when it allows the click.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IsOpenLeadReadDialog$AjcClosure1 extends AroundClosure {
    public IsOpenLeadReadDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        IsOpenLeadReadDialog.onClick_aroundBody0((IsOpenLeadReadDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
