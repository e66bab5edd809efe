package basic.common.base;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment with the loading dialog of its activity and the subscriptions that it keeps; it
 * reports its page under getCustomTitle.
 */
public abstract class BaseDataFragment extends Fragment implements BaseView {

    protected CompositeDisposable composite = new CompositeDisposable();

    /** The page's name for the analytics. */
    protected abstract String getCustomTitle();

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are paired by name, so getCustomTitle must return the same
        // value in onResume and onPause.
        MobclickAgent.onPageStart(getCustomTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getCustomTitle());
    }

    @Override
    public void onDestroy() {
        // clear disposes every kept subscription but leaves the container usable; dispose would
        // make later adds dispose at once.
        composite.clear();
        super.onDestroy();
    }

    @Override
    public void composite(Disposable disposable) {
        composite.add(disposable);
    }

    @Override
    public void showLoading(boolean isCommon, String showText) {
        // Only an activity that is a BaseView shows the dialog. When detached, getActivity is
        // null, the check fails, and nothing happens.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(isCommon, showText);
        }
    }

    @Override
    public void dismissLoading(boolean isCommon) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissLoading(isCommon);
        }
    }
}
