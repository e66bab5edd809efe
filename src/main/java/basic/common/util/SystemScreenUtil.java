package basic.common.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Full screen for a window: no status bar, no navigation bar.
 */
public class SystemScreenUtil {

    public static void setFullScreen(Activity activity) {
        // The mask limits the change to FLAG_FULLSCREEN; other window flags stay as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Hides the navigation bar until the user swipes it back. */
    public static void hideBottomUIMenu(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // This replaces the decor's whole visibility set, so flags set earlier by other code are
        // dropped.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
