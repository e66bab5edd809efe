/*
 * Carries a radio host tap so SingleClickAspect can later run
 * HomePageRadioHostClickListener.onClickBody with the saved listener, view and join point.
 */
package com.talravia.school.ui.homepage;

import org.aspectj.runtime.internal.AroundClosure;

public class RadioHostClickClosure extends AroundClosure{
	public RadioHostClickClosure(Object[] args) {
		super(args);
        }
        public Object run(Object[] args) {
		// run ignores its args and reads state by index, as onClick filled it.
		Object[] state = (Object[])this.state;
		HomePageRadioHostClickListener.onClickBody((HomePageRadioHostClickListener)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
                return null;
        }
}
