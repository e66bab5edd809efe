package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the click library's marker (not served): the woven closures of the app already
 * route each marked click through SingleClickAspect.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** The least time between two clicks of one view, in milliseconds. */
    long value() default SingleClickAspect.INTERVAL;

    int[] except() default {};
}
