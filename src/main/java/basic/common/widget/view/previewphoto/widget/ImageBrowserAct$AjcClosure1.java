/*
 * Wraps a click on ImageBrowserAct as an AspectJ around-closure: run unpacks the stored activity,
 * view and join point from state and calls the real click body.
 */
package basic.common.widget.view.previewphoto.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageBrowserAct$AjcClosure1 extends AroundClosure {
    public ImageBrowserAct$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        {
            Object[] state = this.state;
            ImageBrowserAct.onClick_aroundBody0((ImageBrowserAct) state[0], (View) state[1],
                    (JoinPoint) state[2]);
            return null;
        }
    }
}
