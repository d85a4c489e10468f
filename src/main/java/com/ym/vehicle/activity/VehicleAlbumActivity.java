/*
 * Lets the user pick an image from the device gallery, runs vehicle-license OCR on it off the main
 * thread, and returns the recognized fields to the calling activity. onCreate opens the picker.
 * onActivityResult turns the picked URI into a file path, copying the content into the external
 * cache when no local path is found, and then starts a thread that runs run(). run() stores the
 * engine result in mVehicleInfo and posts its state code to ResultHandler. On the main thread,
 * that code either ends the activity with a toast or packs the fields into the result intent.
 */
package com.ym.vehicle.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.ym.drivingl.activity.RealPathUtil;
import com.ym.vehicle.ocr.OcrEngine;
import com.ym.vehicle.vo.VehicleInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VehicleAlbumActivity extends Activity implements Runnable {
    public static final String KEY_DATA = "vehicleInfo";
    public static final String KEY_PATH = "path";
    private final int A_TYPE = 100;
    /**
     * Posted when the engine throws. It matches no case in handleMessage, so it takes the default
     * branch.
     */
    private final int RECOGNIZE_FAIL = 10;
    private final int REQUEST_ALBUM = 200;
    private Handler mHandler;
    private String mFilePath;
    private String mAlbumPath;
    /**
     * Written by the worker thread in run() and read on the main thread only after the handler
     * message arrives.
     */
    private VehicleInfo mVehicleInfo;

    static class ResultHandler extends Handler {
        /**
         * Held weakly so that a message arriving after the activity is gone is dropped instead of
         * keeping the activity in memory.
         */
        private final WeakReference<VehicleAlbumActivity> mActivity;

        ResultHandler(VehicleAlbumActivity activity) {
            mActivity = new WeakReference<VehicleAlbumActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VehicleAlbumActivity activity = mActivity.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new ResultHandler(this);
        selectAlbum();
    }

    // Recognition state codes: 1 success, 7 engine expired, 8 authorization failed
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                feedbackResult();
                break;
            case 8:
                Toast.makeText(this, "授权失败！", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 7:
                Toast.makeText(this, "引擎过期！", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Any other state, RECOGNIZE_FAIL included, still returns RESULT_OK with the image
            // path, and the field map may be empty.
            default:
                Toast.makeText(this, "图像无法识别", Toast.LENGTH_SHORT).show();
                feedbackResult();
                break;
        }
    }

    private void feedbackResult() {
        com.ym.cc.vehicle.vo.VehicleInfo result = createResult(mVehicleInfo);
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The image path is always set. When info is null the map stays empty, so charInfo holds the
     * GBK bytes of "{}". If the GBK encoding is unsupported, charInfo is never set.
     */
    private com.ym.cc.vehicle.vo.VehicleInfo createResult(VehicleInfo info) {
        com.ym.cc.vehicle.vo.VehicleInfo result = new com.ym.cc.vehicle.vo.VehicleInfo();
        result.setImgPath(mAlbumPath);
        Map<String, String> map = new HashMap<String, String>();
        if (info != null) {
            map.put("Name", mVehicleInfo.getName());
            map.put("IssuaeDate", mVehicleInfo.getIssuaedate());
            map.put("CardNo", mVehicleInfo.getCardNo());
            map.put("Addr", mVehicleInfo.getAddress());
            map.put("UseCharacte", mVehicleInfo.getUseCharace());
            map.put("Vin", mVehicleInfo.getVin());
            map.put("RegisterDate", mVehicleInfo.getRegisterdate());
            map.put("VehicleType", mVehicleInfo.getVechieleType());
            map.put("EnginePN", mVehicleInfo.getEngine_pn());
            map.put("Model", mVehicleInfo.getModel());
            map.put("Type", mVehicleInfo.getType());
        }
        JSONObject jsonObject =new JSONObject(map);
        try {
            byte[] bytes = jsonObject.toString().getBytes("gbk");
            result.setCharInfo(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void run() {
        OcrEngine engine = new OcrEngine();
        try {
            mVehicleInfo = engine.getVehicleInfo(this, mAlbumPath);
            // The recognition state becomes msg.what. If the engine returns null, the
            // NullPointerException is caught below and reported as RECOGNIZE_FAIL.
            mHandler.sendEmptyMessage(mVehicleInfo.getYMRecognState());
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(RECOGNIZE_FAIL);
        }
    }

    private void selectAlbum(){
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On cancel no result is set, so the caller receives RESULT_CANCELED with no data.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }

        Uri selectedImage = data.getData();
        mAlbumPath = RealPathUtil.getRealPathFromURI(this, selectedImage); //B方案

        // A path that matches a web URL is not a local file, so it is handled the same way as a
        // missing path.
        boolean isUrl = !TextUtils.isEmpty(mAlbumPath)
                && Patterns.WEB_URL.matcher(mAlbumPath).matches();

        // 如果获取不到文件路径，则采用A方案
        if (mAlbumPath == null || isUrl) {
            File file = null;
            try {
                file = createFileFromURI(selectedImage); // A方案
                mAlbumPath = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // Recognition runs off the UI thread, and its outcome comes back only through mHandler.
        new Thread(this).start();
    }

    private File createFileFromURI(Uri source) throws Exception {
        // getName drops any directory parts of the last segment, and String.valueOf turns a null
        // segment into "null". For example, segment "1234" gives the cache file "photo-1234", and
        // a null segment gives "photo-null".
        String name = new File(String.valueOf(source.getLastPathSegment())).getName();
        File temp = new File(getExternalCacheDir(), "photo-" + name);
        InputStream is = getContentResolver().openInputStream(source);
        OutputStream os = new FileOutputStream(temp);
        try {
            byte[] buffer = new byte[4096];
            for (int len; (len = is.read(buffer)) != -1; ) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return temp;
        } finally {
            os.close();
            is.close();
        }
    }
}
