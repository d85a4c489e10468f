/*
 * Mutable state of one transfer: the guid, path and module code are fixed at construction, while
 * URL, size, block counts, buffer size, status and packing flags are set as the transfer proceeds.
 * The name helpers derive parts of the path without touching the file system.
 */
package com.lorrirex.common.file;

import java.io.File;

/** One file transfer: the file, its blocks and where the transfer stands. */
public class FileTransferItem {
    private final String mGuid;
    private final String mFilePath;
    private final String mModuleCode;
    private String mUrl;
    /**
     * A long, so sizes past 2 GB fit, while the block counts are int.
     */
    private long mFileSize;
    private int mBlockTotalSize;
    /**
     * Count of blocks done so far, set by the caller; nothing here keeps it within
     * mBlockTotalSize.
     */
    private int mBlockCurrentSize;
    private int mTransferBufferSize;
    /**
     * Null until setTaskStatus is first called.
     */
    private FileTaskStatus mTaskStatus;
    private boolean mIsEncryt;
    private boolean mIsCompress;

    public FileTransferItem(String guid, String filePath, String moduleCode) {
        mGuid = guid;
        mFilePath = filePath;
        mModuleCode = moduleCode;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getModuleCode() {
        return mModuleCode;
    }

    /** The file's name without its folder and extension. */
    public String getSimpleFileName() {
        // File.getName keeps only the part after the last separator; a null path throws
        // NullPointerException here.
        String name = new File(mFilePath).getName();
        int dot = name.lastIndexOf('.');
        // A dot at index 0 counts as no extension: "/sdcard/a.b.mp4" gives "a.b", while ".nomedia"
        // stays ".nomedia".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The extension without the dot, or "" if none. */
    public String getFileExtension() {
        String name = new File(mFilePath).getName();
        int dot = name.lastIndexOf('.');
        // Same rule: "a.b.mp4" gives "mp4", ".nomedia" and "readme" give "", and "x." gives "" as
        // well.
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public int getBlockTotalSize() {
        return mBlockTotalSize;
    }

    public void setBlockTotalSize(int blockTotalSize) {
        mBlockTotalSize = blockTotalSize;
    }

    public int getBlockCurrentSize() {
        return mBlockCurrentSize;
    }

    public void setBlockCurrentSize(int blockCurrentSize) {
        mBlockCurrentSize = blockCurrentSize;
    }

    public int getTransferBufferSize() {
        return mTransferBufferSize;
    }

    public void setTransferBufferSize(int transferBufferSize) {
        mTransferBufferSize = transferBufferSize;
    }

    public FileTaskStatus getTaskStatus() {
        return mTaskStatus;
    }

    public void setTaskStatus(FileTaskStatus taskStatus) {
        mTaskStatus = taskStatus;
    }

    public boolean ismIsEncryt() {
        return mIsEncryt;
    }

    public void setIsEncryt(boolean isEncryt) {
        mIsEncryt = isEncryt;
    }

    public boolean ismIsCompress() {
        return mIsCompress;
    }

    public void setIsCompress(boolean isCompress) {
        mIsCompress = isCompress;
    }
}
