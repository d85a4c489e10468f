/*
 * Runs a runtime-permission request through the AndPermission library and sends the outcome to a
 * caller's listener. requestPermission builds the request and moves past the rationale step
 * without prompting. On grant it calls onGranted. On denial it does one of two things: if a
 * permission is permanently denied, it shows a dialog that leads to startAppSettings; otherwise it
 * calls onDenied. The nested listener interface carries the result back to the caller.
 */
package com.eltario.nissan.common.manager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class AndPermissionManager {


    public static void requestPermission(final Context mContext, final OnRequestPermissionListener listener, String... strings){
        // With a null or empty permission list nothing is requested and the listener is never
        // called.
        if (strings != null && strings.length != 0) {
            AndPermission.with(mContext).runtime().permission(strings).rationale(new Rationale<List<String>>() {
                @Override
                public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                    // Resumes the request at once, so no explanation is shown before the system
                    // prompt.
                    executor.execute();
                }
            }).onGranted(permissions -> {
                if(listener!=null){
                    // An exception thrown by the caller's onGranted is caught and shown as a long
                    // toast instead of propagating.
                    try {
                        listener.onGranted();
                    }catch (Exception e){
                        ToastUtils.showLong(mContext,"未知异常");
                    }
                }
            }).onDenied(permissions -> {
                // In this branch onDenied is not called; the user is sent to the settings dialog
                // instead.
                if(AndPermission.hasAlwaysDeniedPermission(mContext, permissions)){//权限被永久拒绝
                    String name = "";
                    if(permissions.contains(Manifest.permission.CAMERA)){
                        name +="" +"、相机";
                    }
                    if(permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        name +="、存储";
                    }
                    if(permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        name +="、存储";
                    }
                    // Each matched permission adds a leading separator, so the first one is
                    // stripped: camera plus read storage builds 、相机、存储, trimmed to 相机、存储. If none
                    // of the three match, nothing is inserted into the message.
                    String messageTx = "请在手机设置中，打开"+(TextUtils.isEmpty(name)?"":name.startsWith("、")?name.replaceFirst("、",""):name)+"权限";
                    Comm_Dialog.showCommDialog(mContext, "", messageTx, "去设置", "取消",new CommDialogCallBack() {
                        @Override
                        public void onResult(Object object) {
                            // Any result from the dialog's positive callback opens this app's
                            // settings page.
                            startAppSettings(mContext);
                        }
                    },null);
                }else {
                    if(listener!=null){
                        listener.onDenied();
                    }
                }
            }).start();

        }
    }

    public static void  startAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app rather than a general settings
        // list.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    public interface  OnRequestPermissionListener{
        void onGranted();
        void onDenied();
    }
}
