package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Intent;

/**
 * Helpers of the background location service.
 */
public class Utils {
    /** Action of the broadcast that tells the location service to stop. */
    public static final String CLOSE_BRODECAST_INTENT_ACTION_NAME = "com.quadaNix.gaode.navi.locationservicedemo.CLOSE";

    public static Intent getCloseBrodecastIntent() {
        return new Intent(CLOSE_BRODECAST_INTENT_ACTION_NAME);
    }
}
