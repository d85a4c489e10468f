/*
 * Lets the user pick a gallery image, reads driving-licence fields from it and returns them to the
 * calling activity. onCreate opens the picker at once, and onActivityResult resolves the choice to
 * a local file path. If needed, it first copies the image into the cache. It then starts run on a
 * worker thread. run stores the engine result in mJiazInfo and posts its state code to
 * ResultHandler. Back on the main thread, handleMessage either finishes or packs the fields as
 * GBK-encoded JSON through createResult.
 */
package com.ym.drivingl.activity;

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

import com.ym.cc.drivingl.vo.DrivingLicenseInfo;
import com.ymjz.ocr.OcrEngine;
import com.ymjz.vo.JiazInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CameraActivity extends Activity implements Runnable {
    public static final String KEY_PATH = "path";
    /**
     * Extra key under which feedbackResult hands the DrivingLicenseInfo back to the caller.
     */
    public static final String KEY_DATA = "data";
    private final int A_TYPE = 100;

    /**
     * Posted by run when the engine call throws, including when it returns null and reading the
     * state fails, so it lands in the default branch of handleMessage.
     */
    private final int RECOGNIZE_FAIL = 10;
    private final int REQUEST_ALBUM = 200; // 相册

    private JiazInfo mJiazInfo;
    private Handler mHandler;
    private String mFilePath, mAlbumPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the main thread, so messages posted from the recognition thread are handled
        // there.
        mHandler = new ResultHandler(this);
        // The activity sets no layout of its own; it goes straight to the image picker and
        // continues in onActivityResult.
        selectAlbum();
    }

    /**
     * Maps the state code from run onto an outcome: 1 returns the fields, 7 and 8 finish with no
     * result set, and any other code, such as RECOGNIZE_FAIL, shows a toast but still returns a
     * result.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                feedbackResult();
                break;
            case 7: // 引擎过期
                Toast.makeText(CameraActivity.this, "引擎过期！", Toast.LENGTH_SHORT)
                        .show();
                finish();
                break;
            case 8: // 授权失败
                Toast.makeText(CameraActivity.this, "授权失败！", Toast.LENGTH_SHORT)
                        .show();
                finish();
                break;
            default:
                Toast.makeText(this, "图像无法识别", Toast.LENGTH_SHORT).show();
                feedbackResult();
                break;
        }
    }

    /**
     * Wraps whatever recognition info is held into an Intent under KEY_DATA and closes with
     * RESULT_OK; this is the only place a result is set.
     */
    private void feedbackResult() {
        DrivingLicenseInfo driver = createResult(mJiazInfo);
        Intent result = new Intent();
        result.putExtra(KEY_DATA, driver);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * 创建结果
     */
    private DrivingLicenseInfo createResult(JiazInfo jiazInfo) {
        DrivingLicenseInfo resultInfo = new DrivingLicenseInfo();
        resultInfo.setImgPath(mAlbumPath);
        // The map keys are the names the caller reads out of the JSON; with no recognition info
        // the map stays empty and the payload is {}.
        Map<String, Object> map = new HashMap<String, Object>();

        if (jiazInfo != null) {
            map.put("Name", mJiazInfo.getYMname());
            map.put("Num", mJiazInfo.getYMcardNo());
            map.put("Sex", mJiazInfo.getYMsex());
            map.put("Birt", mJiazInfo.getYMbirthday());
            map.put("Addr", mJiazInfo.getYMaddress());
            map.put("Issue", mJiazInfo.getYMissuaedate());
            map.put("ValidPeriod", mJiazInfo.getYMvalidperiod());
            map.put("Nation", mJiazInfo.getYMnation());
            map.put("DrivingType", mJiazInfo.getYMdrivingType());
            map.put("RegisterDate", mJiazInfo.getYMregisterDate());
        }

        JSONObject jsonObject = new JSONObject(map);
        try {
            // The JSON text is passed on as GBK bytes, so the reader must decode it as GBK; if
            // that charset is unavailable, char info stays unset and only the image path is
            // returned.
            byte[] charInfo = jsonObject.toString().getBytes("gbk");
            resultInfo.setCharInfo(charInfo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return resultInfo;
    }

    @Override
    public void run() {
        OcrEngine engine = new OcrEngine();
        try {
            mJiazInfo = engine.getJZInfo(CameraActivity.this, mAlbumPath);
            mHandler.sendEmptyMessage(mJiazInfo.getYMrecognState());
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(RECOGNIZE_FAIL);
        }
    }

    /**
     * 相册
     */
    private void selectAlbum() {
        Intent in = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(in, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancel or back in the picker closes the activity without setting a result.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }

        Uri imageUri = data.getData();

        // The picker returns a content URI, while the engine call in run takes a file path.
        mAlbumPath = RealPathUtil.getRealPathFromURI(this, imageUri);
        boolean isHttpUrl = false;
        if (!TextUtils.isEmpty(mAlbumPath)) {
            isHttpUrl = Patterns.WEB_URL.matcher(mAlbumPath).matches();
        }
        // When no local path comes back, or the path matches a web URL, the image is copied into
        // the cache so the engine gets a readable file; if that copy throws, the method returns
        // before recognition starts.
        if (mAlbumPath == null || isHttpUrl) {
            try {
                File file = createFileFromURI(imageUri);
                mAlbumPath = file.getAbsolutePath();
                imageUri = Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        new Thread(this).start();
    }

    /**
     * 转成文件
     */
    private File createFileFromURI(Uri uri) throws Exception {
        // Example: a URI whose last segment is 42 gives photo-42 in the external cache directory,
        // so picking the same item again overwrites the earlier copy.
        File file = new File(getExternalCacheDir(), "photo-"
                + uri.getLastPathSegment());
        InputStream in = getContentResolver().openInputStream(uri);

        OutputStream out = new FileOutputStream(file);

        // Copies in 4 KB chunks until read returns -1; the finally block closes both streams
        // whether or not the copy succeeds.
        try {
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            return file;
        } finally {
            out.close();
            in.close();
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep a finished activity reachable;
     * messages that arrive after it has been collected are dropped.
     */
    static class ResultHandler extends Handler {
        private final WeakReference<CameraActivity> mActivity;

        ResultHandler(CameraActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CameraActivity activity = mActivity.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
