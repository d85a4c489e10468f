package com.lorrirex.common.app;

import android.app.Activity;
import android.app.Application;
import com.lorrirex.common.enums.DeviceType;
import com.lorrirex.common.enums.RuntimeStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * The Application the common library's activities and connectors cast to. It keeps the open
 * activities and the foreground state; the user getters return no user until a subclass gives one,
 * and with no sign-in class and no background notification it changes nothing for the app.
 */
public class BaseApplication extends Application {
    private final List<Activity> mActivities = new ArrayList<Activity>();
    private Activity mCurrentActivity;
    private volatile boolean mBackground;
    private float mDynamicScale = 1f;

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public void setBackground(boolean background) {
        mBackground = background;
    }

    /** Whether a notification is shown when every activity has gone to the background. */
    public boolean isNeedNotificationToBack() {
        return false;
    }

    /** Called for an activity rebuilt after the system destroyed it; this app keeps no page data. */
    public void restoreData(Activity activity) {
    }

    public void setDynamicScale(float dynamicScale) {
        mDynamicScale = dynamicScale;
    }

    /** Permission that senders of the activities' broadcasts must hold; none by default. */
    public String getBroadcastPermission() {
        return null;
    }

    public String getUserId_2() {
        return null;
    }

    public String getUserText() {
        return null;
    }

    public String getUserAccount() {
        return null;
    }

    public int getUserType() {
        return 0;
    }

    public String getUserDefaultCompanyId() {
        return null;
    }

    public String getUserDefaultCompanyName() {
        return null;
    }

    public RuntimeStatus getRuntimeStatus() {
        return RuntimeStatus.NORMAL;
    }

    /** The sign-in page activities with the user check are sent to; none by default. */
    public Class<?> getSignInActivityClass() {
        return null;
    }

    public DeviceType getDeviceType() {
        return DeviceType.Android;
    }
}
