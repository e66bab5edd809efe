package basic.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are open, in the order they were created.
 */
public class ActivityManagerUtil {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    /**
     * A plain list that must only be used from the main thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Closes every open activity of the class. */
    public void removeActivity(Class<? extends Activity> type) {
        // Loops over a copy, since removing from the list while iterating it would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly; instances of subclasses stay open.
            if (activity.getClass() == type) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
