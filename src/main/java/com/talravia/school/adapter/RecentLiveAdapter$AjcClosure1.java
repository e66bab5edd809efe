/*
 * Lets SingleClickAspect resume a RecentLiveAdapter click by unpacking the captured state into
 * onClick_aroundBody0.
 */
package com.talravia.school.adapter;

public class RecentLiveAdapter$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public RecentLiveAdapter$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = ((java.lang.Object[]) this.state);
        // Indexes follow the array built in RecentLiveAdapter.onClick: adapter, then view, then
        // join point.
        com.talravia.school.adapter.RecentLiveAdapter.onClick_aroundBody0((com.talravia.school.adapter.RecentLiveAdapter) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
