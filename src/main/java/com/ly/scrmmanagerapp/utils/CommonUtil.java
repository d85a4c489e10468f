package com.ly.scrmmanagerapp.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.ly.scrmmanagerapp.ManagerLoadJsActivity;

import java.util.List;

public class CommonUtil {
    /** The screen whose being on top means the manager app is in the foreground. */
    public static final String SPECIAL_ACTIVITY = ManagerLoadJsActivity.class.getName();

    /** Whether the activity of this class name is on top of the running task. */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        ComponentName top = tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity;
        return top != null && top.getClassName().equals(className);
    }
}
