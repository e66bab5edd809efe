/*
 * Builds the privacy link in AgreementDialog's text and draws it without underline in a color
 * taken from a resource. A click is routed through SingleClickAspect with a PrivacySpanClosure.
 * When that closure runs, it calls jumpToPrivacy, which opens the privacy page through the
 * dialog's jumpProtocol.
 */
package com.talravia.school.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivacySpan extends ClickableSpan {

    final AgreementDialog dialog;
    
    PrivacySpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Removes the underline that the default ClickableSpan styling applies, then recolors the
        // text through the dialog's context.
        ds.setUnderlineText(false);
        ds.setColor(dialog.mContext.getResources().getColor(R.color.public_txt_color_6a70f8));
    }

    @Override
    public void onClick(View widget) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, widget);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // PrivacySpanClosure.run unpacks this array by position as span, view, then join
            // point, so the order here must match.
            Object[] state = {this, widget, joinPoint};
            // 经 SingleClickAspect 防重复点击后再执行跳转
            aspect.aroundJoinPoint(new PrivacySpanClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    static final void jumpToPrivacy(PrivacySpan span, View widget, JoinPoint joinPoint) {
        // Only the span's dialog is used; the view and join point are carried for the aspect call.
        span.dialog.jumpProtocol("https://res.qinghe-school.example/hlh5/yinsi/userprivacy.html", "用户隐私协议&儿童隐私协议");
    }

    /**
     * 不声明受检异常地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unwrapped. The RuntimeException return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }

    /**
     * This null initializer runs before the static block below because it comes earlier in the
     * source; moving the block above it would leave staticPart null.
     */
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AgreementDialog.java", PrivacySpan.class);
        staticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.talravia.school.widget.PrivacySpan", "android.view.View", "view", "",
                "void"), 96);
    }
}
