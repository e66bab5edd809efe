/*
 * Handles a tap on an answer option. onClick builds an AspectJ join point and hands
 * SingleClickAspect a closure. When the advice proceeds, the closure calls onClick_aroundBody0.
 * That method clears every option of the question, selects the tapped one, marks the question
 * answered and records whether the tapped key equals the question's answer. It then redraws the
 * option list and reports the page index to the content adapter's listener.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OptionClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled once by ajc$preClinit when the class
     * loads and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OptionAdapter optionAdapter;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ClassicalChineseTestContentAdapter.java", OptionClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.course.wywtest.ClassicalChineseTestContentAdapter$2$2", "android.view.View", "v", "", "void"), 82);
    }

    OptionClickListener(OptionAdapter optionAdapter, int position) {
        this.optionAdapter = optionAdapter;
        this.position = position;
    }

    /**
     * Static so the closure can call it with the listener passed in as an argument.
     */
    static final void onClick_aroundBody0(OptionClickListener listener, View v, JoinPoint joinPoint) {
        // Resets every option before the tapped one is chosen, so at most one option stays
        // selected.
        for (int i = 0; i < listener.optionAdapter.objectOptions.size(); i++) {
            listener.optionAdapter.objectOptions.get(i).setSelect(false);
            listener.optionAdapter.adapter.mList.get(listener.optionAdapter.childPosition).setItemSelect(false);
        }
        if (listener.optionAdapter.objectOptions.get(listener.position).isSelect()) {
            listener.optionAdapter.objectOptions.get(listener.position).setSelect(false);
            listener.optionAdapter.adapter.mList.get(listener.optionAdapter.childPosition).setItemSelect(false);
        } else {
            // After the reset above the tapped option reads as unselected, so this branch runs and
            // selects it.
            listener.optionAdapter.adapter.mList.get(listener.optionAdapter.childPosition).setItemSelect(true);
            listener.optionAdapter.objectOptions.get(listener.position).setSelect(true);
        }
        for (int i2 = 0; i2 < listener.optionAdapter.objectOptions.size(); i2++) {
            // Right only when the selected key equals the answer string under equals, so case and
            // spacing must match; answer "B" with tapped key "B" gives true.
            if (listener.optionAdapter.adapter.mList.get(listener.optionAdapter.childPosition).getAnswer().equals(listener.optionAdapter.objectOptions.get(listener.position).getKey()) && listener.optionAdapter.objectOptions.get(listener.position).isSelect()) {
                listener.optionAdapter.adapter.mList.get(listener.optionAdapter.childPosition).setItemSelectRight(true);
            } else {
                listener.optionAdapter.adapter.mList.get(listener.optionAdapter.childPosition).setItemSelectRight(false);
            }
        }
        // Redraws all rows so the previous choice loses its selected colors.
        listener.optionAdapter.notifyDataSetChanged();
        if (listener.optionAdapter.adapter.onitemSelectListener != null) {
            listener.optionAdapter.adapter.onitemSelectListener.itemSelect(listener.optionAdapter.childPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the around advice of SingleClickAspect
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect singleClickAspectAspectOf = SingleClickAspect.aspectOf();
            Object[] closureArgs = {this, v, joinPointMakeJP};
            // Whether and when the body runs is left to aroundJoinPoint. The closure holds the
            // listener, view and join point in that order.
            singleClickAspectAspectOf.aroundJoinPoint(new OptionClickListenerAjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, checked ones included, without declaring them.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at the call, so the cast lets a checked Throwable escape
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
