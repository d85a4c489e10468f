/*
 * Exposes a React Native module that opens the OCR SDK's camera screen, saves the photo to a new
 * cache file, recognizes it as general text or as an ID card side, and settles a JavaScript
 * promise with the result. One pending promise and the current file path are kept in fields. Each
 * entry point stores the caller's promise and a fresh path, then starts the camera;
 * onActivityResult reads both to send the image to the matching recognizer. Construction registers
 * the activity listener, creates the cache folder and starts asynchronous token setup. Until that
 * setup sets hasGotToken, both entry points reject. Recognition results are built into a JSON
 * object, turned into a Bundle and then a WritableMap before the promise resolves.
 */
package com.model.bdocr;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.fenlaza.util.BundleJSONConverter;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Implements ActivityEventListener so the camera screen's result comes back through
 * onActivityResult. Because only one promise and one file path are kept, one capture is handled at
 * a time.
 */
public class BaiduOcrManager extends ReactContextBaseJavaModule implements ActivityEventListener {
    /**
     * Holds the promise of the latest call. A second call replaces it before the first capture
     * returns, and that capture's result then settles the second promise.
     */
    private Promise mPromise;
    private ReactApplicationContext mReactContext;

    /**
     * Error code used for every rejection in this module.
     */
    private final String ERR = "error";

    //是否初始化完成
    private boolean hasGotToken = false;

    private final static int REQUEST_CODE_GENERAL = 105;
    /**
     * Request code for a general text capture, matched in onActivityResult.
     */
    private final static int REQUEST_CODE_GENERAL_BASIC = 106;

    /**
     * Request code for an ID card capture, matched in onActivityResult.
     */
    private final static int REQUEST_CODE_CAMERA = 10002;

    //图片临时缓存目录
    private final String CACHE_PATH = getReactApplicationContext().getCacheDir() + "/OcrCache/";

    //当前文件
    private String tempFilePath = null;

    /**
     * The listener must be added here so that captures started by this module report back. The
     * cache folder is created before genFilePath paths are used. Token setup finishes
     * asynchronously, so hasGotToken can still be false when the first call arrives.
     */
    public BaiduOcrManager(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext = reactContext;
        this.mReactContext.addActivityEventListener(this);

        //初始化缓存文件夹
        File cacheDir = new File(CACHE_PATH);
        // mkdirs also creates missing parent folders. Its boolean result is ignored.
        if (!cacheDir.exists() || !cacheDir.isDirectory()) {
            cacheDir.mkdirs();
        }
        //初始化识别Token
        initAccessTokenLicenseFile();
    }


    /**
     * Required by ActivityEventListener; new intents carry nothing this module uses.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // A non-OK result from either capture means no image was produced. The pending promise is
        // rejected with "canceled" and cleared. Request codes from other activities match neither
        // block below and are ignored.
        if ((requestCode == REQUEST_CODE_GENERAL_BASIC || requestCode == REQUEST_CODE_CAMERA)
                && resultCode != Activity.RESULT_OK) {
            if (mPromise != null) {
                mPromise.reject(ERR, "canceled");
                mPromise = null;
            }
            return;
        }

        //百度系统自带识别OCR返回
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            // Without a pending promise there is nothing to settle, so the result is dropped.
            if(mPromise==null){
                return;
            }
            if (tempFilePath == null) {
                return;
            }

            // Recognition runs asynchronously, and parseResult settles the promise from the
            // service callback.
            RecognizeService.recGeneralBasic(mReactContext, tempFilePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            parseResult(result);

                        }
                    });

        }


        //百度自定义OCR返回
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Same guard as the general branch: without a promise or a captured path, the result
            // is dropped.
            if (mPromise == null || tempFilePath == null) {
                return;
            }
            // A null result intent carries no content type, so it gets the same rejection as an
            // unknown type.
            if (data == null) {
                mPromise.reject(ERR, "unsupported contentType");
                return;
            }


            // generalIDCardOCR launches the camera with "IDCardFront", which maps to the "front"
            // side below.
            String contentType = data.getStringExtra("contentType");

            // The path is copied before the asynchronous call; the SDK request reads the file
            // named here.
            String filePath = tempFilePath;
            // Only IDCardFront and IDCardBack are handled. Any other content type is rejected here.
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                } else {
                    mPromise.reject(ERR, "unsupported contentType");
                }
            } else {
                mPromise.reject(ERR, "unsupported contentType");
            }
        }
    }

    /**
     * Builds an ID card request for the captured file. idCardSide is "front" or "back", as chosen
     * in onActivityResult.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(20);

        // 设置是否开启身份证的篡改检测
        param.setDetectRisk(true);

        // The SDK answers on a callback. Success is handed to parseIDCardResult; failure rejects
        // with the SDK's error message.
        OCR.getInstance(mReactContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idCardResult) {

                parseIDCardResult(idCardResult);

            }

            @Override
            public void onError(OCRError error) {
                mPromise.reject(ERR, error.getMessage());
            }
        });
    }

    /**
     * Copies front-side fields only when the name has text, and back-side fields only when the
     * issuing authority has text. A back-side scan therefore yields issueAuthority, expiryDate and
     * signDate, but no name keys.
     */
    private void parseIDCardResult(IDCardResult result) {
        if (result == null) {
            mPromise.reject(ERR, "");
            return;
        }
        if (tempFilePath == null) {
            mPromise.reject(ERR, "文件不存在");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            if (result.getName() != null && !result.getName().getWords().isEmpty()) {
                jsonObject.put("name", result.getName().getWords());
                jsonObject.put("gender", result.getGender().getWords());
                jsonObject.put("ethnic", result.getEthnic().getWords());
                jsonObject.put("birthday", result.getBirthday().getWords());
                jsonObject.put("address", result.getAddress().getWords());
                jsonObject.put("idNumber", result.getIdNumber().getWords());
            }
            if (result.getIssueAuthority() != null && !result.getIssueAuthority().getWords().isEmpty()) {
                jsonObject.put("issueAuthority", result.getIssueAuthority().getWords());
                jsonObject.put("expiryDate", result.getExpiryDate().getWords());
                jsonObject.put("signDate", result.getSignDate().getWords());
            }
            jsonObject.put("direction", result.getDirection());
            jsonObject.put("wordsResultNumber", result.getWordsResultNumber());
            jsonObject.put("idCardSide", result.getIdCardSide());
            String str = "";
            // Maps the image status code to a Chinese description. For example, "blurred" gives
            // the blurred-card text, while an unlisted code leaves "". A null status throws
            // NullPointerException in the switch, which the catch below turns into a rejection.
            switch (result.getImageStatus()) {
                case "normal":
                    str = "识别正常";
                    break;
                case "reversed_side":
                    str = "身份证正反面颠倒";
                    break;
                case "non_idcard":
                    str = "上传的图片中不包含身份证";
                    break;
                case "blurred":
                    str = "身份证模糊";
                    break;
                case "other_type_card":
                    str = "其他类型证照";
                    break;
                case "over_exposure":
                    str = "身份证关键字段反光或过曝";
                    break;
                case "over_dark":
                    str = "身份证欠曝（亮度过低）";
                    break;
                case "unknown":
                    str = "未知状态";
                    break;
                default:
                    break;
            }
            jsonObject.put("imageStatus", str);

            // Reset so that an unmatched risk type yields "" instead of keeping the status text.
            str = "";
            switch (result.getRiskType()) {
                case "normal":
                    str = "正常身份证";
                    break;
                case "copy":
                    str = "复印件";
                    break;
                case "temporary":
                    str = "临时身份证";
                    break;
                case "screen":
                    str = "翻拍";
                    break;
                case "unknown":
                    str = "其他未知情况";
                    break;
                default:
                    break;
            }
            jsonObject.put("riskType", str);
            jsonObject.put("fullPath", "file://" + tempFilePath);

            WritableMap writableMap = null;

            // Converts JSON to a Bundle and then to a WritableMap, the map type the bridge
            // resolves with.
            writableMap = Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject));
            mPromise.resolve(writableMap);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including JSONException from put, rejects with the exception itself.
            mPromise.reject(ERR, e);
        }
    }

    /**
     * Receives the JSON text from RecognizeService. A null or empty string rejects with an empty
     * message.
     */
    private void parseResult(String result) {
        if (result == null || "".equals(result)) {
            mPromise.reject(ERR, "");
            return;
        }
        if (tempFilePath == null) {
            mPromise.reject(ERR, "文件不存在");
            return;
        }

        try {
            Gson gson = new Gson();
            // Gson maps the response onto BaiduORCResult. Malformed JSON throws and is rejected by
            // the catch below.
            BaiduORCResult baiduORCResult = gson.fromJson(result, BaiduORCResult.class);
            List<BaiduORCResult.WordsResultBean> words_result = baiduORCResult.getWords_result();
            // A missing or empty word list rejects with a "recognized text is empty" message.
            if (words_result != null && words_result.size() > 0) {

                StringBuffer stringBuffer = new StringBuffer();
                // Lines are joined with no separator; for example, "ab" and "cd" become "abcd".
                for (int i = 0; i < words_result.size(); i++) {
                    BaiduORCResult.WordsResultBean wordsResultBean = words_result.get(i);
                    stringBuffer.append(wordsResultBean.getWords());
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msg", stringBuffer.toString());
                jsonObject.put("fullPath", "file://" + tempFilePath);

                WritableMap writableMap = null;

                writableMap = Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject));
                mPromise.resolve(writableMap);
            } else {
                mPromise.reject(ERR, "识别字符为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPromise.reject(ERR, e);
        }
    }


    //初始化识别TOKEN:
    private void initAccessToken() {
        // Default token setup. Success sets hasGotToken; failure only prints the stack trace, so
        // the flag stays false and both entry points keep rejecting.
        OCR.getInstance(mReactContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, mReactContext);
    }

    //初始化识别TOKEN:包名+AKSK
    private void initAccessTokenWithAkSk() {
        // Chooses credentials by package name in four separate checks. An app whose package
        // matches none starts no request here.
        String packName = mReactContext.getApplicationInfo().packageName;
        if(packName.equals("com.venucia.lyscrm.e3s")){
            OCR.getInstance(mReactContext).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    String token = result.getAccessToken();
                    hasGotToken = true;
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                }
            }, mReactContext, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }

        if(packName.equals("com.venucia.lyscrm.dfc")){
            OCR.getInstance(mReactContext).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    String token = result.getAccessToken();
                    hasGotToken = true;
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                }
            }, mReactContext, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }

        if(packName.equals("com.nissan.lyscrm.e3s")){
            OCR.getInstance(mReactContext).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    String token = result.getAccessToken();
                    hasGotToken = true;
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                }
            }, mReactContext, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }

        if(packName.equals("com.nissan.lyscrm.dfc")){
            OCR.getInstance(mReactContext).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    String token = result.getAccessToken();
                    hasGotToken = true;
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                }
            }, mReactContext, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }


    }


    //初始化识别TOKEN:使用定制的识别license
    private void initAccessTokenLicenseFile() {
        // The license asset name starts with one file and switches to the other for one package
        // name.
        String packName = mReactContext.getApplicationInfo().packageName;
        String licenseName = "aip_venucia.license";
        if(packName.equals("com.nissan.lyscrm.e3s")){
            licenseName = "aip_nissan.license";
        }

        // Same outcome rules as initAccessToken: the flag is set only on success, and errors are
        // printed only.
        OCR.getInstance(mReactContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        },licenseName, mReactContext);
    }

    //生成OCR当前使用的文件名
    private String genFilePath() {
        // A random UUID per capture gives every photo its own file in the cache folder.
        return CACHE_PATH + UUID.randomUUID() + ".jpg";
    }

    /**
     * 百度云识别OCR
     */
    @ReactMethod
    public void generalBasicOCR(final Promise promise) {
        // The promise is stored before the checks; the early rejections below settle it directly.
        mPromise = promise;
        if (!hasGotToken) {
            promise.reject(ERR, "未获取到百度识别Token");
            return;
        }
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(ERR, "Activity doesn't exist");
            return;
        }

        if (tempFilePath != null) {
            //当前文件没有操作完毕
            tempFilePath = null;
        }

        // The new path replaces any earlier unfinished capture's path, so a late result from that
        // capture would read this file.
        tempFilePath = genFilePath();

        try {
            // outputFilePath tells the camera screen where to write the photo. "general" requests
            // a plain capture with no ID card handling.
            Intent intent = new Intent(currentActivity, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    tempFilePath);
            intent.putExtra("contentType",
                    "general");
            currentActivity.startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
        } catch (Exception e) {
            // If the activity cannot start, the promise is rejected and cleared so
            // onActivityResult ignores any later result.
            mPromise.reject(ERR, e);
            mPromise = null;
        }

    }

    //初始化身份证
    private void initIDCard() {
        // 初始化本地质量控制模型，初始化失败时不做处理
        CameraNativeHelper.init(mReactContext, OCR.getInstance(mReactContext).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    // Every error code ends without touching the capture or the promise. Codes 10,
                    // 11 and 12 break out at once; others only build a local message string.
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                    }
                });
    }

    //释放图像识别
    private void releaseIDCard() {
        // Frees the native quality model loaded by initIDCard. The model is set up and released by
        // hand because the camera is launched with nativeEnableManual.
        CameraNativeHelper.release();
    }

    /**
     * 百度云二代身份证识别
     */
    @ReactMethod
    public void generalIDCardOCR(final Promise promise) {
        // Follows the same checks and promise handling as generalBasicOCR, but loads the native
        // quality model first and launches the camera for the front side.
        mPromise = promise;
        if (!hasGotToken) {
            promise.reject(ERR, "未获取到百度识别Token");
            return;
        }
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(ERR, "Activity doesn't exist");
            return;
        }

        //开启身份证质检
        initIDCard();

        if (tempFilePath != null) {
            //当前文件没有操作完毕
            tempFilePath = null;
        }

        tempFilePath = genFilePath();

        try {
            Intent intent = new Intent(currentActivity, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    tempFilePath);
            // nativeEnable turns on the on-device quality check that uses the model loaded by
            // initIDCard.
            intent.putExtra("nativeEnable",
                    true);
            // 手动使用CameraNativeHelper初始化和释放模型
            intent.putExtra("nativeEnableManual",
                    true);
            intent.putExtra("contentType",
                    "IDCardFront");
            // The result returns with REQUEST_CODE_CAMERA, and onActivityResult routes it to
            // recIDCard by the returned content type.
            currentActivity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (Exception e) {
            mPromise.reject(ERR, e);
            mPromise = null;
        }

    }

    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.RNBaiduOCR.
        return "RNBaiduOCR";
    }

}
