/*
 * Android helpers that check whether external storage is mounted, return its root path, and set
 * the text of a child TextView.
 */
package com.sellelia.sdk.common.util;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

public class SDCardHelper {
	private static final String TAG = "SDCardHelper";

	public static boolean checkSDCardStatus() {
		boolean result;
		String status = null;

		try {
			// If reading the state throws, status stays null and the check yields false.
			status = Environment.getExternalStorageState();
		} catch (Exception ex) {
			DebugLog.d(TAG, "", ex);
		}

		result = Environment.MEDIA_MOUNTED.equals(status);

		return result;
	}

	public static String getExternalStorageDirectory() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * Returns false when no view has that id; a found view that is not a TextView fails the cast.
	 */
	public static boolean setText(View parentView, int viewID, String text) {
		TextView tv = (TextView) parentView.findViewById(viewID);
		if (tv == null) {
			return false;
		}
		tv.setText(text);
		return true;
	}
}
