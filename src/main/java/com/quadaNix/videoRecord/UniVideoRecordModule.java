/*
 * Bridges a uni-app JavaScript call to native camera screens and returns their output to the
 * script as a JSON object with code, message and result fields. present and takeHeadStockPhoto
 * store the script's callback in mCallback, check permissions, then launch CameraRecordActivity
 * with request code 101 or CarCameraActivity with request code 105. onActivityResult matches the
 * result code and the request code. A recording goes through parseResult, which builds a JSON
 * string of the video URL and four frame URLs, while a photo's string extra is passed on
 * unchanged. Only the latest callback is kept, so a second launch before the first returns
 * replaces it.
 */
package com.quadaNix.videoRecord;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.model.vedio.CheckAudioPermission;
import com.model.vedio.PermissionCheckUtil;
import com.lorrirex.camera.CameraRecordActivity;
import com.lorrirex.camera.CarCameraActivity;
import com.lorrirex.camera.state.CameraResult;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONArray;

public class UniVideoRecordModule extends UniModule {
    /**
     * Values for the "code" field of every callback payload: 0 marks a failure and 1 a success.
     */
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";


    /**
     * Callback from the latest present or takeHeadStockPhoto call, and every result goes to it;
     * callBackMsg sends nothing while it is null.
     */
    private UniJSCallback mCallback;
    private static final String TAG = "UniVideoRecordModule";


    public UniVideoRecordModule() {
    }

    /**
     * Wraps code, message and result in a fastjson object. A null or empty message becomes "", and
     * result is passed as given, so it may be null.
     */
    public void callBackMsg(int code, String msg, String result) {
        JSONObject data = new JSONObject();
        data.put("code", code);
        data.put("message", TextUtils.isEmpty(msg) ? "" : msg);
        data.put("result", result);
        if (mCallback != null)
            mCallback.invoke(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A recording result is read from the serialized "cameraResult" extra only when the
        // request code is 101. With any other request code cameraResult stays null, and
        // parseResult reports an error with an empty result.
        if (resultCode == CameraRecordActivity.RESULT_RECORDED) {
            CameraResult cameraResult = null;
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                cameraResult = (CameraResult) bundle.getSerializable("cameraResult");
            }
            parseResult(cameraResult);
        } else if (resultCode == CarCameraActivity.RESULT_PHOTO && requestCode == 105) {
            String cameraResult = data.getStringExtra("cameraResult");
            if (cameraResult != null) {
                callBackMsg(CODE_SUCCESS, SUCCESS, cameraResult);
            } else {
                // A missing "cameraResult" string extra is reported as a failure, with a result
                // text saying the image could not be saved locally.
                callBackMsg(CODE_ERR, ERR, "保存图片到本地失败");
            }

        }


    }

    /**
     * 解析录像结果
     *
     * @param carInfoResult
     */
    private void parseResult(CameraResult carInfoResult) {
        // With no stored callback the result is dropped, and this check runs before the null check
        // on the result.
        if (mCallback == null)
            return;
        if (carInfoResult == null) {
            callBackMsg(CODE_ERR, ERR, "");
            return;
        }
        try {
            String startFrame = carInfoResult.getFrameUri();//开始抓图
            String bodyFrame = carInfoResult.getFirstFrameUri();
            String sideFrame = carInfoResult.getSecondFrameUri();
            String seatFrame = carInfoResult.getThirdFrameUri();
            String uri = carInfoResult.getVedioUri();
            JSONArray jsonArray = new JSONArray();
            org.json.JSONObject tempJSONObject = new org.json.JSONObject();
            tempJSONObject.put("url", "file://" + startFrame);
            tempJSONObject.put("imgData", "file://" + startFrame);
            jsonArray.put(tempJSONObject);
            org.json.JSONObject tempJSONObject2 = new org.json.JSONObject();
            tempJSONObject2.put("url", "file://" + bodyFrame);
            tempJSONObject2.put("imgData", "file://" + bodyFrame);
            jsonArray.put(tempJSONObject2);
            org.json.JSONObject tempJSONObject3 = new org.json.JSONObject();
            tempJSONObject3.put("url", "file://" + sideFrame);
            tempJSONObject3.put("imgData", "file://" + sideFrame);
            jsonArray.put(tempJSONObject3);
            org.json.JSONObject tempJSONObject4 = new org.json.JSONObject();
            tempJSONObject4.put("url", "file://" + seatFrame);
            tempJSONObject4.put("imgData", "file://" + seatFrame);
            jsonArray.put(tempJSONObject4);//结束抓图
            // The video URL and the captures array are nested into one object, and its string form
            // becomes the callback's result field.
            org.json.JSONObject videoJSONObject = new org.json.JSONObject();
            videoJSONObject.put("videoURL", "file://" + uri);
            videoJSONObject.put("videoCaptures", jsonArray);
            Log.e(TAG, videoJSONObject.toString());
            callBackMsg(CODE_SUCCESS, SUCCESS, videoJSONObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            callBackMsg(CODE_ERR, ERR, e.toString());
        }
    }

    /**
     * Recording needs both camera and audio permission. If either is missing, an error with an
     * empty result is sent and no screen opens.
     */
    @UniJSMethod(uiThread = true)
    public void present(UniJSCallback callback) {
        mCallback = callback;
        boolean isGranted = PermissionCheckUtil.checkSelfPermission(Manifest.permission.CAMERA);
        boolean isGranted2 = CheckAudioPermission.isHasPermission(mUniSDKInstance.getContext());
        if (isGranted && isGranted2) {
            try {
                Intent intent = new Intent(mUniSDKInstance.getContext(), CameraRecordActivity.class);
                ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, 101);
            } catch (Exception e) {
                // If the context is not an Activity or the launch throws, the error is reported
                // and the callback is cleared, so a later result cannot reach it.
                e.printStackTrace();
                callBackMsg(CODE_ERR, ERR, e.toString());
                mCallback = null;
            }
        } else {
            callBackMsg(CODE_ERR, ERR, "");
        }
    }


    /**
     * Only camera permission is checked here, and a denial returns "No camera permission" as the
     * result.
     */
    @UniJSMethod(uiThread = true)
    public void takeHeadStockPhoto(UniJSCallback callback) {
        mCallback = callback;
        boolean isGranted2 = PermissionCheckUtil.checkSelfPermission(Manifest.permission.CAMERA);
        if (isGranted2) {
            try {
                Intent intent = new Intent(mUniSDKInstance.getContext(), CarCameraActivity.class);
                ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, 105);
            } catch (Exception e) {
                e.printStackTrace();
                callBackMsg(CODE_ERR, ERR, e.toString());
                mCallback = null;
            }
        } else {
            callBackMsg(CODE_ERR, ERR, "No camera permission");
        }
    }
}
