/*
 * Copies assets or files through a 1 KB buffer, measures file sizes, and tracks changes of the
 * app's version name in preferences. getAssetFileLength chains copyAssetsData into the private
 * uniappCheck directory and then getFileLength on the copy. The copy methods catch exceptions
 * raised while copying and only print them. Callers learn of a failure only through an absent file
 * or a length of 0. checkUpdata compares the version name stored under the check_version key with
 * the current one and saves the current one.
 */
package com.fenlaza.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * Preference key under which checkUpdata keeps the last seen version name.
     */
    public static final String SpName = "check_version";

    /**
     * Creates or overwrites descFilePath with the asset's bytes. The destination's directory must
     * already exist, because no directories are made here. Both streams are closed in finally,
     * even when the copy stops partway.
     */
    public static void copyAssetsData(Context context, String assetsFilePath, String descFilePath) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File descFile = new File(descFilePath);
            is = context.getAssets().open(assetsFilePath);
            fos = new FileOutputStream(descFile);
            byte[] buffer = new byte[1024];
            int size;
            while ((size = is.read(buffer)) != -1) {
                fos.write(buffer, 0, size);
            }
            fos.flush();
            Log.e("copyAssetsData", "assets文件复制成功!");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns without copying unless the source is an existing, readable regular file. It creates
     * any missing parent directories of the destination, then overwrites it.
     */
    public static void copyFile(String filePath, String descFilePath) {
        File sourceFile = new File(filePath);
        if (!sourceFile.exists()) {
            return;
        }
        if (!sourceFile.isFile()) {
            return;
        }
        if (!sourceFile.canRead()) {
            return;
        }
        File descFile = new File(descFilePath);

        //创建保存路径
        if (!descFile.getParentFile().exists()) {
            descFile.getParentFile().mkdirs();
        }

        FileInputStream is = null;
        FileOutputStream fos = null;
        try {
            is = new FileInputStream(sourceFile);
            fos = new FileOutputStream(descFile);
            byte[] buffer = new byte[1024];
            int byteRead = 0;
            while ((byteRead = is.read(buffer)) > 0){
                fos.write(buffer,0,byteRead);
            }

            // Closing before the log line means the logged length covers all written bytes. The
            // second close in finally has no further effect on these streams.
            is.close();
            fos.close();
            Log.e("copyFile", "文件复制成功! " + descFile.exists() + ", " + descFile.length());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * getDir creates the uniappCheck directory if it is absent. The path is deleted only when it
     * is a readable regular file.
     */
    public static void deleteCheckAssetFile(Context context) {
        String filePathDir = context.getDir("uniappCheck", Context.MODE_PRIVATE).getAbsolutePath();
        File file = new File(filePathDir);
        if (!file.exists()) {
            return;
        }
        if (!file.isFile()) {
            return;
        }
        if (!file.canRead()) {
            return;
        }

        if (file.exists()) {
            Log.e("FileUtil", "目标文件存在，执行删除");
            file.delete();
        }
    }

    /**
     * Copies the asset into the uniappCheck directory and returns the resulting size, or 0 when
     * the copy is not a readable regular file.
     */
    public static long getAssetFileLength(Context context, String assetsFilePath) {
        // The copy is named after the asset's last path segment, so "a/b/data.bin" lands at
        // uniappCheck/data.bin. Assets with the same file name overwrite each other's copy.
        String descFilePath = new File(context.getDir("uniappCheck", Context.MODE_PRIVATE),
                new File(assetsFilePath).getName()).getAbsolutePath();
        copyAssetsData(context, assetsFilePath, descFilePath);

        return getFileLength(descFilePath);
    }

    /**
     * A return of 0 means a missing, non-regular or unreadable path, or an empty file. Otherwise
     * it returns File.length() in bytes.
     */
    public static long getFileLength(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e("getLastModifyTime", "文件不存在 " + filePath);
            return 0;
        }
        if (file.isFile()) {
        } else {
            Log.e("getLastModifyTime", "非文件 " + filePath);
            return 0;
        }
        if (file.canRead()) {
        } else {
            Log.e("getLastModifyTime", "文件不可读 " + filePath);
            return 0;
        }
        return file.length();
    }

    // 校验版本号
    public static boolean checkUpdata(Context context) {
        String oldVersion = PreferenceUtils.getInstance(context).getString(SpName);
        String nowVersion = AppUtils.getAppVersionName();

        boolean updata = false;
        // With no stored version, this counts as an update: the current name is saved and true is
        // returned without logging.
        if (TextUtils.isEmpty(oldVersion)) {
            // 本地无保存版本号
            PreferenceUtils.getInstance(context).putString(SpName, nowVersion);
            return true;
        } else {
            // Any difference counts as an update, a downgrade included. For example, stored 1.2.0
            // against current 1.1.0 gives true and stores 1.1.0. Equal names leave preferences
            // untouched and give false.
            if (!oldVersion.equals(nowVersion)) {
                // 本地保存版本号跟当前版本号不同
                updata = true;
                PreferenceUtils.getInstance(context).putString(SpName, nowVersion);
            }
        }

        Log.e("checkUpdata", "oldVersion：" + oldVersion + "\n nowVersion：" + nowVersion + "\n updata：" + updata);

        return updata;
    }

}
