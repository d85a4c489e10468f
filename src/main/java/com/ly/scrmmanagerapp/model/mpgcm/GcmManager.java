/*
 * Bridges push-message handling for the React Native side. start takes a JSON string of connection
 * and login fields, stores the host and port in HttpConst and starts GCMService with those fields
 * as intent extras. It also registers a receiver for CLICK_NOTIFICATION broadcasts, which passes
 * their EXTRA_DATA string to JavaScript as a "Notification" event. stop stops the service and
 * unregisters that receiver. The mReceiverTag flag is shared by both paths so that each
 * registration is matched by one unregistration. wakeupApp brings ManagerLoadJsActivity forward
 * when CommonUtil reports that the app is not in the foreground.
 */
package com.ly.scrmmanagerapp.model.mpgcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ly.scrmmanagerapp.ManagerLoadJsActivity;
import com.ly.scrmmanagerapp.utils.CommonUtil;
import com.lorrirex.common.json.JsonUtil;
import com.lorrirex.common.okhttp.HttpConst;

import java.util.HashMap;
import java.util.Map;

public class GcmManager extends ReactContextBaseJavaModule {
    /**
     * Held for three jobs: registering the receiver, emitting events to JavaScript and starting
     * the launcher activity.
     */
    private ReactContext mReactContext;
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_CLICK_NOTIFICATION = "CLICK_NOTIFICATION";
    public static final String ACTION_RECEIVE_MSG = "RECEIVE_MSG";
    public static final String KEY_EXTRA_DATA = "EXTRA_DATA";
    public static final String KEY_STOP = "stop";
    private LocalBroadcastReceiver mLocalBroadcastReceiver;
    /**
     * True only while mLocalBroadcastReceiver is registered. Android throws
     * IllegalArgumentException when an unregistered receiver is unregistered, so both paths check
     * this flag first.
     */
    private boolean mReceiverTag = false;

    public GcmManager(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext = reactContext;
        // The receiver is created once here, but it is registered only on the first start() call.
        mLocalBroadcastReceiver = new LocalBroadcastReceiver();
    }

    @ReactMethod
    public void saveLoginInfo(String userInfo) {
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name through NativeModules.
        return "GcmManager";
    }

    private void registerReceiver() {
        if(!mReceiverTag && mLocalBroadcastReceiver != null){
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_CLICK_NOTIFICATION);
            // From API 33 the overload with a flag is used. RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps away from this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mReactContext.registerReceiver(mLocalBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mReactContext.registerReceiver(mLocalBroadcastReceiver, filter);
            }
            mReceiverTag = true;
        }
    }

    private void unregisterReceiver() {
        if(mReceiverTag){
            if(mLocalBroadcastReceiver != null){
                // The flag is cleared before the unregister call, so a repeated stop() skips the
                // call.
                mReceiverTag = false;
                mReactContext.unregisterReceiver(mLocalBroadcastReceiver);
            }
        }
    }

    @ReactMethod
    public void start(String jsonParam) {
        // A null or empty argument returns at once, so the receiver is not registered and the
        // service is not started.
        if (TextUtils.isEmpty(jsonParam)) {
            return;
        }
        // Registration happens before parsing, so the receiver stays registered even when parsing
        // fails below; only stop() removes it.
        registerReceiver();
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        Map<String, String> map = null;
        try {
            map = mapper.readValue(jsonParam, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Field names are read from the JSON in camelCase. The nine-argument start takes them in
        // its own order: userName, password, userId, dynamicKey, token, deviceToken.
        String protocol = map.get("protocol");
        String ip = map.get("ip");
        String port = map.get("port");
        String deviceToken = map.get("deviceToken");
        String userId = map.get("userId");
        String userName = map.get("userName");
        String password = map.get("password");
        String token = map.get("token");
        String dynamicKey = map.get("dynamicKey");
        start(protocol, ip, port, userName, password, userId, dynamicKey, token, deviceToken);
    }

    public void start(String protocol, String ip, String port, String userName, String password, String userId, String dynamicKey, String token, String deviceToken) {
        Context context = getReactApplicationContext();
        // HttpConst is set before the service starts, so any code that reads it afterwards sees
        // the new host and port.
        HttpConst.setIp(ip);
        HttpConst.setPort(port);
        // The extras use snake_case keys such as user_id and device_token, which differ from the
        // JSON keys read above.
        Intent service = new Intent(context, GCMService.class);
        service.setAction("start");
        service.putExtra("user_id", userId);
        service.putExtra("user_name", userName);
        service.putExtra("password", password);
        service.putExtra("token", token);
        service.putExtra("ip", ip);
        service.putExtra("protocol", protocol);
        service.putExtra("port", port);
        service.putExtra("device_token", deviceToken);
        // When the service is already running, startService delivers this intent to it again
        // instead of creating a second instance.
        context.startService(service);
    }

    private void saveLoginSuccessInfo(Context context, String userId, String userName, String userText,
            String dynamicKey, String userInfo, String token, String baseUrl) {
    }


    @ReactMethod
    public void stop() {
        Log.d("gcm", "停止消息拉取服务");
        Intent service = new Intent(getReactApplicationContext(), GCMService.class);
        service.putExtra(KEY_STOP, true);
        getReactApplicationContext().stopService(service);
        // The receiver is removed after the service is stopped, which ends the forwarding of
        // notification clicks to JavaScript.
        unregisterReceiver();
    }


    public class LocalBroadcastReceiver extends BroadcastReceiver {
        public LocalBroadcastReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra string is emitted to JavaScript unchanged, under the event name
            // "Notification".
            String msg = intent.getStringExtra(KEY_EXTRA_DATA);
            Log.e("LocalBroadcastReceiver", msg);
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("Notification", msg);
        }
    }


    @ReactMethod
    public void wakeupApp() {
        // Nothing is launched when CommonUtil reports the special activity as already in the
        // foreground.
        boolean isForeground = CommonUtil.isForeground(mReactContext, CommonUtil.SPECIAL_ACTIVITY);
        if(!isForeground){
            Intent intent = new Intent(mReactContext, ManagerLoadJsActivity.class);
            // MAIN with LAUNCHER, together with RESET_TASK_IF_NEEDED, makes this start act like a
            // launcher tap and bring the existing task forward.
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a context
            // that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            mReactContext.startActivity(intent);
        }
    }
}
