package app.common.core.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording app's open screens, in the order they were created; release closes them all
 * (logout).
 */
public class ActivityStackManager {
    public static ActivityStackManager instance;
    public final List<Activity> activities = new ArrayList<>();

    public void attach(Activity activity) {
        activities.add(activity);
    }

    public void detach(Activity activity) {
        activities.remove(activity);
    }

    public void release() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
