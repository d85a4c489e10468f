/*
 * React Native bridge module, exposed to JavaScript as "RNNative", that reads String constants
 * from a package's BuildConfig and launches native activities by class name. Each launcher copies
 * selected string entries from a JS map into a Bundle and starts the target from the held
 * application context in a new task. Only getAppConfig and openNativeView answer through a
 * Promise; the other launchers end quietly on failure, while dismiss rethrows. The methods share
 * no state beyond the context, so they can be called in any order.
 */
package com.model.activityJs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class JSActivityJavaModule extends ReactContextBaseJavaModule {
  /**
   * Held application context used to start every activity; since it is not an Activity, each
   * launch adds FLAG_ACTIVITY_NEW_TASK.
   */
  private final ReactApplicationContext reactContext;

  public JSActivityJavaModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext=reactContext;
  }

  // Collects the String constants of the given package's BuildConfig class.
  @ReactMethod
  public void getAppConfig(String packageName, final Promise promise) {
    WritableMap map = Arguments.createMap();
    try {
      // The class name is built from the argument, e.g. "com.example" becomes
      // "com.example.BuildConfig"; if no such class exists, the promise is rejected below.
      Class<?> buildConfig = Class.forName(packageName + ".BuildConfig");
      Field[] fields = buildConfig.getDeclaredFields();
      int i = 0;
      // Only fields whose type name is exactly java.lang.String are copied, so boolean or int
      // constants such as a debug flag are skipped; get(null) reads the static value.
      for (i = 0; i < fields.length; i++) {
        try {
          String type = fields[i].getType().getName();
          if (type.equals("java.lang.String")) {
            map.putString(fields[i].getName(), (String) fields[i].get(null));
          }
        } catch (IllegalAccessException e) {
          // The first inaccessible field rejects the whole call and returns, so a partly filled
          // map is never resolved.
          promise.reject("ReactNative", "ReactConfig: Could not access BuildConfig field " + fields[i].getName());
          return;
        }
      }
    } catch (ClassNotFoundException e) {
      promise.reject("ReactNative", "ReactConfig: Could not find BuildConfig class");
      return;
    }

    // Resolves an empty map when the class has no String fields.
    promise.resolve(map);
  }

  @ReactMethod
  public void openNativeView(String activity,Promise promise) {
    try {
      if(reactContext!=null){
        // Needs a fully qualified class name; an unknown name throws, which lands in the catch and
        // rejects the promise.
        Class<?> cls = Class.forName(activity);
        Intent toHome = new Intent(reactContext, cls);
        toHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(toHome);
      }
      // Resolves with null even when the context is null and nothing was started.
      promise.resolve(null);
    } catch (Exception E) {
      promise.reject("ReactNative", "Could not open activity " + activity);
    }
  }

  @ReactMethod
  public void openManage(ReadableMap config) {
    try {
      // The map must be a ReadableNativeMap and each value a string; a missing key yields null in
      // the Bundle, while a numeric value fails its String cast and aborts the launch.
      HashMap<String, Object> maps = ((ReadableNativeMap) config).toHashMap();
      String ip = (String) maps.get("ip");
      String port = (String) maps.get("port");
      String appName = (String) maps.get("appName");
      String appVersion = (String) maps.get("appVersion");
      String protocol = (String) maps.get("protocol");
      String token = (String) maps.get("token");
      String wechatID = (String) maps.get("wechatID");
      String themeColor= (String) maps.get("themeColor");
      String username = (String) maps.get("username");
      String password = (String) maps.get("password");

      if(reactContext!=null){
        // The target activity is fixed here; if that class is not on the classpath, the exception
        // is swallowed and nothing opens.
        Class<?> cls = Class.forName("com.ly.scrmmanagerapp.ManagerLoadJsActivity");
        Intent toManagerAdmin = new Intent(reactContext, cls);
        Bundle bundle = new Bundle();
        bundle.putString("ip",ip);
        bundle.putString("port",port);
        bundle.putString("appName",appName);
        bundle.putString("appVersion",appVersion);
        bundle.putString("protocol",protocol);
        bundle.putString("token",token);
        bundle.putString("wechatID",wechatID);
        bundle.putString("themeColor",themeColor);
        bundle.putString("username",username);
        bundle.putString("password",password);
        // Required because the launch comes from a non-Activity context.
        toManagerAdmin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        toManagerAdmin.putExtras(bundle);
        reactContext.startActivity(toManagerAdmin);
      }
    } catch (Exception E) {

    }
  }

  @ReactMethod
  public void openXuexiQiangdianApp(ReadableMap config) {
    try {
      // Reads the same ten keys as openManage; only the target activity differs.
      HashMap<String, Object> maps = ((ReadableNativeMap) config).toHashMap();
      String ip = (String) maps.get("ip");
      String port = (String) maps.get("port");
      String appName = (String) maps.get("appName");
      String appVersion = (String) maps.get("appVersion");
      String protocol = (String) maps.get("protocol");
      String token = (String) maps.get("token");
      String wechatID = (String) maps.get("wechatID");
      String themeColor= (String) maps.get("themeColor");
      String username = (String) maps.get("username");
      String password = (String) maps.get("password");

      if(reactContext!=null){
        Class<?> cls = Class.forName("com.study.StudyLoadJsActivity");
        Intent intent = new Intent(reactContext, cls);
        Bundle bundle = new Bundle();
        bundle.putString("ip",ip);
        bundle.putString("port",port);
        bundle.putString("appName",appName);
        bundle.putString("appVersion",appVersion);
        bundle.putString("protocol",protocol);
        bundle.putString("token",token);
        bundle.putString("wechatID",wechatID);
        bundle.putString("themeColor",themeColor);
        bundle.putString("username",username);
        bundle.putString("password",password);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        reactContext.startActivity(intent);
      }
    } catch (Exception E) {
      // Failures are only printed to standard output; the caller is not told.
      System.out.println(E.toString());

    }
  }

  @ReactMethod
  public void openShowImageView(ReadableMap config) {
    try {
      HashMap<String, Object> maps = ((ReadableNativeMap) config).toHashMap();
      // index and needWater are read as strings, so JavaScript must pass e.g. "0" rather than 0; a
      // number would fail the cast and skip the launch.
      String index = (String) maps.get("index");
      String waterMark = (String) maps.get("waterMark");
      String needWater = (String) maps.get("needWater");
      // The JS array arrives as a list; the cast is unchecked, so the element types are not
      // verified at this point.
      ArrayList<String> urls = (ArrayList<String>) maps.get("urls");
      if(reactContext!=null){
        Class<?> cls = Class.forName("com.study.LongLargeImageActivity");
        Intent intent = new Intent(reactContext, cls);
        Bundle bundle = new Bundle();
        bundle.putString("index",index);
        bundle.putString("waterMark",waterMark);
        bundle.putString("needWater",needWater);
        bundle.putStringArrayList("urls",urls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        reactContext.startActivity(intent);
      }
    } catch (Exception E) {
      // Errors are logged as a stack trace and the call returns normally.
      E.printStackTrace();
    }
  }

  @ReactMethod
  public void openStApp(ReadableMap config) {
    try {
      HashMap<String, Object> maps = ((ReadableNativeMap) config).toHashMap();
      String ip = (String) maps.get("ip");
      String port = (String) maps.get("port");
      String appName = (String) maps.get("appName");
      String appVersion = (String) maps.get("appVersion");
      String protocol = (String) maps.get("protocol");
      String token = (String) maps.get("token");
      String wechatID = (String) maps.get("wechatID");
      String themeColor= (String) maps.get("themeColor");
      String username = (String) maps.get("username");
      String password = (String) maps.get("password");
      // The JS key "targetModule" is forwarded under the same key; together with is_product these
      // are the two extras this launcher adds beyond openManage's set.
      String module = (String) maps.get("targetModule");
      String is_product = (String) maps.get("is_product");
      if(reactContext!=null){
        // Target is fixed to the StApp loader activity; all twelve values are forwarded as
        // strings.
        Class<?> cls = Class.forName("com.library.stappmodule.StAppLoadJsActivity");
        Intent intent = new Intent(reactContext, cls);
        Bundle bundle = new Bundle();
        bundle.putString("ip",ip);
        bundle.putString("port",port);
        bundle.putString("appName",appName);
        bundle.putString("appVersion",appVersion);
        bundle.putString("protocol",protocol);
        bundle.putString("token",token);
        bundle.putString("wechatID",wechatID);
        bundle.putString("themeColor",themeColor);
        bundle.putString("username",username);
        bundle.putString("password",password);
        bundle.putString("targetModule",module);
        bundle.putString("is_product",is_product);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        reactContext.startActivity(intent);
      }
    } catch (Exception E) {
      System.out.println(E.toString());

    }
  }

  @ReactMethod
  public void dismiss() {
    try {
      if(reactContext!=null){
        // Can be null when no activity is attached to the React context, in which case nothing is
        // finished.
        Activity reactActivity=reactContext.getCurrentActivity();
        if(reactActivity!=null){
          reactActivity.finish();
        }
      }
    } catch (Exception E) {
      // Any failure is rethrown to the bridge as a JSApplicationIllegalArgumentException carrying
      // the original message.
      throw new JSApplicationIllegalArgumentException("无法打开activity页面: " + E.getMessage());
    }
  }

  @Override
  public String getName() {
    // JavaScript reaches this module as NativeModules.RNNative.
    return "RNNative";
  }
}
