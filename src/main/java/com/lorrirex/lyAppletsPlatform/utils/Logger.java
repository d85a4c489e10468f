/*
 * Sends debug, error and warning messages to the Android log under one fixed tag, each only while
 * the static mIsDebug flag is true.
 */
package com.lorrirex.lyAppletsPlatform.utils;

import android.util.Log;

public class Logger {
    private static boolean mIsDebug = true;

    private static final String TAG = "miniApp";
    public static void d(String msg){
        if(mIsDebug){
            Log.d(TAG,msg);
        }
    }
    public static void e(String msg) {
        if(mIsDebug){
            Log.e(TAG,msg);
        }
    }
    public static void w(String msg){
        if(mIsDebug){
            Log.w(TAG,msg);
        }
    }
}
