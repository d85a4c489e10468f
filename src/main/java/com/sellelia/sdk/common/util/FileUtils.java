/*
 * Appends or overwrites a UTF-8 string in a file, creating the parent folders and the file first,
 * and reports the file's resulting length.
 */
package com.sellelia.sdk.common.util;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUtils {

    private static final String TAG = "Record_FileUtils";

    /**
     * 写文件
     *
     * @return 写入后的文件长度，失败时为0
     */
    public static int writeString(String path, String result, boolean clear) {
        // A null or empty path returns 0 without touching the disk.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        int count = 0;
        RandomAccessFile f = null;

        try {
            File logFile = new File(path);
            // A bare name such as "a.log" has no parent, so it is refused with 0.
            if (logFile.getParent() == null) {
                // 没有父目录时不写入
                return 0;
            }
            if (!logFile.getParentFile().exists()) {
                logFile.getParentFile().mkdirs();
            }

            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            f = new RandomAccessFile(logFile, "rw");
            if (clear) {
                f.setLength(0);
            }
            // Seeking to the end keeps existing content, so the write appends unless clear already
            // emptied the file.
            f.seek(f.length());
            f.write(result.getBytes("utf-8"));
            count = (int) f.length();
        } catch (IOException e) {
            // The error goes through DebugLog.d with the exception, which also copies it into the
            // daily log file.
            DebugLog.d(TAG, "", e);
            return 0;
        }

        if (f != null) {
            try {
                f.close();
            } catch (IOException e) {
                DebugLog.d(TAG, "", e);
            }
        }

        return count;
    }
}
