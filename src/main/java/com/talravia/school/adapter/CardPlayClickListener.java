/*
 * Forwards clicks on a reading card's play icon to the owning ReadingCardInnerAdapter's item-child
 * listener, after SingleClickAspect has handled them. A static join-point descriptor is built once
 * when the class loads. Each click then wraps the listener, the view and a fresh join point into a
 * closure that the aspect may run, and that path ends in onClick_aroundBody0.
 */
package com.talravia.school.adapter;

class CardPlayClickListener implements android.view.View.OnClickListener {
    /**
     * Static descriptor of the onClick execution, shared by all instances and filled by
     * ajc$preClinit before any click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    final com.talravia.school.adapter.ReadingCardInnerAdapter adapter;

    static {
        ajc$preClinit();
    }

    CardPlayClickListener(com.talravia.school.adapter.ReadingCardInnerAdapter cardInnerAdapter) {
        this.adapter = cardInnerAdapter;
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ReadingCardInnerAdapter.java", com.talravia.school.adapter.CardPlayClickListener.class);
        ajc$tjp_0 = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talravia.school.adapter.ReadingCardInnerAdapter$1", "android.view.View", "v", "", "void"), 108);
    }

    /**
     * Click body that the aspect runs; it throws NullPointerException if the adapter has no
     * onItemChildClickListener set.
     */
    static final void onClick_aroundBody0(com.talravia.school.adapter.CardPlayClickListener listener, android.view.View v, org.aspectj.lang.JoinPoint joinPoint) {
        listener.adapter.onItemChildClickListener.onItemChildClick(v);
    }

    // 点击经 SingleClickAspect 防抖后再执行
    @Override
    public void onClick(android.view.View v) {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, v);
            java.lang.Object[] state = {this, v, makeJP};
            cn.leo.click.SingleClickAspect.aspectOf().aroundJoinPoint(new com.talravia.school.adapter.CardPlayClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (java.lang.Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
