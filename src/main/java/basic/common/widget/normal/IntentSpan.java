/*
 * A clickable text span that, when tapped, calls a listener, starts a stored Intent, or does both,
 * and draws its text in a resource color with no underline. onClick does not run that action
 * itself. It builds an AspectJ join point and hands a closure to SingleClickAspect, and
 * onClickBody runs only if that aspect's around advice proceeds. The Context passed to the
 * constructor is used both for the color lookup and for startActivity.
 */
package basic.common.widget.normal;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击跳转到 intent
 */
public class IntentSpan extends ClickableSpan {
    /**
     * Static description of the onClick execution join point. It is filled once by ajc$preClinit
     * from the static initializer and read on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Any value of 0 or below, including this default of -1, means no custom color, so
     * updateDrawState falls back to R.color.text_name_color.
     */
    private int colorRes = -1;
    private Context context;
    private Intent mIntent;
    private OnClickLisenter lisenter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IntentSpan.java", IntentSpan.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.normal.IntentSpan", "android.view.View",
                "widget", "", "void"), 54);
    }

    public IntentSpan(Context context, Intent mIntent) {
        this.context = context;
        this.mIntent = mIntent;
    }

    /**
     * With this constructor mIntent stays null, so a click only invokes the listener.
     */
    public IntentSpan(Context context, OnClickLisenter lisenter) {
        this.lisenter = lisenter;
        this.context = context;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public OnClickLisenter getLisenter() {
        return lisenter;
    }

    public void setLisenter(OnClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (colorRes <= 0) {
            ds.setColor(context.getResources().getColor(R.color.text_name_color));
        } else {
            ds.setColor(context.getResources().getColor(colorRes));
        }
        ds.setUnderlineText(false);
    }

    /**
     * The listener runs before the Intent is started, and when both are set both happen. With
     * neither set, a click does nothing.
     */
    static final void onClickBody(IntentSpan span, View widget, JoinPoint point) {
        if (span.lisenter != null) {
            span.lisenter.onClick();
        }
        if (span.mIntent != null) {
            span.context.startActivity(span.mIntent);
        }
    }

    // 点击经 SingleClickAspect 处理，防止重复点击
    @Override
    public void onClick(View widget) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, widget);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, widget, point};
            // The closure carries this span, the view and the join point, so the aspect can reach
            // onClickBody through the closure's run method.
            aspect.aroundJoinPoint(new IntentSpan$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or unchecked, is passed on unchanged rather
            // than wrapped.
            throw rethrow$(throwable);
        }
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnClickLisenter {
        void onClick();
    }
}
