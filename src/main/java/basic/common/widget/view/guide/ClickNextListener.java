/*
 * Moves the guide one page forward when a page other than the last is clicked, and sends each
 * click through SingleClickAspect's around advice. onClick wraps the listener, the view and a new
 * join point in a ClickNextClosure. When the advice proceeds, the closure calls onClickBody, which
 * asks the owner to show the page after this listener's index.
 */
package basic.common.widget.view.guide;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 非最后一页的点击：显示下一页，点击事件交给 SingleClickAspect 处理
 */
class ClickNextListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final GuidePagePopupWindow owner;
    /**
     * Position of the page this listener is attached to; only the last page gets a close listener,
     * so index + 1 stays inside the page list.
     */
    final int index;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GuidePagePopupWindow.java", ClickNextListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.guide.ClickNextListener",
                        "android.view.View", "v", "", "void"), 193);
    }

    ClickNextListener(GuidePagePopupWindow owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    static final void onClickBody(ClickNextListener listener, View v, JoinPoint point) {
        // Example: the listener on page 0 shows page 1, and the owner swaps the popup content for
        // it.
        listener.owner.onSetContentView(listener.index + 1);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new ClickNextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable is rethrown unchanged; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
