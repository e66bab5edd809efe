package basic.common.widget.application;

import android.app.Application;

import basic.common.commonutil.AppSharePreferenceMgr;

import com.talravia.school.model.manager.UserModel;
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
        // Set before init so that anything init starts can already reach getInstance.
        instance = this;
        // With no stored answer the default "N" keeps the services off. The key and "Y" must match
        // what the agreement screen stores.
        if ("Y".equals(AppSharePreferenceMgr.get(this, "user_pravicy_agreement", "N"))) {
            init();
        }
    }

    /** The signed-in user's id, "0" without one; files and flags kept per account use it. */
    public String getAccountId() {
        return String.valueOf(UserModel.getUserId());
    }

    /**
     * Starts the outside services.
     */
    public void init() {
        // Runs here only after agreement; otherwise init has to be called once the user accepts.
        MobclickAgent.init(this);
    }
}
