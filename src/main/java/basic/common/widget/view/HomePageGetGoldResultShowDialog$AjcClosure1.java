/*
 * Lets SingleClickAspect's around advice run HomePageGetGoldResultShowDialog's click body; run
 * ignores its argument and unpacks the dialog, view and join point stored when onClick built the
 * closure.
 */
package basic.common.widget.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageGetGoldResultShowDialog$AjcClosure1 extends AroundClosure {
    public HomePageGetGoldResultShowDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        HomePageGetGoldResultShowDialog.onClick_aroundBody0((HomePageGetGoldResultShowDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
