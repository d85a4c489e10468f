/*
 * Lets the user pick a gallery image, resolves it to a local file path, runs ID card OCR on a
 * background thread, and returns the recognized fields to the caller. onCreate opens the picker,
 * and onActivityResult sets mAlbumPath, copying the content into the external cache when no path
 * or a web address comes back. It then starts run() on a new thread. The worker stores idCard and
 * posts a message through ResultHandler, which forwards it to handleMessage on the main thread.
 * That packs the fields as GBK-encoded JSON into an IdCardInfo and finishes with RESULT_OK.
 */
package com.fenvatia.android.idcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;

import com.ym.drivingl.activity.RealPathUtil;
import com.fenvatia.android.engine.OcrEngine;
import com.fenvatia.android.vo.IDCard;
import com.fenvatia.cc.idcard.vo.IdCardInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IDCameraActivity extends Activity implements Runnable {

    private Handler mHandler;
    private IDCard idCard;
    /**
     * Message codes sent from run() to mHandler and read in handleMessage.
     */
    private final int RECOGNIZE_FAIL = 0X0a;
    private final int RECOGNIZE_OK = 0X0a;

    /**
     * Local file path of the chosen image; it is passed to the OCR engine and stored as the
     * result's image path.
     */
    private String mAlbumPath;
    private final int REQUEST_ALBUM = 0xc8;

    public static final String KEY_PATH = "path";
    public static final String KEY_DATA = "data";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the UI thread, so messages posted from the worker thread are handled on the
        // main thread.
        mHandler = new ResultHandler(this);
        //通过相册方式获取地址，来进行回调。
        selectAlbum();
    }


    /**
     * Both the RECOGNIZE_OK case and the default branch call feedbackResult, so the activity
     * finishes with RESULT_OK whatever the outcome; a null idCard yields an empty JSON object.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case RECOGNIZE_OK:
                feedbackResult();
                break;
            default:
                feedbackResult();
                break;
        }
    }

    /**
     * 将相册的识别结果化后，返回至宿主app
     */
    private void feedbackResult() {
        IdCardInfo idcardinfo = createResult(idCard);
        Intent data = new Intent();
        //传入身份证信息
        data.putExtra("idcardinfo", idcardinfo);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Each IDCard getter goes to a fixed key, with null replaced by "", so all eight keys are
     * present whenever info is non-null; for example, a card with only name and number gives Name
     * and Num their values and the other six "". When info is null the JSON is "{}".
     */
    private IdCardInfo createResult(IDCard info) {
        IdCardInfo result = new IdCardInfo();
        result.setImgPath(mAlbumPath);
        Map<String, String> mapResult = new HashMap<String, String>();
        if(info != null){
            mapResult.put("Name", info.getName() != null ? info.getName() : "");
            mapResult.put("Sex", info.getSex() != null ? info.getSex() : "");
            mapResult.put("Folk", info.getEthnicity() != null ? info.getEthnicity() : "");
            mapResult.put("Birt", info.getBirth() != null ? info.getBirth() : "");
            mapResult.put("Addr", info.getAddress() != null ? info.getAddress() : "");
            mapResult.put("Num", info.getCardNo() != null ? info.getCardNo() : "");
            mapResult.put("Issue", info.getAuthority() != null ? info.getAuthority() : "");
            mapResult.put("Valid", info.getPeriod() != null ? info.getPeriod() : "");
        }

        JSONObject json = new JSONObject(mapResult);
        try {
            // If GBK encoding throws, the stack trace is printed and charInfo stays unset, but the
            // image path is still returned.
            result.setCharInfo(json.toString().getBytes("gbk"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Creates the idheadimg directory on external storage if needed and returns a fixed file name
     * in it, so repeated calls give the same path.
     */
    public static String cutImagePath() {
        File fileSD = new File(Environment.getExternalStorageDirectory
                ().getPath() + "/idheadimg/");
        if (!fileSD.exists()) {
            fileSD.mkdirs();
        }
        return Environment.getExternalStorageDirectory().getPath() + "/idheadimg" +
                "/cutImagePath.jpg";
    }

    public static String headPath() {
        File fileSD = new File(Environment.getExternalStorageDirectory
                ().getPath() + "/idheadimg/");
        if (!fileSD.exists()) {
            fileSD.mkdirs();
        }
        return Environment.getExternalStorageDirectory().getPath() + "/idheadimg" +
                "/headPath.jpg";
    }

    /**
     * The yyMMddHHmmss pattern gives 12 digits, so names created within the same second are
     * identical.
     */
    public String newImageName() {
        return "ccyx" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg";
    }


    /**
     * Adds milliseconds (SSS) to the timestamp, so names differ unless two calls fall in the same
     * millisecond.
     */
    public static String newHeadPath() {
        File fileSD = new File(Environment.getExternalStorageDirectory
                ().getPath() + "/idheadimg/");
        if (!fileSD.exists()) {
            fileSD.mkdirs();
        }
        return Environment.getExternalStorageDirectory().getPath() + "/idheadimg/" +
                getTime("yyMMddHHmmssSSS") + ".jpg";
    }


    private static String getTime(final String formatter) {
        return new SimpleDateFormat(formatter).format(new Date());
    }

    /**
     * Runs on the thread started in onActivityResult. headPath is passed as both output paths, and
     * cutImagePath is called only to create the directory. Every branch, including the exception
     * path, sends a message so the main thread can finish the activity.
     */
    public void run() {
        OcrEngine vrCardEngine = new OcrEngine();
        try {
            String head = headPath();
            cutImagePath();
            if (mAlbumPath != null) {
                idCard = vrCardEngine.recognize(this,mAlbumPath, head, head);
                if (idCard != null) {
                    mHandler.sendEmptyMessage(RECOGNIZE_OK);
                } else {
                    mHandler.sendEmptyMessage(RECOGNIZE_FAIL);
                }
            } else {
                mHandler.sendEmptyMessage(RECOGNIZE_FAIL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(RECOGNIZE_FAIL);
        }


    }



    /**
     * 打开相册
     */
    private void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick finishes the activity without setting a result.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        Uri uri = data.getData();
        mAlbumPath = RealPathUtil.getRealPathFromURI(this, uri);
        // 无本地路径或得到的是网络地址时，先把内容复制到缓存文件
        boolean isUrl = !TextUtils.isEmpty(mAlbumPath)
                && Patterns.WEB_URL.matcher(mAlbumPath).matches();
        if (mAlbumPath == null || isUrl){
            try {
                uri = data.getData();
                // Copy failures print the stack trace and return before the worker thread is
                // started.
                File file = createFileFromURI(uri);
                mAlbumPath = file.getAbsolutePath();
            }catch (Exception e){
                e.printStackTrace();
                return;
            }

        }
        // Recognition runs off the main thread; its result comes back through mHandler.
        new Thread(this).start();
    }

    /**
     * The content is streamed in 4096-byte chunks into the external cache as "photo-" plus the
     * file name of the last URI segment. That gives "photo-null" when there is no segment and
     * overwrites any file with the same name. Both streams are closed in the finally block.
     */
    private File createFileFromURI(Uri uri)throws Exception{
        String segment = uri.getLastPathSegment();
        String name = segment != null ? new File(segment).getName() : null;
        File file = new File(getExternalCacheDir(),"photo-"+name);
        InputStream inputStream = getContentResolver().openInputStream(uri);
        OutputStream outputStream = new FileOutputStream(file);
        try{
            byte[] buffer = new byte[4096];
            int count = 0;
            while ((count = inputStream.read(buffer)) != -1){
                outputStream.write(buffer,0,count);
            }
            outputStream.flush();
        }finally {
            outputStream.close();
            inputStream.close();
        }
        return file;
    }

    /**
     * Holds the activity through a weak reference; once it is cleared, incoming messages are
     * dropped.
     */
    class ResultHandler extends Handler {

        private final WeakReference<IDCameraActivity> mActivity;

        ResultHandler(IDCameraActivity activity) {
            mActivity = new WeakReference<IDCameraActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            IDCameraActivity activity = mActivity.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

}
