/*
 * Holds a HomePageFragment click so an around advice can later run HomePageFragment.handleClick
 * with the saved values.
 */
package com.talravia.school.ui.homepage;

import org.aspectj.runtime.internal.AroundClosure;

public class HomePageFragmentClickClosure extends AroundClosure{
	public HomePageFragmentClickClosure(Object[] args) {
		super(args);
        }
        public Object run(Object[] args) {
		// run ignores its args and reads state as fragment, view and join point, in that order.
		Object[] state = (Object[])this.state;
		HomePageFragment.handleClick((HomePageFragment)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
                return null;
        }
}
