/*
 * Shows a short toast by handing the text to UiUtil.toast.
 */
package basic.common.util;

/**
 * Short toasts.
 */
public class ToastUtil {

    public static void show(String text) {
        UiUtil.toast(text);
    }
}
