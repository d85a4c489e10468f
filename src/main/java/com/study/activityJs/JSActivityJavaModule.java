/*
 * React Native module, registered under the name "RNNative", whose methods JavaScript calls to
 * open native screens and close the current one. Each method builds an explicit Intent from the
 * React application context, copies arguments from the JS map into extras, and starts the activity
 * in a new task. openShowImageView fills the same extra keys that LongLargeImageActivity reads.
 * The context may be null, so every method checks it before use.
 */
package com.study.activityJs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.study.LongLargeImageActivity;
import com.study.StudyLoadJsActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;

public class JSActivityJavaModule extends ReactContextBaseJavaModule {

    /**
     * Nullable per the constructor; each method tests it before starting anything.
     */
    private final ReactApplicationContext reactContext;

    public JSActivityJavaModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

    }


    @ReactMethod
    public void openNativeView(String activityName, final Promise promise) {
        try {
            if (reactContext != null) {
                // activityName must be a fully qualified class name. Any failure, such as an
                // unknown class, rejects the promise.
                Class mClass = Class.forName(activityName);
                Intent intent = new Intent(reactContext, mClass);
                // Needed because the context is not an Activity; starting an activity from such a
                // context without a new task throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                reactContext.startActivity(intent);
                promise.resolve(null);
            } else {
                promise.reject("E_OPEN_VIEW", "React context is not available");
            }
        } catch (Exception error) {
            promise.reject("E_OPEN_VIEW", error);
        }
    }

    @ReactMethod
    public void openXuexiQiangdianApp(ReadableMap map) {
        try {
            HashMap<String, Object> params = ((ReadableNativeMap) map).toHashMap();
            String ip = (String) params.get("ip");
            String port = (String) params.get("port");
            String appName = (String) params.get("appName");
            String appVersion = (String) params.get("appVersion");
            String protocol = (String) params.get("protocol");
            String token = (String) params.get("token");
            String wechatID = (String) params.get("wechatID");
            String themeColor = (String) params.get("themeColor");
            String username = (String) params.get("username");
            String password = (String) params.get("password");


            if (reactContext != null) {

                Intent intent = new Intent(reactContext, StudyLoadJsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ip", ip);
                bundle.putString("port", port);
                bundle.putString("appName", appName);
                bundle.putString("appVersion", appVersion);
                bundle.putString("protocol", protocol);
                bundle.putString("token", token);
                bundle.putString("wechatID", wechatID);
                bundle.putString("themeColor", themeColor);
                bundle.putString("username", username);
                bundle.putString("password", password);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                reactContext.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    @ReactMethod
    public void openShowImageView(ReadableMap map) {
        try {
            // toHashMap turns a JS array into an ArrayList and JS numbers into Double, so "index"
            // must be sent as a string such as "0" or the cast fails.
            HashMap<String, Object> params = (HashMap<String, Object>) ((ReadableNativeMap) map).toHashMap();
            String index = (String) params.get("index");
            String waterMark = (String) params.get("waterMark");
            String needWater = (String) params.get("needWater");
            ArrayList<String> urls = (ArrayList<String>) params.get("urls");

            if (reactContext != null) {

                // "onlyShow" is not forwarded, so the image activity falls back to "0".
                Intent intent = new Intent(reactContext, LongLargeImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("index", index);
                bundle.putString("waterMark", waterMark);
                bundle.putString("needWater", needWater);
                bundle.putStringArrayList("urls", urls);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                reactContext.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void dismiss() {
        try {
            if (reactContext != null) {
                // No current activity (e.g. the app is in the background) means nothing is
                // finished.
                Activity activity = reactContext.getCurrentActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            // Any failure is rethrown to the bridge as a JS-facing exception carrying its message.
            throw new JSApplicationIllegalArgumentException(
                    "无法打开activity页面: " + e.getMessage());
        }
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript reaches these methods as NativeModules.RNNative.
        return "RNNative";
    }
}
