package com.lorrirex.lyAppletsPlatform.lyfileutils;

import android.content.Context;

import com.lorrirex.lyAppletsPlatform.api.Constants;
import com.lorrirex.networkutils.util.FileUtils2;

import java.io.File;

/**
 * Where applet packages live in the app's private files: the index at the root, and under
 * appletId/versionNum the download and the installed package.
 */
public class FileUtil {

    private static File root(Context context) {
        File root = new File(context.getFilesDir(), "lyApplets");
        root.mkdirs();
        return root;
    }

    /**
     * 索引文件 miniAppIndex.json
     */
    public static String getPackageIndexFileName(Context context) {
        return new File(root(context), Constants.PACKAGE_FILE_INDEX).getAbsolutePath();
    }

    /**
     * 下载包 appletId/versionNum/download.wgt
     */
    public static String getPackageDownloadName(Context context, String appletId, String versionNum) {
        return new File(root(context), appletId + File.separator + versionNum + File.separator + Constants.PACKAGE_DOWNLOAD).getAbsolutePath();
    }

    /**
     * 安装后的包 appletId/versionNum/pluginUuid.wgt
     */
    public static String getPackageUpdateName(Context context, String appletId, String pluginUuid, String versionNum) {
        return new File(root(context), appletId + File.separator + versionNum + File.separator + pluginUuid + Constants.PACKAGE_UPDATE).getAbsolutePath();
    }

    /**
     * Lowercase hex MD5 of the file, or null when it is missing or unreadable.
     */
    public static String getFileMD5ToString(String path) {
        File file = new File(path);
        return file.isFile() ? FileUtils2.md5Hex(file) : null;
    }
}
