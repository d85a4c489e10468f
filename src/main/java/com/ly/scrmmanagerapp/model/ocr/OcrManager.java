/*
 * Lets JavaScript start document recognition for ID cards, driving licences and vehicle licences,
 * or a liveness check, and answers with a promise. start maps a type code to a camera activity and
 * stores the code in mType and the promise in mPromise. It then launches that activity for a
 * result with a fresh cache image path. onActivityResult uses the request code and mType to pick a
 * parser. Each parser decodes GBK-encoded JSON from the returned object, adds a file URI and a
 * base64 image, and resolves the promise with the result as a WritableMap. Only one request can be
 * pending, because a later call overwrites mPromise and mType.
 */
package com.ly.scrmmanagerapp.model.ocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.fenlaza.util.BundleJSONConverter;
import com.fenlaza.util.ImageUtil;
import com.quatato.amlivenessmachine.activity.AmLivenessActivity;
import com.ym.cc.drivingl.activity.CC_CameraActivity;
import com.ym.cc.drivingl.vo.DrivingLicenseInfo;
import com.ym.cc.vehicle.activity.VehicleCameraActivity;
import com.ym.cc.vehicle.vo.VehicleInfo;
import com.ym.drivingl.activity.CameraActivity;
import com.ym.vehicle.activity.VehicleAlbumActivity;
import com.fenvatia.android.idcard.IDCameraActivity;
import com.fenvatia.cc.idcard.vo.IdCardInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

public class OcrManager extends ReactContextBaseJavaModule implements ActivityEventListener {
    private final String TAG = "OcrManager";
    /**
     * The two request codes tell onActivityResult whether a result comes from OCR or from the
     * liveness check.
     */
    private final int REQ_OCR = 10086;
    private final int REQ_LIVEING_SPOOFING = 10087;
    private final String ERR = "error";
    private final String KEY_URI = "uri";
    private final String KEY_PATH = "path";
    /**
     * Each type code is a string. A "_BACK" code is the base digit followed by 2, for example "1"
     * becomes "12", and it uses the same activity and parser as its base code.
     */
    private final String TYPE_STATIC_ID = "1";
    private final String TYPE_STATIC_JZ = "2";
    private final String TYPE_STATIC_XS = "3";
    private final String TYPE_STATIC_CP = "4";
    private final String TYPE_VIDEO_ID = "5";
    private final String TYPE_VIDEO_JZ = "6";
    private final String TYPE_VIDEO_XS = "7";
    private final String TYPE_VIDEO_CP = "8";
    private final String TYPE_STATIC_ID_BACK = "12";
    private final String TYPE_STATIC_JZ_BACK = "22";
    private final String TYPE_STATIC_XS_BACK = "32";
    private final String TYPE_STATIC_CP_BACK = "42";
    private final String TYPE_VIDEO_ID_BACK = "52";
    private final String TYPE_VIDEO_JZ_BACK = "62";
    private final String TYPE_VIDEO_XS_BACK = "72";
    private final String TYPE_VIDEO_CP_BACK = "82";
    /**
     * Ends with '/', so genFilePath can append a file name directly.
     */
    private final String CACHE_PATH;

    /**
     * The type of the last recognition actually launched; onActivityResult reads it to pick a
     * parser.
     */
    private String mType;
    /**
     * One pending promise, shared by the OCR and liveness flows; starting either flow replaces any
     * earlier promise.
     */
    private Promise mPromise;

    public OcrManager(ReactApplicationContext context) {
        super(context);
        CACHE_PATH = context.getCacheDir() + "/FENLAZA/OcrCache/";
        // The listener receives results for every activity started from the current activity,
        // which is why onActivityResult filters on its own request codes.
        context.addActivityEventListener(this);
        File cacheDir = new File(CACHE_PATH);
        // Runs once per module instance, so the cache directory exists before any path from
        // genFilePath is handed out.
        if (!cacheDir.exists() || !cacheDir.isDirectory()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    public String getName() {
        return "OcrManager";
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        // Results with other request codes belong to other modules and are ignored.
        if (requestCode == REQ_OCR || requestCode == REQ_LIVEING_SPOOFING) {
            Log.d("eltario", "onactiivtyresult");
            // Any result other than RESULT_OK rejects the promise, including a user cancel; for
            // example RESULT_CANCELED gives the message "resultCode=0".
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case REQ_OCR:
                        Log.d("eltario", "result ok");
                        getResult(mType, data);
                        break;
                    case REQ_LIVEING_SPOOFING:
                        // The liveness images come from static getters on AmLivenessActivity, not
                        // from the result intent.
                        String base64img1 = AmLivenessActivity.getFirstImageBase64();
                        String base64img2 = AmLivenessActivity.getLastImageBase64();
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putString("imgData1", base64img1);
                        writableMap.putString("imgData2", base64img2);
                        mPromise.resolve(writableMap);
                        break;
                }

            } else {
                mPromise.reject(ERR, "resultCode=" + resultCode);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    private String genFilePath() {
        // A random UUID gives every launch its own file, e.g. CACHE_PATH followed by "<uuid>.jpg".
        return CACHE_PATH + UUID.randomUUID().toString() + ".jpg";
    }

    @ReactMethod
    public void getTmpPath(Promise promise) {
        // Resolves with the directory path itself, including its trailing slash.
        promise.resolve(CACHE_PATH);
    }

    /**
     * @param type    类型   1：静态识别身份证人像面；2：静态识别驾驶证主页；3：车辆识别静态行驶证02页；
     *                12：静态身份证国徽面；22：静态驾驶证副页；32：车辆识别静态行驶证01页
     *                4：静态银行卡识别；5：视频身份证人像面；6：视频驾驶证识别主页；7：车辆识别视频行驶证02页；
     *                52：视频身份证国徽面；62：视频驾驶证副页；72：车辆识别视频行驶证01页
     *                8：视频银行卡识别
     * @param promise
     */

    @ReactMethod
    public void start(String type, final Promise promise) {
        Class<?> clazz;
        // Examples: "12" picks IDCameraActivity; "4" sets clazz to null and is rejected with "not
        // ready for this type 4"; "9" matches no case and is rejected with "type error".
        switch (type) {
            case TYPE_STATIC_ID:
            case TYPE_STATIC_ID_BACK:
                clazz = IDCameraActivity.class;
                break;
            case TYPE_STATIC_JZ:
            case TYPE_STATIC_JZ_BACK:
                clazz = CameraActivity.class;
                break;
            case TYPE_STATIC_XS:
            case TYPE_STATIC_XS_BACK:
                clazz = VehicleAlbumActivity.class;
                break;
            case TYPE_VIDEO_ID:
            case TYPE_VIDEO_ID_BACK:
                // Written out in full because a different CameraActivity class is imported.
                clazz = com.fenvatia.cc.idcard.activity.CameraActivity.class;
                break;
            case TYPE_VIDEO_JZ:
            case TYPE_VIDEO_JZ_BACK:
                clazz = CC_CameraActivity.class;
                break;
            case TYPE_VIDEO_XS:
            case TYPE_VIDEO_XS_BACK:
                clazz = VehicleCameraActivity.class;
                break;
            case TYPE_STATIC_CP:
            case TYPE_STATIC_CP_BACK:
            case TYPE_VIDEO_CP:
            case TYPE_VIDEO_CP_BACK:
                clazz = null;
                break;
            default:
                promise.reject(ERR, "type error");
                return;

        }
        if (clazz == null) {
            promise.reject(ERR, "not ready for this type " + type);
        } else {
            // mType changes only for launchable types, so a rejected call leaves the previous
            // value in place.
            mType = type;
            startRecognize(clazz, promise);
        }
    }

    private void startRecognize(Class<?> clazz, Promise promise) {
        Activity currentActivity = getCurrentActivity();
        // The promise is stored before the null check, so every outcome is reported through
        // mPromise.
        mPromise = promise;
        if (currentActivity == null) {
            mPromise.reject(ERR, "Activity doesn't exist");
            return;
        }
        try {
            Intent indent = new Intent(currentActivity, clazz);
            // The new cache file path goes to the recognition activity under KEY_PATH.
            indent.putExtra(KEY_PATH, genFilePath());
            currentActivity.startActivityForResult(indent, REQ_OCR);
        } catch (Exception e) {
            e.printStackTrace();
            mPromise.reject(ERR, e);
            // Cleared because no activity was started, so no result will arrive for this promise.
            mPromise = null;
        }
    }

    private void getResult(String type, Intent data) {
        // The CP cases are never reached, because start() never stores a CP type in mType.
        switch (type) {
            case TYPE_STATIC_CP:
                break;
            case TYPE_STATIC_ID:
            case TYPE_STATIC_ID_BACK:
            case TYPE_VIDEO_ID_BACK:
            case TYPE_VIDEO_ID:
                getIDResult(data);
                break;
            case TYPE_STATIC_JZ:
            case TYPE_STATIC_JZ_BACK:
            case TYPE_VIDEO_JZ:
            case TYPE_VIDEO_JZ_BACK:
                getJZResult(data);
                break;
            case TYPE_STATIC_XS:
            case TYPE_STATIC_XS_BACK:
            case TYPE_VIDEO_XS:
            case TYPE_VIDEO_XS_BACK:
                Log.d("eltario", "getxsresult");
                getXSResult(data);
                break;
            case TYPE_STATIC_CP_BACK:
                break;
            case TYPE_VIDEO_CP:
            case TYPE_VIDEO_CP_BACK:
                break;

        }
    }

    private void getXSResult(Intent data) {
        // instanceof also fails for a missing extra, so a null value falls through to the
        // rejection.
        Serializable info = data.getSerializableExtra("vehicleInfo");
        if (info instanceof VehicleInfo) {
            VehicleInfo vehicleInfo = (VehicleInfo) info;
            try {
                // The recognized fields arrive as GBK-encoded bytes of JSON text; they are decoded
                // to a String before parsing.
                String json = new String(vehicleInfo.getCharInfo(), "gbk");
                Log.e("eltario", json);
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.put(KEY_URI, "file://" + vehicleInfo.getImgPath());
                jsonObject.put("imgData1", imageToBase64(vehicleInfo.getImgPath()));
                // The JSON object is turned into a Bundle and then into a WritableMap, so it can
                // be sent across the bridge.
                Bundle bundle = BundleJSONConverter.convertToBundle(jsonObject);
                WritableMap writableMap = Arguments.fromBundle(bundle);
                mPromise.resolve(writableMap);
            } catch (Exception e) {
                e.printStackTrace();
                mPromise.reject(ERR, e);
            }
        } else {
            mPromise.reject(ERR, "");
        }
    }

    private void getIDResult(Intent data) {
        if (data != null) {
            // The ID-card result is read under the key "idcardinfo". A missing intent, a missing
            // object or a parse failure each reject with an empty message.
            IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("idcardinfo");
            if (idCardInfo != null) {
                try {
                    String json = new String(idCardInfo.getCharInfo(), "gbk");
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.put(KEY_URI, "file://" + idCardInfo.getImgPath());
                    jsonObject.put("imgData1", imageToBase64(idCardInfo.getImgPath()));
                    Bundle bundle = BundleJSONConverter.convertToBundle(jsonObject);
                    WritableMap writableMap = Arguments.fromBundle(bundle);
                    mPromise.resolve(writableMap);
                } catch (Exception e) {
                    mPromise.reject(ERR, "");
                }
            } else {
                mPromise.reject(ERR, "");
            }
        } else {
            mPromise.reject(ERR, "");
        }
    }

    private void getJZResult(Intent data) {
        // The driving-licence result is read under the key "data".
        Serializable serializable = data.getSerializableExtra("data");
        if (serializable instanceof DrivingLicenseInfo) {
            DrivingLicenseInfo drivingLicenseInfo = (DrivingLicenseInfo) serializable;
            try {
                String json = new String(drivingLicenseInfo.getCharInfo(), "gbk");
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.put(KEY_URI, "file://" + drivingLicenseInfo.getImgPath());
                jsonObject.put("imgData1", imageToBase64(drivingLicenseInfo.getImgPath()));
                Bundle bundle = BundleJSONConverter.convertToBundle(jsonObject);
                WritableMap writableMap = Arguments.fromBundle(bundle);
                mPromise.resolve(writableMap);
            } catch (Exception e) {
                e.printStackTrace();
                mPromise.reject(ERR, e);
            }
        } else {
            mPromise.reject(ERR, "");
        }

    }

    @ReactMethod
    public void openLivingSpoofing(final Promise promise) {
        // Stored before the activity check; onActivityResult resolves it under
        // REQ_LIVEING_SPOOFING.
        mPromise = promise;
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(ERR, "Activity doesn't exist");
            return;
        }
        // No extras are passed; the captured images are read back in onActivityResult.
        Intent indent = new Intent(currentActivity, AmLivenessActivity.class);
        currentActivity.startActivityForResult(indent, REQ_LIVEING_SPOOFING);
    }

    /**
     * Returns a data URI string, or null when the path is empty or any step throws, because the
     * exception is caught below.
     */
    public String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String base64Str = null;
        ByteArrayOutputStream bao = null;
        try {
            bao = new ByteArrayOutputStream();
            // decodeFile returns null for an unreadable file; the call that follows then throws
            // and the method returns null.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            Log.e("Image原始大小", bao.toByteArray().length / 1024 + " kb");
            // 图片小于50kb时逐步放大
            while (bao.toByteArray().length / 1024 < 50) {
                Log.e("图片放大", "图片放大");
                bitmap = ImageUtil.imageScale(bitmap, (int) (bitmap.getWidth() * 1.5), (int) (bitmap.getHeight() * 1.5));
                bao.reset();//重置bao即清空bao
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            }
            // In the first pass q is still 100, so it re-encodes at the same quality; the later
            // passes use 90, 80 and so on until the size is at most 2048 KB.
            int q = 100;
            while (bao.toByteArray().length / 1024 > 2048) {  //循环判断如果压缩后图片是否大于2048kb
                Log.e("图片压缩", "图片压缩");
                bao.reset();//重置bao即清空bao
                bitmap.compress(Bitmap.CompressFormat.JPEG, q, bao);//按质量q压缩，把压缩后的数据存放到bao中
                q -= 10;//每次都减少10
            }
            Log.e("Image处理后大小", bao.toByteArray().length / 1024 + " kb");
            // Base64.DEFAULT inserts a line break every 76 characters of the encoded text.
            base64Str = "data:image/jpg;base64," + Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so it runs on the success path and the failure path alike.
            if (bao != null) {
                try {
                    bao.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64Str;
    }
}
