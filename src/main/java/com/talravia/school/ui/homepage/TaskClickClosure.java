/*
 * Carries a task button tap so SingleClickAspect can later run
 * HomePageTaskClickListener.onClickBody with the saved values.
 */
package com.talravia.school.ui.homepage;

import org.aspectj.runtime.internal.AroundClosure;

public class TaskClickClosure extends AroundClosure{
	public TaskClickClosure(Object[] args) {
		super(args);
        }
        public Object run(Object[] args) {
		// run ignores its args and reads state as listener, view and join point, as onClick filled
		// it.
		Object[] state = (Object[])this.state;
		HomePageTaskClickListener.onClickBody((HomePageTaskClickListener)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
                return null;
        }
}
