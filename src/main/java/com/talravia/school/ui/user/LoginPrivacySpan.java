/*
 * Clickable span for the privacy-policy part of the login text, drawn underlined in the shared
 * gray text color. A tap builds a join point and a closure and passes them to SingleClickAspect.
 * When the aspect proceeds, the closure calls handleClick, which makes the owning LoginActivity
 * open the privacy page in WebViewActivity.
 */
package com.talravia.school.ui.user;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginPrivacySpan  extends ClickableSpan {
    // 防重复点击切面的连接点
    private static JoinPoint.StaticPart clickStaticPart = null;
    final LoginActivity activity;
    /**
     * Static so that LoginPrivacySpanAjcClosure1 can call it with the span held in its state
     * array.
     */
    static final void handleClick(LoginPrivacySpan span, View view, JoinPoint joinPoint){
        String url = "https://res.school.example/hlh5/yinsi/userprivacy.html";
        span.activity.jumpProtocol(url, "用户隐私协议&儿童隐私协议");
    }
     static {
         initJoinPoints();
     }

    /**
     * Static part for an onClick(View) execution; each tap reuses it through Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", LoginPrivacySpan.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.user.LoginActivity$8",
                        "android.view.View", "view", "", "void"), 335);
    }

    LoginPrivacySpan(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Resolves the color through the activity on every draw and underlines the text so it
        // reads as a link.
        textPaint.setColor(this.activity.getResources().getColor(R.color.public_txt_color_999999));
        textPaint.setUnderlineText(true);
    }

    @Override
    public void onClick(View view) {
        try {
            LoginPrivacySpanAjcClosure1 ajcClosure1 = new LoginPrivacySpanAjcClosure1(
                    new Object[]{this, view, Factory.makeJP(clickStaticPart, this, this, view)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets the aspect's Throwable pass through unchanged through the unchecked cast in
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
