package com.lorrirex.common.file;

import android.content.Context;
import com.lorrirex.common.okhttp.HttpConst;

/**
 * The app's file transfers: the upload service on the server that HttpConst names, and the end of
 * a transfer.
 */
public class MPFileManager {
    private static final String UPLOAD_PATH = "/file/upload";
    private static MPFileManager sInstance;
    private final MPFileTransferDbHelper mDbHelper;

    private MPFileManager(Context context) {
        mDbHelper = new MPFileTransferDbHelper(context);
    }

    public static synchronized MPFileManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MPFileManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getUploadServiceUrl() {
        return "http://" + HttpConst.getIp() + ":" + HttpConst.getPort() + UPLOAD_PATH;
    }

    /** A finished transfer needs no resume point any more. */
    public void finishTask(String guid, boolean isDownload) {
        mDbHelper.delete(guid, isDownload);
    }
}
