/*
 * Base for background file transfers: subclasses implement doInBackground with String arguments,
 * while this class holds the context, the item and a running flag that onPreExecute sets and stop
 * clears.
 */
package com.lorrirex.common.file;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

/**
 * A file transfer run in the background on one FileTransferItem. It runs from onPreExecute until
 * stop(); progress goes to the Handler given.
 */
public abstract class AbsFileAsyncTask<P, R> extends AsyncTask<String, P, R> {
    private final Context mContext;
    private final FileTransferItem mFileTransferItem;
    private volatile Handler mHandler;
    /**
     * onPreExecute writes it on the main thread while doInBackground reads it on a worker thread,
     * hence volatile.
     */
    private volatile boolean mRunning = false;

    public AbsFileAsyncTask(Context context, FileTransferItem fileTransferItem) {
        mContext = context;
        mFileTransferItem = fileTransferItem;
    }

    @Override
    protected void onPreExecute() {
        mRunning = true;
    }

    protected Context getContext() {
        return mContext;
    }

    public FileTransferItem getFileTransferItem() {
        return mFileTransferItem;
    }

    public String getFileGuid() {
        return mFileTransferItem.getGuid();
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void setRunning(boolean running) {
        mRunning = running;
    }

    /**
     * Only clears the flag; it does not cancel the AsyncTask, so the transfer halts only where a
     * subclass checks isRunning.
     */
    public void stop() {
        mRunning = false;
    }
}
