/*
 * Writes debug and error messages to the Android Log under HttpEngine2's static tag, but only
 * while HttpEngine2.loggingEnabled is true.
 */
package com.lorrirex.networkutils.util;

import android.util.Log;

import com.lorrirex.networkutils.network.HttpEngine2;

/**
 * @Description: 日志打印
 */
public class LogUtils2 {

	public static void debug(String msg) {
		if (HttpEngine2.loggingEnabled) {
			Log.d(HttpEngine2.tag, msg);
		}
	}
	
	public static void error(String msg) {
		if (HttpEngine2.loggingEnabled) {
			Log.e(HttpEngine2.tag, msg);
		}
	}
}
