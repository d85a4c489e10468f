/*
 * Uploads a local file to a server in fixed-size blocks on a background task, resuming from the
 * block count held on the FileTransferItem. The constructor fills in the URL, file size and buffer
 * size; doInBackground computes the block total, marks the task running, then calls uploadFile for
 * the next block until every block is sent or the task stops. Each successful block moves the
 * item's current-block count forward through a callback that also persists it and posts a progress
 * message. A failed block posts an error and is retried after three seconds; onPostExecute
 * finishes the task once all blocks are sent, and stop turns a running task into a paused one.
 */
package com.lorrirex.common.file.http;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorrirex.common.cipher.BaseCipher;
import com.lorrirex.common.core.Action;
import com.lorrirex.common.data.DataManager;
import com.lorrirex.common.data.DataResult;
import com.lorrirex.common.data.SDKJson;
import com.lorrirex.common.file.AbsFileAsyncTask;
import com.lorrirex.common.file.FileTaskStatus;
import com.lorrirex.common.file.FileTransferError;
import com.lorrirex.common.file.FileTransferItem;
import com.lorrirex.common.file.MPFileManager;
import com.lorrirex.common.file.MPFileTransferDbHelper;
import com.lorrirex.common.json.JsonUtil;
import com.lorrirex.common.log.Logger;
import com.lorrirex.common.okhttp.OkHttp;
import com.lorrirex.common.util.Util;
import com.lorrirex.common.zip.GZipUtils;
import com.lorrirex.common.zip.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * 上传 Async Task
 *
 */
public class FileUploadHttpTask extends AbsFileAsyncTask<Integer, Integer> {

    private static final String TAG = "FileUploadHttpTask";

    /**
     * Shared file manager, used for the default upload URL and to finish the task after the last
     * block.
     */
    private MPFileManager mMPFileManager;
    /**
     * Persists size, block counts and status under the item's guid so an upload can resume from
     * the stored block.
     */
    private MPFileTransferDbHelper mMPFileTransferDbHelper;

    /**
     * Throws IllegalArgumentException when the size is unknown and the path is missing, is not a
     * regular file or is empty.
     */
    public FileUploadHttpTask(Context context,
            FileTransferItem fileTransferItem) {
        super(context, fileTransferItem);
        mMPFileManager = MPFileManager.getInstance(context);

        mMPFileTransferDbHelper = new MPFileTransferDbHelper(context);

        // Without an explicit URL, blocks go to the manager's upload service URL.
        if (fileTransferItem.getUrl() == null) {
            fileTransferItem.setUrl(mMPFileManager.getUploadServiceUrl());
        }

        // Size and buffer size are derived only when no positive size was supplied; an item with a
        // known size keeps its stored buffer size.
        if (fileTransferItem.getFileSize() <= 0) {
            File localFile = new File(fileTransferItem.getFilePath());
            if (!localFile.exists()) {
                throw new IllegalArgumentException("file not found: " + fileTransferItem.getFilePath());
            }
            if (!localFile.isFile()) {
                throw new IllegalArgumentException("it is not a file : "
                        + fileTransferItem.getFilePath());
            }
            if (localFile.length() == 0) {
                throw new IllegalArgumentException("file length is 0: "
                        + fileTransferItem.getFilePath());
            }
            fileTransferItem.setFileSize(localFile.length());
            // With no block count yet, blocks are 64 KB; otherwise the buffer size is the
            // size-to-block-count quotient plus one.
            if (fileTransferItem.getBlockTotalSize() <= 0) {
                fileTransferItem.setTransferBufferSize(64 * 1024);
            } else {
                fileTransferItem.setTransferBufferSize((int) Math
                        .ceil(fileTransferItem.getFileSize()
                                / fileTransferItem.getBlockTotalSize()) + 1);
            }
        }
    }

    @Override
    protected Integer doInBackground(String... params) {

        final FileTransferItem fileTransferItem = getFileTransferItem();
        final String fileGuid = fileTransferItem.getGuid();
        // The block total is the file size divided by the buffer size, rounded up: 153600 bytes
        // with a 65536-byte buffer gives 2.34, so 3 blocks.
        if (fileTransferItem.getBlockTotalSize() == 0) {
            fileTransferItem.setBlockTotalSize((int) Math.ceil(1.0
                    * fileTransferItem.getFileSize()
                    / fileTransferItem.getTransferBufferSize()));
            // 更新总页数
            mMPFileTransferDbHelper.update(fileGuid, false,
                    fileTransferItem.getFileSize(),
                    fileTransferItem.getBlockTotalSize());
        }

        // 设置为运行状态
        if (fileTransferItem.getTaskStatus() != FileTaskStatus.Running) {
            fileTransferItem.setTaskStatus(FileTaskStatus.Running);
            mMPFileTransferDbHelper.update(fileGuid, false,
                    fileTransferItem.getTaskStatus());
        }

        Handler handler = this.getHandler();
        if (handler != null && isRunning()) {
            // 开始传输
            handler.obtainMessage(10100017,
                    fileTransferItem).sendToTarget();
        }

        // Read once, so later changes to the item's total do not alter the loop bound or the
        // completion check.
        final long blockTotalSize = fileTransferItem.getBlockTotalSize();

        // 循环上传文件块
        while (isRunning() && getFileTransferItem().getBlockCurrentSize() < blockTotalSize) {

            String errorMessage = uploadFile(getFileTransferItem(), new Action().new One<Integer>() {

                @Override
                public void invoke(Integer uploadedBlockSize) {
                    // The item is fetched again so the progress lands on whatever the task
                    // currently holds.
                    FileTransferItem fileTransferItem1 = getFileTransferItem();
                    // The callback receives the new count of finished blocks, which is also the
                    // 1-based number of the block just sent.
                    fileTransferItem1.setBlockCurrentSize(uploadedBlockSize);
                    mMPFileTransferDbHelper.update(fileGuid, false, uploadedBlockSize.intValue());
                    Logger.d(TAG, "guid: " + fileTransferItem1.getGuid()
                            + ", Upload Progress: " + uploadedBlockSize + "/" + blockTotalSize);
                    Handler handler1 = getHandler();
                    if (handler1 != null && isRunning()) {
                        // 传输进度
                        handler1.obtainMessage(10100019, fileTransferItem1)
                                .sendToTarget();
                    }

                }
            }, getFileTransferItem().ismIsEncryt(), getFileTransferItem().ismIsCompress());

            // 处理上传失败的情况
            if (!Util.isNullOrEmpty(errorMessage) && isRunning()) {
                Handler handler1 = getHandler();
                if (handler1 != null && isRunning()) {
                    // 传输出错
                    handler1.obtainMessage(10100021,
                            new FileTransferError(fileGuid, errorMessage)).sendToTarget();
                }
                // 暂停3秒继续上传
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // 完成
        int blockCurrentSize = getFileTransferItem().getBlockCurrentSize();
        // A stopped or paused task ends with fewer blocks than the total, leaving its status
        // untouched here.
        if (blockCurrentSize == blockTotalSize) {
            fileTransferItem.setTaskStatus(FileTaskStatus.Completed);
            mMPFileTransferDbHelper.update(fileTransferItem.getGuid(), false,
                    fileTransferItem.getTaskStatus());
            Handler handler1 = getHandler();
            if (handler1 != null && isRunning()) {
                // 传输完成
                handler1.obtainMessage(10100020,
                        fileTransferItem).sendToTarget();
            }
        }

        // 停止
        return blockCurrentSize;
    }

    @Override
    protected void onPostExecute(Integer uploadedBlockSize) {
        super.onPostExecute(uploadedBlockSize);
        // The background result is the finished block count, so the task is handed to finishTask
        // only when every block was sent.
        if (uploadedBlockSize == getFileTransferItem().getBlockTotalSize()) {
            mMPFileManager.finishTask(getFileGuid(), false);
        }
        setRunning(false);
    }

    @Override
    public void stop() {
        super.stop();
        FileTransferItem fileTransferItem = getFileTransferItem();
        // Only a running task becomes paused; completed or already paused tasks keep their status
        // and send no message.
        if (fileTransferItem.getTaskStatus() == FileTaskStatus.Running) {
            fileTransferItem.setTaskStatus(FileTaskStatus.Paused);
            mMPFileTransferDbHelper.update(getFileGuid(), false,
                    fileTransferItem.getTaskStatus());
            Handler handler = this.getHandler();
            if (handler != null) {
                // 传输已暂停
                handler.obtainMessage(10100018,
                        fileTransferItem).sendToTarget();
            }
        }
    }

    /**
     * 根据任务信息上传当前文件块：<br>
     * <ol>
     * <li>从{@link FileTransferItem}获取文件路径、块大小等信息</li>
     * <li>使用{@link FileInputStream}读取当前块并上传，上传成功后调用{@code progress}来报告进度</li>
     * <li>上传失败则返回错误信息</li>
     * </ol>
     *
     * @param fileTransferItem 待处理的上传任务信息。
     * @param progress         进度
     * @return 错误信息，成功时为 null
     * @see {@link FileInputStream}
     */
    private String uploadFile(FileTransferItem fileTransferItem,
            Action.One<Integer> progress, boolean isEncrypt, boolean isCompress) {

        // Stays null on success; every failure path sets a message instead of throwing.
        String error = null;
        String filePath = fileTransferItem.getFilePath();
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream localFis = null;
            try {
                int blockCurrentSize = fileTransferItem.getBlockCurrentSize();
                int transferBufferSize = fileTransferItem
                        .getTransferBufferSize();

                byte[] buffer = new byte[transferBufferSize];
                localFis = new FileInputStream(file);
                // skip 到最新的 block 位置
                long skipPos = (long) blockCurrentSize * transferBufferSize;
                localFis.skip(skipPos);
                // 最后一块只读取剩余部分
                if (fileTransferItem.getBlockTotalSize() == blockCurrentSize + 1) {
                    //总大小 - 已完成大小 = 剩下未完成文件的大小
                    buffer = new byte[(int) (fileTransferItem.getFileSize() - (long) blockCurrentSize * transferBufferSize)];
                }
                localFis.read(buffer, 0, buffer.length);

                // 计算校验和
                CRC32 crc32 = new CRC32();
                // The checksum covers the raw block, before any compression or encryption below
                // changes the buffer.
                crc32.update(buffer);

                SDKJson sdkjson = new SDKJson();
                // Block metadata sent alongside the bytes; blockno is 1-based, so it is the
                // current count plus one.
                Map<String, String> data = new HashMap<String, String>();
                data.put("guid", fileTransferItem.getGuid());
                data.put("modulecode", fileTransferItem.getModuleCode());
                data.put("filename", fileTransferItem.getSimpleFileName());
                data.put("filetype", fileTransferItem.getFileExtension());
                data.put("filesize", String.valueOf(fileTransferItem.getFileSize()));
                data.put("blockcount", String.valueOf(fileTransferItem.getBlockTotalSize()));
                data.put("blockno", String.valueOf(blockCurrentSize + 1));
                data.put("crc32", String.valueOf(crc32.getValue()));
                sdkjson.setData(data);
                sdkjson.setIsencryt(isEncrypt);
                sdkjson.setIscompress(isCompress);

                // The outer envelope carries the flags in clear text so the server can tell how
                // the inner data was transformed.
                Map m = new HashMap();
                m.put("isencryt", String.valueOf(sdkjson.isencryt()));
                m.put("protocolversion", sdkjson.getProtocolversion());
                m.put("iscompress", String.valueOf(sdkjson.iscompress()));

                ObjectMapper objectMapper = JsonUtil.createJsonObjectMapper();
                String json = objectMapper.writeValueAsString(sdkjson.getData());

                // Compression runs before encryption, so with both flags set the metadata is
                // gzipped, Base64-encoded, then encrypted, and the block is zipped then encrypted.
                if (isCompress) {
                    byte[] gZipBytes = GZipUtils.compress(json.getBytes());
                    json = Base64.encodeToString(gZipBytes, Base64.DEFAULT);
                    buffer = ZipUtil.zipBuffer(buffer);
                }
                if (isEncrypt) {
                    BaseCipher cipher = DataManager.getInstance().getDynamicCipher();
                    json = cipher.encrypt(json);
                    buffer = cipher.encrypt(buffer);
                }
                // The data value is the metadata JSON after whichever transformations the flags
                // enabled.
                m.put("data", json);

                String sdk_json = objectMapper.writeValueAsString(m);
                Map<String, String> params = new HashMap<String, String>();
                params.put("sdk_json", sdk_json);
                // The block bytes go as the request body, with the envelope and the session token
                // as parameters.
                params.put("token", DataManager.getInstance().getToken());

                // The response is parsed with the same encryption and compression flags as the
                // request.
                DataResult result = DataManager.parse(OkHttp.newPostCall(fileTransferItem.getUrl(),
                        params, buffer).execute().body().string(), isEncrypt, isCompress);

                // An error code of "1" counts as success; only then does the callback advance the
                // block count.
                if ("1".equalsIgnoreCase(result.getErrorCode())) {
                    if (progress != null) {
                        progress.invoke(blockCurrentSize + 1);
                    }
                } else {
                    error = "Failed to upload file: " + filePath
                            + ", DataResult: " + result;
                    Logger.w(TAG, error);
                }
            } catch (Exception e) {
                error = "Failed to upload file: " + filePath;
                Logger.e(TAG, error, e);
            } finally {

                // The stream is closed on success and on failure alike; a close error is only
                // printed.
                if (localFis != null) {
                    try {
                        localFis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // A file deleted after construction yields an error each time, so the loop keeps
            // retrying until the task stops.
            error = "File not found: " + filePath;
            Logger.e(TAG, error);
        }

        return error;
    }

}
