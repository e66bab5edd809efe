/*
 * Closes the guide when its last page is clicked, and sends each click through SingleClickAspect's
 * around advice. onClick packs the listener, the view and a new join point into a
 * ClickCloseClosure. When the advice proceeds, the closure calls onClickBody, which saves the
 * shown state and dismisses the owner's popup.
 */
package basic.common.widget.view.guide;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 最后一页的点击：关闭引导页，点击事件交给 SingleClickAspect 处理
 */
class ClickCloseListener implements View.OnClickListener {
    /**
     * Built once in the static initializer to describe the onClick signature, and reused by every
     * click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final GuidePagePopupWindow owner;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GuidePagePopupWindow.java", ClickCloseListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.guide.ClickCloseListener",
                        "android.view.View", "v", "", "void"), 183);
    }

    ClickCloseListener(GuidePagePopupWindow owner) {
        this.owner = owner;
    }

    static final void onClickBody(ClickCloseListener listener, View v, JoinPoint point) {
        if (listener.owner.isDefaultClose) {
            // Saving before the dismiss makes the dismiss callback's own save a no-op for this
            // owner.
            listener.owner.saveStateToDB();
            listener.owner.popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new ClickCloseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, is rethrown without wrapping;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
