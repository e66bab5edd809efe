/*
 * Holds the dialog, clicked view and join point that SexSelectDialog.onClick packs, and when run
 * passes them to onClick_aroundBody0 in that order, returning null.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectDialog$AjcClosure1 extends AroundClosure {
    public SexSelectDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SexSelectDialog.onClick_aroundBody0((SexSelectDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
