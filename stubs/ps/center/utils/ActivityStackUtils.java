// Stand-in for the maker's base library ps.center (not the real library): the open activities.
package ps.center.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackUtils {
    private static final ActivityStackUtils INSTANCE = new ActivityStackUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackUtils getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity but the given one. */
    public void finishAllActivity(Activity except) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != except && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
