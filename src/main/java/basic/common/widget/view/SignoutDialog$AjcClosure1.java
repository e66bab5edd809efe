/*
 * Holds the dialog, clicked view and join point that SignoutDialog.onClick packs, and when run
 * passes them to onClick_aroundBody0, returning null.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignoutDialog$AjcClosure1 extends AroundClosure {
    public SignoutDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SignoutDialog.onClick_aroundBody0((SignoutDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
