/*
 * Closes the section dialog after clearing every section's selection. onClick builds a join point
 * and wraps this listener, the view and that join point in a CloseClickListenerAjcClosure1. It
 * passes the closure to SingleClickAspect's around advice, which decides whether the body runs.
 * When it does, the closure calls the static onClick_aroundBody0, which works on the dialog's
 * shared mList and mSetctionAdapter. The static join-point description is built once in the class
 * initializer, before any click can arrive.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {

    final SectionDialog dialog;

    CloseClickListener(SectionDialog dialog) {

        this.dialog = dialog;
    }


    /**
     * Flags are cleared before dismissing because mList stays attached to the dialog, so the next
     * show starts with nothing ticked. The adapter refresh is skipped when mList is null or empty,
     * but dismiss always runs.
     */
    static final void onClick_aroundBody0(CloseClickListener closeClickListener, View view, JoinPoint joinPoint) {
        if (closeClickListener.dialog.mList != null && closeClickListener.dialog.mList.size() > 0) {
            for (int i = 0; i < closeClickListener.dialog.mList.size(); i++) {
                closeClickListener.dialog.mList.get(i).setSelected(false);
            }
            closeClickListener.dialog.mSetctionAdapter.notifyDataSetChanged();
        }
        closeClickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new CloseClickListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves onClick unchanged, since
            // onClick cannot declare checked exceptions.
            throw rethrow(throwable);
        }

    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * This must run before any onClick, because makeJP reads ajc$tjp_0; the static block above
     * guarantees that order.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SectionDialog.java", CloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.recite.ui.dialog.SectionDialog$1", "android.view.View", "v", "", "void"), 86);
    }

}
