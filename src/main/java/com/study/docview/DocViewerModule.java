/*
 * React Native module, named "RNDocViewer", that opens a file chosen from JavaScript. The JS entry
 * point checks the argument map and hands url, fileName, watermark and the watermark switch to the
 * private overload. That overload needs storage permission, then sorts by extension with
 * FileTypeCheck: images go to LongLargeImageActivity in show-only mode, and everything not video
 * or audio goes to FileDisplayActivity. Further private helpers play video, play audio, or pass a
 * file to an outside viewer through a FileProvider URI.
 */
package com.study.docview;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.study.LongLargeImageActivity;
import com.tencent.smtt.sdk.TbsVideo;

import java.io.File;
import java.util.ArrayList;

import javax.annotation.Nonnull;

import pub.devrel.easypermissions.EasyPermissions;

public class DocViewerModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public DocViewerModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

    }


    public void openDoc(String path, String fileName, String watermark, String needWater) {

        // Both read and write are required; if either is missing, the request is made with code
        // 10086 and nothing opens, so the caller must call again after the grant.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(reactContext, perms)) {
            EasyPermissions.requestPermissions(reactContext.getCurrentActivity(), "需要访问手机存储权限！", 10086, perms);
        } else if (!FileTypeCheck.isVedio(path)) {
            // video and audio files are not opened here
            if (FileTypeCheck.isImage(path)) {
                // Extensions listed as both video and audio, such as "ogg" or "amr", hit the video
                // test first and are skipped; "a.png" lands here.
                showImage(path, watermark, needWater);
            } else if (!FileTypeCheck.isVoice(path)) {
                // Any other type, e.g. "report.pdf" or "a.docx", goes to the generic file display.
                FileDisplayActivity.show(reactContext, path, fileName, watermark, needWater);
            }

        }

    }

    @ReactMethod
    public void openDoc(ReadableArray args, Callback onError) {
        // Only the first element is read, and getMap(0) runs before the try, so its failure is not
        // reported through onError.
        ReadableMap myMap = args.getMap(0);
        try {
            // onError receives false here but an exception message below, so the JS side gets two
            // different shapes.
            if (myMap.getString("url") == null || myMap.getString("fileName") == null) {
                onError.invoke(false);
                return;
            }
            String path = myMap.getString("url");
            String fileName = myMap.getString("fileName");
            String waterMark = myMap.getString("waterMark");
            String needWater = myMap.getString("needWater");

            // An empty url returns without calling onError.
            if (path == null || "".equals(path))
                return;
            openDoc(path, fileName, waterMark, needWater);
        } catch (Exception e) {
            onError.invoke(e.getMessage());
        }
    }

    private void startPlay(String path) {
        // If the bundled player cannot be used, the user only sees a toast.
        if (TbsVideo.canUseTbsPlayer(reactContext)) {
            TbsVideo.openVideo(reactContext, path);
        } else {
            Toast.makeText(reactContext, "视频播放器未准备好", Toast.LENGTH_SHORT).show();
        }
    }


    private void startPlayVoice(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse("file://" + path);
        intent.setDataAndType(uri, "audio/*");//设置类型
        reactContext.startActivity(intent);
    }

    /**
     * "a.docx" resolves through MimeTypeMap; an unknown or absent extension yields null and falls
     * back to "application/pdf".
     */
    private static String getMimeType(String url) {
        String type = null;
        System.out.println("Url: " + url);
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        if (type == null) {
            type = "application/pdf";
            System.out.println("Mime Type (default): " + type);
        }
        return type;
    }


    /**
     * A single URL, so the start index is "0"; onlyShow "1" is passed to the image pager. A
     * missing activity is swallowed silently.
     */
    private void showImage(String url, String waterMark, String needWater) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);

        try {
            if (reactContext != null) {

                Intent intent = new Intent(reactContext, LongLargeImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("index", "0");
                bundle.putString("waterMark", waterMark);
                bundle.putString("needWater", needWater);
                bundle.putStringArrayList("urls", urls);
                bundle.putString("onlyShow", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                reactContext.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
        }
    }


    private void startPlayImage_Voice(String path) {
        Context mContext = getCurrentActivity();
        String mimeType;
        // fileType always returns a string, so the type comes from MimeTypeMap; an unrecognized
        // extension leaves mimeType null and nothing opens.
        String fileExtension = FileTypeCheck.fileType(path);
        if (fileExtension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(fileExtension);
        } else {
            mimeType = getMimeType(path);
        }
        if (mimeType != null) {
            if (mContext != null) {
                File file = new File(path);
                try {
                    // The authority is the package name plus ".docViewer_provider"; getUriForFile
                    // throws IllegalArgumentException if that provider or the file's path is not
                    // configured, and only ActivityNotFoundException is caught here.
                    Uri uri = FileProvider.getUriForFile(mContext, reactContext.getPackageName() + ".docViewer_provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, mimeType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时授予对该文件的访问权限
                    // 验证是否有合适的应用程序可以处理该意图
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {

                }
            }

        }
    }


    @Nonnull
    @Override
    public String getName() {
        // JavaScript reaches openDoc as NativeModules.RNDocViewer.
        return "RNDocViewer";
    }
}
