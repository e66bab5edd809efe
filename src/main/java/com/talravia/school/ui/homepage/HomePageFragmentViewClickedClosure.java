/*
 * Holds a HomePageFragment view click so an around advice can later run
 * HomePageFragment.handleViewClicked with the saved values.
 */
package com.talravia.school.ui.homepage;

import org.aspectj.runtime.internal.AroundClosure;

public class HomePageFragmentViewClickedClosure extends AroundClosure{
	public HomePageFragmentViewClickedClosure(Object[] args) {
		super(args);
        }
        public Object run(Object[] args) {
		// The state array must be fragment, view and join point in that order; run ignores its own
		// args.
		Object[] state = (Object[])this.state;
		HomePageFragment.handleViewClicked((HomePageFragment)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
                return null;
        }
}
