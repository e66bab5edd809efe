/*
 * Lets SingleClickAspect's around advice run a like-button click: run takes the stored listener,
 * view and join point and calls ZanClickListener.onClick_aroundBody0.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced classes of package com.talravia.school.ui.homepage.reading.adapter:
//            ZanClickListener

public class ZanClickClosure extends AroundClosure
{

    public ZanClickClosure(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // The state array holds the listener at index 0, the view at 1 and the join point at 2, as
        // ZanClickListener.onClick builds it.
        Object[] closureState = state;
        ZanClickListener.onClick_aroundBody0((ZanClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
