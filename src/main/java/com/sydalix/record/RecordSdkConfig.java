/*
 * Holds process-wide setup for the recording SDK in a singleton that is built on first use.
 * setConfig must run first. It stores the Application, which getApplication and its own version
 * lookup depend on. It also registers log reporters and a crash handler that wraps the previous
 * default handler, and starts the Bluetooth helper, the SBC encoder, the denoise engine and MMKV.
 * initPath sets the static rootPath folder for WAV files under the app's external files directory.
 * start logs in with the given tokens and opens the manager or sales home screen; it writes to
 * MMKV, so it relies on setConfig having initialized MMKV.
 */
package com.sydalix.record;

import app.mvp.Defaults;
import recorder.sdk.core.db.DatabaseProvider;
import app.ble.control.Logger2;
import app.ble.control.AppUtils2;
import app.record.core.util.log.ConsoleLog;
import app.record.core.util.log.CrashHandler;
import app.record.core.util.log.FileReporter;
import app.record.core.util.log.ConsoleReporter;
import app.net.ApiClient;
import app.util.StringUtils2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.iflyrec.tjapp.ble.denoise.DenoiseEngine;
import com.iflyrec.tjapp.ble.sbc.SbcEncoder;
import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.common.util.DebugLog;
import com.obs.services.LogConfigurator;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.sales.activity.HomeNewActivity;
import com.sydalix.record.service.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * SDK 配置类
 */
public class RecordSdkConfig {
    public static final String TAG = "RecordSdkConfig";
    public Application application;
    /**
     * Set only by initPath and only while external storage is mounted; otherwise it keeps its
     * earlier value, which may be null.
     */
    public static String rootPath;
    /**
     * The holder class loads on the first getInstance call, so the single instance is created
     * then, and the JVM's class initialization makes that happen once.
     */
    public static class InstanceHolder {
        // 在此初始化单实例
        public static final RecordSdkConfig instance = new RecordSdkConfig();
    }
    public static final RecordSdkConfig getInstance() {
        return RecordSdkConfig.InstanceHolder.instance;
    }
    public Application getApplication() {
        return application;
    }
    /**
     * Boxed flag assigned by setConfig; it is null until then.
     */
    public Boolean isRelease;

    public void initPath(Activity activity){
        // 判断 SDCard 是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The path ends in a slash, as in <external files dir>/wav_file/.
            rootPath = activity.getExternalFilesDir(null).getPath() + "/wav_file/";
        }

        //判断文件夹是否存在，不存在就创建
        File file = null;
        // If rootPath was never set, only a log line is written and no folder is made. mkdirs also
        // creates missing parents, and its result is not checked.
        if (TextUtils.isEmpty(rootPath)) {
            Logger2.log(TAG,"路径地址为空");
        } else {
            file = new File(rootPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            Logger2.log(TAG, StringUtils2.newBuilder("").append(file.getPath()).toString());
        }
    }

    /**
     * Starts the SBC encoder and the denoise engine. It then reads two asset streams into separate
     * 2 MiB buffers and registers them with DenoiseEngine as resources 1 and 2.
     */
    private void initEngine(Application application){
        InputStream inputStream1 = null;
        InputStream inputStream2 = null;
        AssetManager mgr = application.getResources().getAssets();//得到AssetManager
        try {
            SbcEncoder.init(29);
            DenoiseEngine.init(application);
            byte[] data = new byte[2 * 1024 * 1024];
            byte[] data2 = new byte[2 * 1024 * 1024];
            int sum = 0, sum2 = 0;

            DebugLog.d(TAG,"addResource:连接A1");
            inputStream1 = mgr.open("");
            inputStream2 = mgr.open("");

            int result1;
            int result2;
            // Each read fills the buffer from offset sum. The loop ends at end of stream (-1), or
            // when the buffer is full because a zero-length read returns 0. An asset larger than 2
            // MiB is therefore cut at 2,097,152 bytes.
            while ((result1 = inputStream1.read(data, sum, data.length - sum)) > 0) {
                sum += result1;
                DebugLog.d(TAG, "startEncode read file: " + sum);
            }
            while ((result2 = inputStream2.read(data2, sum2, data2.length - sum2)) > 0) {
                sum2 += result2;
                DebugLog.d(TAG, "startEncode read file: " + sum2);
            }
            DebugLog.d(TAG,"suc, append data " + sum);
            // Only the first sum or sum2 bytes hold data and are passed as the length. The return
            // codes are only logged.
            int addDivRet = DenoiseEngine.addResource(data, sum, 1);
            int addDivRet2 = DenoiseEngine.addResource(data2, sum2, 2);
            DebugLog.e(TAG, "AudioDataExecutor isDenoiseEngineInitSuc: " + true + "   addDivRet:"+ addDivRet +"" +addDivRet2);
        } catch (Exception e) {
            // A failure in any init or read step is logged and swallowed, so setConfig goes on
            // with the remaining setup.
            DebugLog.e(TAG, "error", e);
        } finally {
            if (inputStream1 != null) {
                try {
                    inputStream1.close();
                } catch (IOException e) {
                    DebugLog.e(TAG, "error", e);
                }
            }
        }
    }

    public void setConfig(Application application, Boolean isRelease) {
        // The application is stored first because the device-info line below reads it back through
        // getApplication.
        this.application = application;
        this.isRelease = isRelease;
        Logger2.debugEnabled = isRelease;
        DatabaseProvider.getDatabase();
        ConsoleLog.addReporter(new FileReporter());
        ConsoleLog.addReporter(new ConsoleReporter());
        ConsoleLog.setDeviceInfo(Build.BRAND + Build.MODEL + Build.VERSION.RELEASE + AppUtils2.getVersionName(getApplication().getApplicationContext()));
        // The previous default handler is captured before it is replaced and is handed to
        // CrashHandler.
        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(oldHandler));
        BleHelper.getInstance().init(application);
        initEngine(application);
        MMKV.initialize(application);
        if (isRelease){
            LogConfigurator.enableLog();
        }else {
            LogConfigurator.enableLog();
        }

    }

    @SuppressLint("CheckResult")
    public void start(Context activity,String rcToken,String rcUserId,String rcCorpId,int size) {
        // Only sizes 0 and 1 change Defaults.defaultValue; any other value leaves it as it was.
        if (size == 0) {
            Defaults.defaultValue = 0;
        }else if (size == 1){
            Defaults.defaultValue = 1;
        }
        // The login request runs on a new thread and its result is handled on the main thread, so
        // the activity starts and toasts below run on the UI thread.
        ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .rcFreeLogin(rcToken, rcUserId, rcCorpId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // This only logs the error; the error consumer at the end still shows the
                    // message as a toast.
                    Logger2.logError(TAG,
                            StringUtils2.appendThrowableMessage(throwable, StringUtils2.newBuilder("")));
                })
                .subscribe(base -> {
                    // On code 0, the string form of the user data is stored under "xfuser" in the
                    // default MMKV, and isIsManager picks the home screen. Any other code shows
                    // the server's message instead.
                    if(base.getCode() == 0) {
                        MMKV.defaultMMKV().encode("xfuser",base.getData().toString());
                        if(base.getData().isIsManager()){
                            activity.startActivity(new Intent(activity, HomeManageActivity.class));
                        }else {
                            activity.startActivity(new Intent(activity, HomeNewActivity.class));
                        }
                    }
                    else {
                        AppUtils2.showToast(base.getMsg());
                    }
                }, e-> {
                    AppUtils2.showToast(e.getMessage());
                });
    }
}
