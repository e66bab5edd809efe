/*
 * Runs a tap on the first guide dialog's root layout through SingleClickAspect. onClick packs the
 * listener, the view and a fresh join point into a FirstRootClickClosure and hands it to the
 * aspect's around advice. Only if that advice proceeds does performClick close the first dialog
 * and open the second. The join point's static part is built once when the class loads and is
 * shared by all instances.
 */
package com.talravia.school.ui.homepage.reading.ui.dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FirstRootClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final StartReadingGuideFirstDialog dialog;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("StartReadingGuideFirstDialog.java", FirstRootClickListener.class);
        // The declaring type is resolved by its class name, so it has to name this class.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.reading.ui.dialog.FirstRootClickListener", "android.view.View", "v", "", "void"), 52);
    }

    FirstRootClickListener(StartReadingGuideFirstDialog startReadingGuideFirstDialog) {
        this.dialog = startReadingGuideFirstDialog;
    }

    /**
     * Reads mContext from the dialog, so the second dialog opens on the same context.
     */
    static final void performClick(FirstRootClickListener firstRootClickListener, View v, JoinPoint joinPoint) {
        firstRootClickListener.dialog.dismiss();
        new StartReadingGuideSecondDialog(firstRootClickListener.dialog.mContext).show();
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new FirstRootClickClosure(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648);
            SingleClickAspect.aspectOf().aroundJoinPoint(linkClosureAndJoinPoint);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged, whether checked or not.
        throw (T) thrown;
    }
}
