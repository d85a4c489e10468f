/*
 * A React Native module, registered as XunfeiQualitytestAndroidNative, starts the RecordSdkConfig
 * recording SDK from JavaScript. gotoQualityTest first requests location permissions when an
 * activity exists. On Android M and later it then either opens the system write-settings screen or
 * starts the SDK on the current activity, and it resolves the promise either way. The module
 * registers itself for activity events but only logs activity results.
 */
package com.model.xunfeiQualitytest;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.sydalix.record.RecordSdkConfig;

import pub.devrel.easypermissions.EasyPermissions;

public class XunfeiQualitytestModule extends ReactContextBaseJavaModule implements ActivityEventListener {
    /**
     * Static, so every instance uses the context of the most recently constructed module.
     */
    private static ReactApplicationContext mReactContext;
    private Promise mPromise;

    /**
     * Only REQUEST_PERMISSION_STORAGE is passed by the permission requests below, whatever
     * permission each one asks for.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0;
    public static final int REQUEST_PERMISSION_CAMERA = 1;
    public static final int REQUEST_FACE_SIGN = 2;
    public XunfeiQualitytestModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
        reactContext.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        return "XunfeiQualitytestAndroidNative";
    }

    @ReactMethod
    public void gotoQualityTest(String token, String secretKey, String host, int mode, Promise promise) {
        // Each request is made only when an activity exists, and none is awaited, so the code
        // below runs whether or not the user grants it.
        if (!EasyPermissions.hasPermissions(mReactContext, Manifest.permission.ACCESS_COARSE_LOCATION) && getCurrentActivity() != null) {
            EasyPermissions.requestPermissions(getCurrentActivity(),"请同意使用位置信息", REQUEST_PERMISSION_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!EasyPermissions.hasPermissions(mReactContext, Manifest.permission.ACCESS_FINE_LOCATION) && getCurrentActivity() != null) {
            EasyPermissions.requestPermissions(getCurrentActivity(),"请同意使用GPS定位功能", REQUEST_PERMISSION_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!EasyPermissions.hasPermissions(mReactContext, Manifest.permission.READ_LOGS) && getCurrentActivity() != null) {
            EasyPermissions.requestPermissions(getCurrentActivity(),"请同意使用蓝牙定位功能", REQUEST_PERMISSION_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Within this method the promise is settled once, at the end of the try block or by the catch block below.
        mPromise = promise;

        try {
            // Below Android M neither branch runs, so the promise resolves without the SDK being
            // started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(getReactApplicationContext())) {
                    // If the app may not modify system settings, the settings screen is started
                    // from the application context, which needs FLAG_ACTIVITY_NEW_TASK. The SDK is
                    // not started here, so the caller must invoke this again after the user grants
                    // access.
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getReactApplicationContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getReactApplicationContext().startActivity(intent);
                } else {
                    Activity activity = getCurrentActivity();
                    // initPath runs before start on the same activity. start takes host, secret
                    // key, token and mode, which is not the order this method receives them in.
                    RecordSdkConfig.getInstance().initPath(activity);
                    RecordSdkConfig.getInstance().start(activity, host, secretKey, token, mode);
                }
            }
            mPromise.resolve(null);
        } catch (Exception e) {
            mPromise.reject("error", "智能质检调起失败！");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("onActivityResult", "requestCode:"+requestCode+",resultCode:" + resultCode);
    }
}
