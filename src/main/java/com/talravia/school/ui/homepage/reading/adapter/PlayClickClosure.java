/*
 * Lets SingleClickAspect's around advice run a play-button click: run takes the listener, view and
 * join point stored at construction and calls PlayClickListener.onClick_aroundBody0.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced classes of package com.talravia.school.ui.homepage.reading.adapter:
//            PlayClickListener

public class PlayClickClosure extends AroundClosure
{

    public PlayClickClosure(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // The state array holds the listener at index 0, the view at 1 and the join point at 2,
        // the order PlayClickListener.onClick builds it in.
        Object[] closureState = state;
        PlayClickListener.onClick_aroundBody0((PlayClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
