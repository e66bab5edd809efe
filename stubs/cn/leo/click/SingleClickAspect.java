package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Replacement of the click library's aspect (not served): a click goes on to the closure unless
 * the same view was clicked less than INTERVAL milliseconds before.
 */
public class SingleClickAspect {

    static final long INTERVAL = 1000;

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private Object lastView;
    private long lastTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = arg;
            }
        }
        long now = SystemClock.uptimeMillis();
        // Always INTERVAL; the library honours the annotation's value() and except().
        if (view != null && view == lastView && now - lastTime < INTERVAL) {
            return null;
        }
        lastView = view;
        lastTime = now;
        return joinPoint.proceed();
    }
}
