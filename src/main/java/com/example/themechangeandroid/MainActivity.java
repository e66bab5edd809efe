/*
 * Shows a screen with one click-listened view, tv_light, that switches a theme flag. Clicks do not
 * run the handler directly. onClick wraps its arguments in a join point and a closure and hands
 * them to SingleClickAspect, which reaches onClick_aroundBody0 only by running that closure. The
 * handler stores true under the same key as Config.THEME_CONFIG and then asks ThemeUtil to rebuild
 * the activity.
 */
package com.example.themechangeandroid;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    //onClick 的连接点，供防重复点击切面使用
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("MainActivity.java", MainActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.example.themechangeandroid.MainActivity",
                "android.view.View", "view", "", "void"), 25);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setTheme(this);//必须在setContentView前调用
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_light).setOnClickListener(this);
    }

    //点击的实际处理：写入主题标志并重建界面
    static final void onClick_aroundBody0(MainActivity activity, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_light) {
            PrefsUtils.write(activity, "theme_config", true);
            ThemeUtil.reCreate(activity);
        }
    }

    //经由 SingleClickAspect 转发，防止重复点击
    @Override
    public void onClick(View view) {
        try {
            // The static part is built once in the class initializer and reused for every click;
            // only the target and the view differ per call.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new MainActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping; the RuntimeException return type
     * only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
