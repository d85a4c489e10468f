package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Context;

/** Where the location service stands; the navigation screen resets it each time it opens. */
public class LocationStatusManager {
    public static final int STATUS_INIT = 0;

    private static final LocationStatusManager INSTANCE = new LocationStatusManager();
    private int status = STATUS_INIT;

    public static LocationStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void resetToInit(Context context) {
        status = STATUS_INIT;
    }
}
