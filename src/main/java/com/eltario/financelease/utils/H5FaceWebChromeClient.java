package com.eltario.financelease.utils;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the signing page: its video file input goes to the H5 face check.
 */
public class H5FaceWebChromeClient extends WebChromeClient {
    private final Activity activity;

    public H5FaceWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return WBH5FaceVerifySDK.getInstance().recordVideo(activity, filePathCallback);
    }
}
