package com.lorrirex.lyAppletsPlatform.miniapp;

import android.content.Context;
import android.text.TextUtils;

import com.lorrirex.lyAppletsPlatform.api.Constants;
import com.lorrirex.lyAppletsPlatform.bean.DownAppletInfo;
import com.lorrirex.lyAppletsPlatform.callBack.AppletInstaller;
import com.lorrirex.lyAppletsPlatform.lyfileutils.FileUtil;
import com.lorrirex.lyAppletsPlatform.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Turns the checked download (FileUtil.getPackageDownloadName) into the installed package
 * (FileUtil.getPackageUpdateName) and sets the info's localPath to it; the controller then writes
 * the info into the index. A full package is moved into place. A patch package is a wgt (zip) of
 * the changed files: it is laid over the previously installed version into merge.wgt first.
 */
public class PackageInstallerImpl implements AppletInstaller {
    private final Context context;

    public PackageInstallerImpl(Context context) {
        this.context = context;
    }

    /**
     * @param lastVersion the installed version before this one, "" when none
     */
    @Override
    public boolean install(DownAppletInfo info, String lastVersion) {
        File download = new File(FileUtil.getPackageDownloadName(context, info.getAppletId(), info.getVersionNum()));
        File target = new File(FileUtil.getPackageUpdateName(context, info.getAppletId(), info.getPluginUuid(), info.getVersionNum()));
        if (!download.isFile()) {
            return false;
        }
        File source = download;
        if (info.isPatch()) {
            File base = new File(FileUtil.getPackageUpdateName(context, info.getAppletId(), info.getPluginUuid(), lastVersion));
            if (TextUtils.isEmpty(lastVersion) || !base.isFile()) {
                Logger.e("补丁包缺少基础版本:" + info.getAppletId() + "---" + lastVersion);
                return false;
            }
            source = new File(download.getParentFile(), Constants.PACKAGE_MERGE);
            try {
                merge(base, download, source);
            } catch (IOException e) {
                Logger.e("合并补丁包失败:" + e.getMessage());
                source.delete();
                return false;
            }
            download.delete();
        }
        target.delete();
        if (!source.renameTo(target)) {
            return false;
        }
        info.setLocalPath(target.getAbsolutePath());
        return true;
    }

    /**
     * Every entry of the patch, then every entry of the base the patch does not hold.
     */
    private static void merge(File base, File patch, File out) throws IOException {
        try (ZipFile baseZip = new ZipFile(base); ZipFile patchZip = new ZipFile(patch);
             ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
            copyEntries(patchZip, null, zos);
            copyEntries(baseZip, patchZip, zos);
        }
    }

    private static void copyEntries(ZipFile from, ZipFile skip, ZipOutputStream zos) throws IOException {
        byte[] buffer = new byte[8192];
        Enumeration<? extends ZipEntry> entries = from.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (skip != null && skip.getEntry(entry.getName()) != null) {
                continue;
            }
            zos.putNextEntry(new ZipEntry(entry.getName()));
            try (InputStream in = from.getInputStream(entry)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
            }
            zos.closeEntry();
        }
    }
}
