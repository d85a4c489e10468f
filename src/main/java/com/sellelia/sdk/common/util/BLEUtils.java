package com.sellelia.sdk.common.util;

/**
 * Helpers for what is read from the pen's GATT characteristics.
 */
public class BLEUtils {
    private static final String TAG = "BLEUtils";

    /** Reads the text the pen answered a characteristic read with (its maker/version string). */
    public static String analysisResultCompFactory(byte[] resultData) {
        String result = resultData == null ? "" : new String(resultData).trim();
        DebugLog.d(TAG, "read result: " + result);
        return result;
    }
}
