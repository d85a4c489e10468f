package com.quatato.amlivenessmachine.support;

import android.app.Activity;
import android.view.WindowManager;

/** The running check's screen: kept on while the check runs. */
public class LivenessSession {
    private static final LivenessSession sInstance = new LivenessSession();

    public static LivenessSession getInstance() {
        return sInstance;
    }

    public void init(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
