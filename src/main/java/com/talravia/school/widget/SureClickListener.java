/*
 * Handles a tap on the dialog's sure text by routing it through SingleClickAspect's around advice.
 * The real work, calling the dialog callback's onSureClick, runs only when the advice proceeds
 * into SureClickClosure.run, which reads the state array built in onClick as listener, view, join
 * point. A static join point describing onClick is built once at class load and reused for every
 * click.
 */
package com.talravia.school.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SureClickListener implements View.OnClickListener {
    final CommonDialog dialog;

    SureClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Declaring-type name written into the join point signature, so the click is reported under
     * CommonDialog$2 rather than this class.
     */
    private static final String TAG = "com.talravia.school.widget.CommonDialog$2";
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonDialog.java", SureClickListener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1","onClick",TAG,"android.view.View","v","","void"),59);
    }

    /**
     * Body invoked from the closure; throws NullPointerException if setOnItemClickListener was
     * never called on the dialog.
     */
    static final void onClick_aroundBody0(SureClickListener listener, View v, JoinPoint jp) {
        listener.dialog.onItemClickListener.onSureClick(v);

    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,v);
        try {
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = {this,v,joinPoint};
            SureClickClosure closure = new SureClickClosure(state);
            singleClickAspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(0x10010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since onClick declares no exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
