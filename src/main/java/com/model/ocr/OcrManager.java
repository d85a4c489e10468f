/*
 * Bridges a React Native script to native card-recognition and liveness activities and reports
 * each outcome through a stored Promise. start maps a type code to an activity class, records the
 * type and promise, and launches that activity for a result. onActivityResult filters on its two
 * request codes and hands OCR results to a parser chosen by mType. Each parser decodes GBK bytes
 * into JSON and adds a file URI and a base64 image before resolving. mType and mPromise are shared
 * by all requests, so only the most recent request gets an answer.
 */
package com.model.ocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Registered as an activity event listener in the constructor, so it receives the results of
 * activities it starts from the current activity.
 */
public class OcrManager extends ReactContextBaseJavaModule
        implements ActivityEventListener {

    private final String TAG = "OcrManager";

    /**
     * onActivityResult ignores every other request code, so these two values must not clash with
     * codes that other listeners handle.
     */
    private final int REQ_OCR = 10086;
    private final int REQ_LIVEING_SPOOFING = 10087;
    private final String ERR = "error";

    /**
     * KEY_URI is a key in the result map sent to the script; KEY_PATH is the intent extra that
     * carries a generated output file path.
     */
    private final String KEY_URI = "uri";
    private final String KEY_PATH = "path";

    //识别类型
    private final String TYPE_STATIC_ID = "1";
    /**
     * A single digit marks a kind, and the same digit followed by 2 marks its back variant; both
     * share one activity and one parser. The CP codes 4, 42, 8 and 82 have no activity, so start
     * rejects them.
     */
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
     * Set by start only after a launchable class is found; getResult reads it to pick the parser.
     */
    private String mType;

    /**
     * Holds the promise of the latest request; each call to start or openLivingSpoofing replaces
     * it.
     */
    private Promise mPromise;


    /**
     * Cache directory in the app's private cache storage, with a trailing slash. The constructor
     * creates it if it is missing.
     */
    private final String CACHE_PATH;

    public OcrManager(ReactApplicationContext reactContext) {
        super(reactContext);
        // Built from the cache directory's File string plus a fixed suffix, so it ends with a
        // slash and genFilePath can append a file name directly.
        CACHE_PATH = reactContext.getCacheDir() + "/FENLAZA/OcrCache/";
        // Without this registration onActivityResult would never be called.
        reactContext.addActivityEventListener(this);
        File dirPath = new File(CACHE_PATH);
        if (!(dirPath.exists()&&dirPath.isDirectory())) {
            dirPath.mkdirs();
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left alone so the pending promise is not settled by
        // another module's activity.
        if (requestCode != REQ_OCR && requestCode != REQ_LIVEING_SPOOFING) return;
        Log.d("ocrdebug","onactiivtyresult");
        // Any result other than RESULT_OK rejects; a user cancel gives RESULT_CANCELED (0), so the
        // message reads "resultCode=0".
        if (resultCode != Activity.RESULT_OK) {
            mPromise.reject(ERR, "resultCode=" + resultCode);
            return;
        }
        switch (requestCode) {
            case REQ_OCR: {
                Log.d("ocrdebug","result ok");
                getResult(mType,data);
                break;
            }
            case REQ_LIVEING_SPOOFING: {
                // The liveness images are read from static getters on the activity, not from the
                // returned intent.
                String firstImage = AmLivenessActivity.getFirstImageBase64();
                String lastImage = AmLivenessActivity.getLastImageBase64();
                WritableMap wm = Arguments.createMap();

                wm.putString("imgData1", firstImage);
                wm.putString("imgData2", lastImage);
                mPromise.resolve(wm);
                break;
            }
            // Only REQ_OCR and REQ_LIVEING_SPOOFING get past the first check, so this branch is
            // not reached.
            default: {

                mPromise.reject(ERR, "resultCode=" + resultCode);
            }

        }
    }

    private String genFilePath() {
        // A random UUID gives each launch its own file name, such as CACHE_PATH followed by a UUID
        // and ".jpg".
        return CACHE_PATH + UUID.randomUUID() + ".jpg";
    }

    @ReactMethod
    public void getTmpPath(Promise promise) {
        // Lets the script learn the directory that holds the generated image paths.
        promise.resolve(CACHE_PATH);
    }

    @ReactMethod
    public void start(String type, final Promise promise) {
        // Stays null for the CP codes; the check after the switch turns that into a "not ready"
        // rejection.
        Class<?> clazz = null;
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
            case TYPE_STATIC_CP:
            case TYPE_STATIC_CP_BACK:
            case TYPE_VIDEO_CP:
            case TYPE_VIDEO_CP_BACK:
                break;
            case TYPE_VIDEO_ID:
            case TYPE_VIDEO_ID_BACK:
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

            default:
                // Unknown codes are rejected before mType or mPromise change.
                promise.reject(ERR, "type error");
                return;
        }
        if (clazz == null) {
            promise.reject(ERR, "not ready for this type " + type);
            return;
        }
        // Assigned only after a class is found, so a rejected call does not change how a pending
        // result is parsed.
        mType = type;
        startRecognize(clazz, promise);
    }

    private void startRecognize(Class<?> clazz, Promise promise) {
        Activity currentActivity = getCurrentActivity();
        // Stored before the activity check; on a null activity the promise is rejected directly.
        mPromise = promise;
        if (currentActivity == null) {
            promise.reject(ERR, "Activity doesn't exist");
            return;
        }

        try {
            Intent intent = new Intent(currentActivity, clazz);
            // A fresh path under CACHE_PATH is passed under the "path" extra.
            intent.putExtra(KEY_PATH, genFilePath());
            currentActivity.startActivityForResult(intent, REQ_OCR);
        } catch (Exception e) {
            e.printStackTrace();
            // A launch failure rejects at once and clears mPromise, since no result will arrive.
            mPromise.reject(ERR, e);
            mPromise = null;
        }
    }

    private void getResult(String type, Intent intent) {
        // The static and video variants of each kind share a parser because both return the same
        // info type.
        switch (type) {
            case TYPE_STATIC_ID:
            case TYPE_STATIC_ID_BACK:
                getIDResult(intent);
                break;
            case TYPE_VIDEO_ID:
            case TYPE_VIDEO_ID_BACK:
                getIDResult(intent);
                break;
            case TYPE_STATIC_JZ:
            case TYPE_STATIC_JZ_BACK:
                getJZResult(intent);
                break;
            case TYPE_VIDEO_JZ:
            case TYPE_VIDEO_JZ_BACK:
                getJZResult(intent);
                break;
            case TYPE_STATIC_XS:
            case TYPE_STATIC_XS_BACK:
            case TYPE_VIDEO_XS:
            case TYPE_VIDEO_XS_BACK:
                Log.d("ocrdebug","getxsresult");
                getXSResult(intent);
                break;
            case TYPE_STATIC_CP:
            case TYPE_STATIC_CP_BACK:
            case TYPE_VIDEO_CP:
            case TYPE_VIDEO_CP_BACK:
                break;
        }
    }

    private void getXSResult(Intent intent) {

        // The instanceof test also rejects a missing extra, because null is never an instance.
        Serializable result = intent.getSerializableExtra("vehicleInfo");
        if (!(result instanceof VehicleInfo)) {
            mPromise.reject(ERR, "");
            return;
        }

        VehicleInfo vi = (VehicleInfo) result;

        JSONObject jsonObject = null;
        try {
            // charInfo holds JSON text in GBK encoding; it is decoded first and then parsed.
            String infoJson = new String(vi.getCharInfo(), "gbk");

            Log.e("ocrdebug",infoJson);
            jsonObject = new JSONObject(infoJson);
            jsonObject.put(KEY_URI, "file://" + vi.getImgPath());
            jsonObject.put("imgData1", imageToBase64(vi.getImgPath()));

            // The JSON passes through a Bundle to become a WritableMap that the bridge can send.
            WritableMap wm = Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject));
            mPromise.resolve(wm);
        } catch (Exception e) {
            e.printStackTrace();
            mPromise.reject(ERR, e);
        }

    }

    private void getIDResult(Intent data) {

        // A missing intent, a missing extra, or a decode or parse failure each rejects with an
        // empty message.
        if (data != null) {

            IdCardInfo res = (IdCardInfo) data.getSerializableExtra("idcardinfo");
            if (res != null) {

                try {
                    String idCardInfo = new String(res.getCharInfo(), "gbk");
                    JSONObject infoObj = new JSONObject(idCardInfo);
                    infoObj.put(KEY_URI,"file://"+ res.getImgPath());
                    infoObj.put("imgData1", imageToBase64(res.getImgPath()));

                    WritableMap wm = Arguments.fromBundle(BundleJSONConverter.convertToBundle(infoObj));
                    mPromise.resolve(wm);
                } catch (Exception e) {

                    mPromise.reject(ERR,"");
                }

            } else {

                mPromise.reject(ERR,"");
            }
        }else {
            mPromise.reject(ERR,"");
        }
    }

    private void getJZResult(Intent intent) {

        // Driving-license results come under the "data" extra.
        Serializable result = intent.getSerializableExtra("data");
        if (!(result instanceof DrivingLicenseInfo)) {
            mPromise.reject(ERR, "");
            return;
        }

        DrivingLicenseInfo di = (DrivingLicenseInfo) result;

        JSONObject infoObj = null;
        try {
            String jzInfo = new String(di.getCharInfo(), "gbk");
            infoObj = new JSONObject(jzInfo);
            infoObj.put(KEY_URI, "file://" + di.getImgPath());
            infoObj.put("imgData1", imageToBase64(di.getImgPath()));

            WritableMap wm = Arguments.fromBundle(BundleJSONConverter.convertToBundle(infoObj));
            mPromise.resolve(wm);
        } catch (Exception e) {
            e.printStackTrace();
            mPromise.reject(ERR, e);
        }
    }

    @ReactMethod
    public void openLivingSpoofing(final Promise promise) {
        // The promise is stored before the activity check; a success is resolved in
        // onActivityResult with imgData1 and imgData2 from the liveness activity.
        mPromise = promise;
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(ERR, "Activity doesn't exist");
            return;
        }
        Intent intent = new Intent(currentActivity, AmLivenessActivity.class);
        currentActivity.startActivityForResult(intent, REQ_LIVEING_SPOOFING);
    }

    /**
     * Decodes the file, re-encodes it as JPEG at quality 100, enlarges small images, lowers
     * quality on large ones, and returns a base64 data URI. It returns null for an empty path or
     * for any exception, such as a null bitmap from an unreadable file.
     */
    public String imageToBase64(String URI) {
        if (TextUtils.isEmpty(URI)) {
            return null;
        }

        ByteArrayOutputStream baos = null;
        String base64Image = null;
        try {
            baos = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(URI);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Sizes are in whole KB through integer division, so 51199 bytes counts as 49 KB.
            Log.e("Image原始大小", baos.toByteArray().length / 1024 + " kb");

            int options = 100;

            //如果图片小于50K则进行放大
            while (baos.toByteArray().length / 1024 < 50) {
                // Each pass scales both sides by 1.5 (2.25 times the pixels) and re-encodes at
                // quality 100 until the size reaches 50 KB; a 1000x800 image becomes 1500x1200.
                Log.e("图片放大", "图片放大");
                bitmap = ImageUtil.imageScale(bitmap, (int) (bitmap.getWidth() * 1.5), (int) (bitmap.getHeight() * 1.5));
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            }

            //如果图片大于2M则进行压缩
            while (baos.toByteArray().length / 1024 > 1024 * 2) {
                // The first pass uses quality 100 again, then 90, 80 and so on. If quality drops
                // below 0, compress throws IllegalArgumentException, which is caught, so null is
                // returned.
                Log.e("图片压缩", "图片压缩");
                baos.reset(); // 清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
            }
            // Base64.DEFAULT inserts line breaks about every 76 characters, and the result carries
            // a "data:image/jpg;base64," header.
            Log.e("Image处理后大小", baos.toByteArray().length / 1024 + " kb");
            // 最后的结果
            base64Image = "data:image/jpg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                    baos = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64Image;
    }

    @Override
    public String getName() {
        // The script reaches this module under this name.
        return "OcrManager";
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
