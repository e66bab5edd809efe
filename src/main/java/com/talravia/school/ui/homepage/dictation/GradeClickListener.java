/*
 * Handles a tap on a grade chip. onClick does not run the click body itself: it hands the body to
 * SingleClickAspect's around advice. The advice calls back through GradeClickListenerAjcClosure1
 * into onClick_aroundBody0, but only if it lets the click proceed. The join-point description is
 * built once in the static initializer and shared by every instance.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GradeClickListener implements View.OnClickListener {
    /**
     * Set by ajc$preClinit before any instance exists and never changed afterwards.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final GradeCheckAdapter adapter;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("GradeCheckAdapter.java", GradeClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.dictation.GradeCheckAdapter$1",
                "android.view.View", "view", "", "void"), 75);
    }

    GradeClickListener(GradeCheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Original click body, invoked through the SingleClickAspect around advice
    static final void onClick_aroundBody0(GradeClickListener listener, View view, JoinPoint point) {
        // With no listener set, the tap changes nothing, not even the selection.
        if (listener.adapter.onItemClickListener != null) {
            listener.adapter.onItemClickListener.selectItem(listener.adapter.mList.get(listener.position));
            GradeCheckAdapter adapter = listener.adapter;
            // The callback runs before selectedItem changes, so it still sees the previous
            // selection. notifyDataSetChanged then rebinds every chip.
            adapter.selectedItem = adapter.mList.get(listener.position).getValueData();
            listener.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: the closure reads the listener, view and join point from slots 0, 1
            // and 2.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new GradeClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The unchecked generic throw passes a checked throwable straight out of onClick
            // without wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
