package basic.common.base;

import io.reactivex.disposables.Disposable;

/**
 * A screen that shows loading while a request runs and keeps its subscriptions.
 */
public interface BaseView {

    void showLoading(boolean isCommon, String showText);

    void dismissLoading(boolean isCommon);

    /**
     * Kept subscriptions are disposed with the screen.
     */
    void composite(Disposable disposable);
}
