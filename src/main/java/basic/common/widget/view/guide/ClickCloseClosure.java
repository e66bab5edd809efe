/*
 * Runs the close-click body when the around advice proceeds, by unpacking the listener, view and
 * join point held in the closure state.
 */
package basic.common.widget.view.guide;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickCloseClosure extends AroundClosure {
    public ClickCloseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array that ClickCloseListener.onClick builds.
        ClickCloseListener.onClickBody((ClickCloseListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
