package app.ble.control;

import android.util.Log;

import java.io.File;
import java.util.Arrays;

/**
 * The recording app's logcat logger. debugEnabled switches the plain log calls off; errors are
 * always written. setLogDir/createDir prepare the folders under the SDK root that the file
 * reporter writes to.
 */
public class Logger2 {
    public static final String TAG = "RecordSdk";
    public static final String LOG_DIR = "log/";
    public static final String SUB_LOG_DIR = "crash/";
    public static boolean debugEnabled = true;
    /** The last folder set by setLogDir; a relative name is taken under the one before. */
    public static String logPath;

    public static void log(String msg) {
        if (debugEnabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void log(String tag, Object... msgs) {
        if (!debugEnabled) {
            return;
        }
        for (Object msg : msgs) {
            if (msg instanceof Throwable) {
                Log.d(tag, "", (Throwable) msg);
            } else {
                Log.d(tag, msg instanceof Object[] ? Arrays.toString((Object[]) msg) : String.valueOf(msg));
            }
        }
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void setLogDir(String dir) {
        // A relative name needs a folder set before it (the SDK root, null without storage).
        if (dir == null || (!dir.startsWith("/") && logPath == null)) {
            return;
        }
        logPath = dir.startsWith("/") ? dir : new File(logPath, dir).getPath() + "/";
        createDir(logPath);
    }

    public static boolean createDir(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isDirectory() || file.mkdirs();
    }
}
