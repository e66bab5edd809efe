/*
 * Clickable span for the service-agreement part of the login text, drawn underlined in the shared
 * gray text color. A tap builds a join point and a closure and gives them to SingleClickAspect.
 * When the aspect proceeds, the closure calls handleClick, which asks the owning LoginActivity to
 * open the agreement page in WebViewActivity.
 */
package com.talravia.school.ui.user;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginAgreementSpan  extends ClickableSpan {
    // 防重复点击切面的连接点
    private static JoinPoint.StaticPart clickStaticPart = null;
    final LoginActivity activity;
    /**
     * Static so that LoginAgreementSpanAjcClosure1 can call it with the span taken from its state
     * array.
     */
    static final void handleClick(LoginAgreementSpan span, View view, JoinPoint joinPoint){
      String url = "https://res.school.example/hlh5/yinsi/userservice.html";
      span.activity.jumpProtocol(url, "《两个黄鹂用户服务协议》");
    }
     static {
         initJoinPoints();
     }

    /**
     * Static part for an onClick(View) execution, reused by Factory.makeJP on every tap.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", LoginAgreementSpan.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.user.LoginActivity$7",
                        "android.view.View", "view", "", "void"), 315);
    }

    LoginAgreementSpan(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The color is read from the activity's resources each time the span is drawn, and the
        // underline marks the text as a link.
        textPaint.setColor(this.activity.getResources().getColor(R.color.public_txt_color_999999));
        textPaint.setUnderlineText(true);
    }

    @Override
    public void onClick(View view) {
        try {
            LoginAgreementSpanAjcClosure1 ajcClosure1 = new LoginAgreementSpanAjcClosure1(
                    new Object[]{this, view, Factory.makeJP(clickStaticPart, this, this, view)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the aspect's Throwable unchanged through the unchecked cast in sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
