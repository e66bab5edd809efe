package basic.common.widget.application;

import android.app.Application;

import basic.common.commonutil.AppSharePreferenceMgr;

import com.umeng.analytics.MobclickAgent;

/**
 * The application. The outside services start only once the user has accepted the agreement.
 */
public class LXApplication extends Application {

    private static LXApplication instance;

    public static LXApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if ("Y".equals(AppSharePreferenceMgr.get(this, "user_pravicy_agreement", "N"))) {
            init();
        }
    }

    /**
     * Starts the outside services.
     */
    public void init() {
        MobclickAgent.init(this);
    }
}
