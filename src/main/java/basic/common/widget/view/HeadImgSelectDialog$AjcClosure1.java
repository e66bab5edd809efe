/*
 * Carries the dialog, the clicked view and the join point so SingleClickAspect's around advice can
 * run the dialog's real click body when it lets a click through.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadImgSelectDialog$AjcClosure1 extends AroundClosure {
    public HeadImgSelectDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        HeadImgSelectDialog.onClick_aroundBody0((HeadImgSelectDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
