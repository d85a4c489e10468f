/*
 * Wraps android.util.Log, putting "Iflytek " in front of every tag and returning 0 without logging
 * when mLoggingEnabled is false. The variants that take a Throwable, and e without one, also
 * append a line to a per-day file under the external storage root through saveLog. saveLog builds
 * the path and formatters lazily, then calls the private writeString. saveFileLog instead writes
 * to a path the caller gives, through FileUtils, and resets that file once it passes
 * MAX_FILE_SIZE. The flag starts true, and setDebugLogging only ever sets it to true.
 */
package com.sellelia.sdk.common.util;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DebugLog {
    protected static final String LOG_DIR = "/iflyrec/log/";
    private static final String TAG = "Iflytek ";
    private static final String SDK_LOG = "tjapp.log";
    /**
     * Both formatters are created on the first saveLog call and then reused. The synchronized
     * saveLog keeps them to one thread at a time, which SimpleDateFormat needs.
     */
    private static SimpleDateFormat mFileDate;
    private static SimpleDateFormat mDateFormat;

    protected static boolean mLoggingEnabled = true;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, checked only by saveFileLog.
     */
    private static final int MAX_FILE_SIZE = 10 * 1024 * 1024;
    private static String mFilePath = "";
    /**
     * Built once from the storage root plus LOG_DIR and kept for the rest of the process.
     */
    private static String mLogPath;

    public static void setDebugLogging() {
        DebugLog.mLoggingEnabled = true;
    }

    public static boolean isDebugLogging() {
        return DebugLog.mLoggingEnabled;
    }

    /**
     * Log V
     */
    public static int v(String tag, String msg) {
        // Holds what Log.v returns, or stays 0 when logging is off.
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.v(DebugLog.TAG + tag, msg);
        }
        return result;
    }

    /**
     * Log V
     */
    public static int v(String tag, String msg, Throwable tr) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.v(DebugLog.TAG + tag, msg, tr);
            // Only the Throwable variants of v, d, i and w copy the line into the log file.
            DebugLog.saveLog(DebugLog.TAG + tag, msg, tr);
        }
        return result;
    }

    /**
     * Log D
     */
    public static int d(String tag, String msg) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.d(DebugLog.TAG + tag, msg);
        }
        return result;
    }

    /**
     * Log D
     */
    public static int d(String tag, String msg, Throwable tr) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.d(DebugLog.TAG + tag, msg, tr);
            DebugLog.saveLog(DebugLog.TAG + tag, msg, tr);
        }
        return result;
    }

    /**
     * Log I
     */
    public static int i(String tag, String msg) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.i(DebugLog.TAG + tag, msg);
        }
        return result;
    }

    /**
     * Log I
     */
    public static int i(String tag, String msg, Throwable tr) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.i(DebugLog.TAG + tag, msg, tr);
            DebugLog.saveLog(DebugLog.TAG + tag, msg, tr);
        }
        return result;
    }

    /**
     * Log W
     */
    public static int w(String tag, String msg) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.w(DebugLog.TAG + tag, msg);
        }
        return result;
    }

    /**
     * Log W
     */
    public static int w(String tag, String msg, Throwable tr) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.w(DebugLog.TAG + tag, msg, tr);
            DebugLog.saveLog(DebugLog.TAG + tag, msg, tr);
        }
        return result;
    }

    /**
     * Log E
     */
    public static int e(String tag, String msg) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.e(DebugLog.TAG + tag, msg);
            // Unlike the other two-argument methods, e also saves the line to the file.
            DebugLog.saveLog(DebugLog.TAG + tag, msg);
        }
        return result;
    }

    /**
     * Log E
     */
    public static int e(String tag, String msg, Throwable tr) {
        int result = 0;
        if (DebugLog.mLoggingEnabled) {
            result = Log.e(DebugLog.TAG + tag, msg, tr);
            DebugLog.saveLog(DebugLog.TAG + tag, msg, tr);
        }
        return result;
    }

    public synchronized static void saveLog(String tag, String msg, Throwable ex) {
        if (ex != null) {
            // Only the exception message is kept, not the stack trace; a null message adds the
            // text null.
            msg = msg + "  " + ex.getMessage();
        }
        saveLog(tag, msg);
    }

    public synchronized static void saveLog(String tag, String msg) {
        // Checked again because saveLog is public and can be called directly.
        if (!isDebugLogging()) {
            return;
        }
        if (mLogPath == null) {
            mLogPath = SDCardHelper.getExternalStorageDirectory() + LOG_DIR;
        }

        if (mDateFormat == null) {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        }

        if (mFileDate == null) {
            mFileDate = new SimpleDateFormat("yyyy_MM_dd");
        }

        String time = mDateFormat.format(new Date());
        // One file per day, named by the yyyy_MM_dd pattern in the default time zone.
        String path = mLogPath + mFileDate.format(new Date()) + ".log";
        String result = time + " " + tag + " " + msg + "\n";
        // clear is false, so lines are appended; the returned length is ignored.
        writeString(path, result, false);
    }

    public synchronized static void saveFileLog(String logPath, String msg) {
        if (!isDebugLogging()) {
            return;
        }

        // Appends msg and a newline. If the file is then over 10,485,760 bytes, it is rewritten to
        // hold only msg. For example, appending 100 bytes to a 10,485,700-byte file gives
        // 10,485,800 bytes and triggers the reset.
        int result = FileUtils.writeString(logPath, msg + "\n", false);
        if (result > MAX_FILE_SIZE) {
            FileUtils.writeString(logPath, msg, true);
        }
    }

    /**
     * Creates any missing parent folders and the file, opens it read-write, optionally truncates
     * it, seeks to the end and writes UTF-8 bytes. Returns the file's total length, or 0 on an
     * IOException.
     */
    private static int writeString(String path, String result, boolean clear) {
        int count = 0;
        RandomAccessFile f = null;

        try {
            File logFile = new File(path);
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
            f.seek(f.length());
            f.write(result.getBytes("utf-8"));
            // This is the total file length after writing, not the count of bytes written, cast to
            // int.
            count = (int) f.length();
        } catch (IOException e) {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException closeError) {
                }
            }
            return 0;
        }

        if (f != null) {
            try {
                f.close();
            } catch (IOException e) {
            }
        }

        return count;
    }
}
