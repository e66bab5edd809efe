/*
 * Builds the service agreement link in AgreementDialog's text and draws it without underline in a
 * color taken from a resource. A click passes through SingleClickAspect inside a
 * UserAgreementSpanClosure. When that closure runs, it calls jumpToAgreement, which asks the
 * dialog to open the agreement page in WebViewActivity.
 */
package com.talravia.school.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserAgreementSpan extends ClickableSpan {

    /**
     * 关联的dialog
     */
    final AgreementDialog dialog;
    
    UserAgreementSpan(AgreementDialog dialog) {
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
            // UserAgreementSpanClosure.run casts these back by index as span, view, then join
            // point, so reordering here breaks that cast.
            Object[] state = {this, widget, joinPoint};
            // 经 SingleClickAspect 防重复点击后再执行跳转
            aspect.aroundJoinPoint(new UserAgreementSpanClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    static final void jumpToAgreement(UserAgreementSpan span, View widget, JoinPoint joinPoint) {
        // Of its arguments, only the span's dialog is used, to open the page with its title.
        span.dialog.jumpProtocol("https://res.qinghe-school.example/hlh5/yinsi/userservice.html", "青禾学园用户服务协议");
    }

    /**
     * 不声明受检异常地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so any throwable leaves unchanged without a wrapping
        // exception. The declared return value is never produced.
        throw (T) thrown;
    }

    /**
     * The null initializer must stay above the static block: in textual order the block then sets
     * the real value last.
     */
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }
    
    private static void initStaticPart() {
        Factory factory = new Factory("AgreementDialog.java", UserAgreementSpan.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.widget.UserAgreementSpan",
            "android.view.View", "view", "", "void"), 82);
    }
}
