package com.quadaNix.ocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.quatato.amlivenessmachine.activity.AmLivenessActivity;
import com.ym.cc.drivingl.activity.CC_CameraActivity;
import com.ym.cc.drivingl.vo.DrivingLicenseInfo;
import com.ym.cc.vehicle.activity.VehicleCameraActivity;
import com.ym.cc.vehicle.vo.VehicleInfo;
import com.ym.drivingl.activity.CameraActivity;
import com.ym.vehicle.activity.VehicleAlbumActivity;
import com.fenvatia.android.idcard.IDCameraActivity;
import com.fenvatia.cc.idcard.vo.IdCardInfo;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges uni-app JS calls to native OCR camera screens and the liveness screen. Only one request
 * is tracked at a time: the last start() stores its callback and, once accepted, its type; the result
 * arrives later in onActivityResult.
 */
public class UniOCRModule extends UniModule {

    public static final String TAG = "UniOCRModule";

    /**
     * 启动OCR页面的请求code
     */
    private final int REQ_OCR = 10086;
    /**
     * 活体检测页面的请求code
     */
    private final int REQ_LIVEING_SPOOFING = 10087;

    /**
     * Values for the "code" field sent by callBackMsg: 0 for failure and 1 for success.
     */
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    private final String KEY_URI = "uri";
    private final String KEY_PATH = "path";

    /**
     * Type codes read from the JS "type" field. Each base code has a partner ending in 2 (for
     * example "1" and "12") that start and getResult treat exactly like the base code.
     */
    private final String TYPE_STATIC_ID = "1";         //静态身份证
    private final String TYPE_STATIC_JZ = "2";     //静态驾证
    private final String TYPE_STATIC_XS = "3";     //静态行驶证
    private final String TYPE_STATIC_CP = "4";     //静态车牌

    private final String TYPE_VIDEO_ID = "5";         //实时身份证
    private final String TYPE_VIDEO_JZ = "6";     //实时驾证
    private final String TYPE_VIDEO_XS = "7";     //实时行驶证
    private final String TYPE_VIDEO_CP = "8";     //实时车牌

    private final String TYPE_STATIC_ID_BACK = "12";         //静态身份证   反面
    private final String TYPE_STATIC_JZ_BACK = "22";     //静态驾证     副页
    private final String TYPE_STATIC_XS_BACK = "32";     //静态行驶证   副页
    private final String TYPE_STATIC_CP_BACK = "42";     //静态车牌

    private final String TYPE_VIDEO_ID_BACK = "52";         //实时身份证
    private final String TYPE_VIDEO_JZ_BACK = "62";     //实时驾证  副页
    private final String TYPE_VIDEO_XS_BACK = "72";     //实时行驶证  副页
    private final String TYPE_VIDEO_CP_BACK = "82";     //实时车牌


    /**
     * 本地缓存照片的根路径
     */
    private final String CACHE_PATH = "OcrCache/";

    /**
     * 应用私有缓存目录下的照片路径
     */
    private String cachePath() {
        // The cache File is concatenated as text, giving "<cacheDir>/OcrCache/". The trailing
        // slash lets genFilePath append a file name directly.
        return mUniSDKInstance.getContext().getCacheDir() + "/" + CACHE_PATH;
    }

    /**
     * H5 js 回调接口
     */
    private UniJSCallback mCallback;
    /**
     * H5标记的识别类别
     * ("1"：身份证  "2"：驾驶证 "3"：行驶证 "4"：车牌")
     */
    private String mType;

    /**
     * Results for other request codes are ignored here. Any non-OK result, including a user cancel
     * (RESULT_CANCELED is 0), becomes an error whose result is "resultCode=0".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_OCR || requestCode == REQ_LIVEING_SPOOFING) {
            Log.d("ocr_debug", "onactiivtyresult");
            if (resultCode != Activity.RESULT_OK) {  //如果识别失败
                callBackMsg(CODE_ERR, ERR, "resultCode=" + resultCode);
                return;
            }
            switch (requestCode) {      //请求结果码
                case REQ_OCR:           //识别成功
                    Log.d("ocr_debug", "result ok");
                    getResult(mType, data);
                    break;
                case REQ_LIVEING_SPOOFING:  //活体识别成功
                    // The liveness images come from static getters on the activity, not from the
                    // returned intent.
                    String firstImgSrc = AmLivenessActivity.getFirstImageBase64();
                    String lastImgSrc = AmLivenessActivity.getLastImageBase64();

                    WritableMap map = Arguments.createMap();
                    map.putString("imgData1", firstImgSrc);
                    map.putString("imgData2", lastImgSrc);
                    // The map is sent as its string form, so JS receives the two images inside the
                    // text of the "result" field, not as a nested object.
                    callBackMsg(CODE_SUCCESS, SUCCESS, map.toString());
                    break;
                default:
                    callBackMsg(CODE_ERR, ERR, "resultCode=" + resultCode);
                    break;
            }
        }
    }

    /**
     * A random UUID gives each launch a distinct file, for example
     * "<cacheDir>/OcrCache/<uuid>.jpg".
     */
    private String genFilePath() {
        return cachePath() + UUID.randomUUID() + ".jpg";
    }

    @UniJSMethod(uiThread = true)
    public void start(String params, UniJSCallback callback) {
        // If parsing fails, type stays "" and the switch below reports "type error", so two error
        // callbacks are sent, to this call's callback.
        mCallback = callback;
        String type = "";
        try {
            JSONObject data = new JSONObject(params);
            type = data.getString("type");
        } catch (JSONException e) {
            callBackMsg(CODE_ERR, ERR, "");
            e.printStackTrace();
        }
        /*
        如果不存在OCR的缓存目录就创建一个
         */
        File file = new File(cachePath());
        // mkdirs also creates missing parent directories. Its boolean result is not checked.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        /**
         * OCR功能存放图片代号
         * 身份证 ：1
         * 驾驶证 ：2
         * 行驶证 ：3
         * 车牌   ：4
         */
        Log.i(TAG, "=====准备开始识别=====" + type);
        Class target = null;
        switch (type) {
            case TYPE_STATIC_ID_BACK:
            case TYPE_STATIC_ID:
                target = IDCameraActivity.class;//身份证静态识别
                break;
            case TYPE_STATIC_JZ_BACK:
            case TYPE_STATIC_JZ:
                target = CameraActivity.class; //驾驶证静态识别
                break;
            case TYPE_STATIC_XS_BACK:
            case TYPE_STATIC_XS:
                target = VehicleAlbumActivity.class; //行驶证静态识别
                break;
            // Plate codes match a case but leave target null, so they end in the "not ready for
            // this type" error below.
            case TYPE_STATIC_CP_BACK:
            case TYPE_STATIC_CP:
                break;

            case TYPE_VIDEO_ID_BACK:
            case TYPE_VIDEO_ID:
                target = com.fenvatia.cc.idcard.activity.CameraActivity.class; //身份证实时识别
                break;
            case TYPE_VIDEO_JZ_BACK:
            case TYPE_VIDEO_JZ:
                target = CC_CameraActivity.class;//驾驶证实时识别
                break;
            case TYPE_VIDEO_XS_BACK:
            case TYPE_VIDEO_XS:
                target = VehicleCameraActivity.class; //行驶证实时识别
                break;
            case TYPE_VIDEO_CP_BACK:
            case TYPE_VIDEO_CP:
                break;

            // This catches any other string, including the "" left behind when the params could
            // not be parsed.
            default:
                callBackMsg(CODE_ERR, ERR, "type error");
                return;
        }
        if (target == null) {
            callBackMsg(CODE_ERR, ERR, "not ready for this type " + type);
            return;
        }
        // The type is stored only once it is accepted, so a rejected call leaves the previous one.
        mType = type;
        startRecognize(target);
    }

    /**
     * The image path goes to the screen under the "path" extra. The screen returns with REQ_OCR,
     * which onActivityResult routes using mType.
     */
    private void startRecognize(Class<?> cls) {
        Activity mActivity = (Activity) mUniSDKInstance.getContext();
        if (mActivity == null) {
            callBackMsg(CODE_ERR, ERR, "Activity doesn't exist");
            return;
        }
        try {
            Intent intent = new Intent(mActivity, cls);
            String path = genFilePath();
            intent.putExtra("path", path);
            mActivity.startActivityForResult(intent, REQ_OCR);
        } catch (Exception e) {
            e.printStackTrace();
            callBackMsg(CODE_ERR, ERR, e.toString());
            // The callback is cleared after reporting the launch failure, so later results are not
            // sent to it.
            mCallback = null;
        }
    }

    /**
     * 各个类别识别结果接口
     */
    private void getResult(String type, Intent data) {
        // Plate codes have no case here, but they never reach this switch, because start rejects
        // them before it stores mType.
        switch (type) {
            case TYPE_STATIC_ID_BACK:
            case TYPE_STATIC_ID:
            case TYPE_VIDEO_ID_BACK:
            case TYPE_VIDEO_ID:
                getIDResult(data);
                break;

            case TYPE_STATIC_JZ_BACK:
            case TYPE_STATIC_JZ:
            case TYPE_VIDEO_JZ_BACK:
            case TYPE_VIDEO_JZ:
                getJZResult(data);
                break;

            case TYPE_VIDEO_XS:
            case TYPE_STATIC_XS:
            case TYPE_VIDEO_XS_BACK:
            case TYPE_STATIC_XS_BACK:
                Log.d("ocr_debug", "getxsresult");
                getXSResult(data);
                break;

        }
    }

    /**
     * 行驶证OCR调用完成后的识别结果
     *
     * @param resultData 返回数据
     */
    private void getXSResult(Intent resultData) {
        // instanceof is false for a missing extra, so a null extra and a wrong type both produce
        // the empty-result error.
        Serializable serializableExtra = resultData.getSerializableExtra("vehicleInfo");
        if (!(serializableExtra instanceof VehicleInfo)) {
            callBackMsg(CODE_ERR, ERR, "");
            return;
        }
        VehicleInfo vehicleInfo = (VehicleInfo) serializableExtra;
        try {
            // The raw bytes are decoded as GBK and then parsed as JSON. An encoding or JSON
            // failure goes to the catch and becomes an empty-result error.
            String result = new String(vehicleInfo.getCharInfo(), "gbk");
            Log.e("ocr_debug", result);
            JSONObject result_body = new JSONObject(result);
            // 本地路径加 file:// 前缀
            result_body.put(KEY_URI, "file://" + vehicleInfo.getImgPath());
            // base64字符串
            String imgData = imageToBase64(vehicleInfo.getImgPath());
            // If imageToBase64 returns null, org.json's put with a null value removes the key, so
            // "imgData1" is simply absent from the reply.
            result_body.put("imgData1", imgData);

            callBackMsg(CODE_SUCCESS, SUCCESS, result_body.toString());
        } catch (Exception e) {
            e.printStackTrace();
            callBackMsg(CODE_ERR, ERR, "");
        }
    }

    /**
     * 身份证识别完成后的结果回调
     *
     * @param data 回调返回数据
     */
    private void getIDResult(Intent data) {
        // A missing intent or a missing "idcardinfo" extra each produce the same error with an
        // empty result.
        if (data != null) {
            IdCardInfo idcardinfo = (IdCardInfo) data.getSerializableExtra("idcardinfo");
            if (idcardinfo != null) {

                try {
                    String result = new String(idcardinfo.getCharInfo(), "gbk");
                    JSONObject result_body = new JSONObject(result);
                    // 本地路径加 file:// 前缀
                    result_body.put(KEY_URI, "file://" + idcardinfo.getImgPath());
                    // base64字符串
                    String imgData = imageToBase64(idcardinfo.getImgPath());
                    result_body.put("imgData1", imgData);

                    callBackMsg(CODE_SUCCESS, SUCCESS, result_body.toString());

                } catch (Exception e) {
                    callBackMsg(CODE_ERR, ERR, "");
                }
            } else {
                callBackMsg(CODE_ERR, ERR, "");
            }
        } else {
            callBackMsg(CODE_ERR, ERR, "");
        }
    }

    /**
     * 驾证识别结果回调信息
     *
     * @param data 返回的数据
     */
    private void getJZResult(Intent data) {
        // The driving-licence result is read from the "data" extra, not a type-specific key.
        Serializable serializableExtra = data.getSerializableExtra("data");
        if (!(serializableExtra instanceof DrivingLicenseInfo)) {
            callBackMsg(CODE_ERR, ERR, "");
            return;
        }
        DrivingLicenseInfo driverLicenseInfo = (DrivingLicenseInfo) serializableExtra;
        try {
            String result = new String(driverLicenseInfo.getCharInfo(), "gbk");
            JSONObject result_body = new JSONObject(result);
            // 本地路径加 file:// 前缀
            result_body.put(KEY_URI, "file://" + driverLicenseInfo.getImgPath());
            // base64字符串
            String imgData = imageToBase64(driverLicenseInfo.getImgPath());
            result_body.put("imgData1", imgData);

            callBackMsg(CODE_SUCCESS, SUCCESS, result_body.toString());
        } catch (Exception e) {
            e.printStackTrace();
            callBackMsg(CODE_ERR, ERR, "");
        }
    }

    /**
     * 图片转base64
     *
     * @param imagePath 图片文件路径
     * @return base64字符串
     */
    public String imageToBase64(String imagePath) {
        // Returns null for a null or empty path. If the file cannot be decoded, decodeFile returns
        // null, compress throws, and the catch leaves the result null.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        String imgBase64 = null;
        //读取最终结果图片，并转成BASE64编码字符串
        Bitmap bmp = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bmp = BitmapFactory.decodeFile(imagePath);
            // The image is re-encoded as JPEG at quality 50 before encoding, so the string is
            // usually smaller than the original file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            // Base64.DEFAULT inserts line breaks in the encoded text. The "data:image/jpg;base64,"
            // prefix lets the string be used directly as an image source.
            imgBase64 = "data:image/jpg;base64," + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imgBase64;
    }

    /**
     * 跳转OCR扫描界面
     *
     * @param data 扫描参数
     */
    private void gotoActivityScan(String data) {
        // Opens UniOCRActivity with the raw params under "gotoOCRParams" and request code
        // INTENT_REQUEST_CODE_GOTO_OCR. onActivityResult here does not handle that code.
        Intent intent = new Intent();
        intent.setClass(mUniSDKInstance.getContext(), UniOCRActivity.class);
        intent.putExtra("gotoOCRParams", data);
        Log.e("gotoOCRParams", data);
        ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTO_OCR);
    }


    /**
     * 将结果封装回调H5
     *
     * @param code 返回 ：成功/错误
     */
    public void callBackMsg(int code, String message, String result) {
        // Builds the reply as a fastjson object with "code", "message" and "result". An empty
        // message is replaced with a fixed default, and nothing is sent when no callback is
        // stored.
        com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
        jsonObject1.put("code", code);
        jsonObject1.put("message", TextUtils.isEmpty(message) ? "操作失败" : message);
        jsonObject1.put("result", result);
        if (null != mCallback) {
            mCallback.invoke(jsonObject1);
        }
    }

    /**
     * 启动OCR模块识别code
     */
    public static final int INTENT_REQUEST_CODE_GOTO_OCR = 10001;
    /**
     * 返回参数的key
     */
    public static final String INTENT_RESULT_GOTO_OCR = "gotoOCRResult";
}
