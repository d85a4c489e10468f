/*
 * Describes one applet version to download or install, as string fields with plain getters and
 * setters. Only isPatch, equals and hashCode hold logic. isPatch reads packageType, while equals
 * and hashCode both look at appletId alone, so hash-based sets and maps treat instances as the
 * same key per applet rather than per version. AppletInstaller.install takes this type, and
 * OnlineAppletEntity holds one as its rows.
 */
package com.lorrirex.lyAppletsPlatform.bean;

import android.text.TextUtils;

public class DownAppletInfo {
    private String appKey;
    private String iosSdkVersion;
    private String androidSdkVersion;
    private String appletIcon;
    private String appletId;
    private String appletName;
    private String versionDesc;
    private String versionId;
    private String versionMd5;
    private String versionNum;
    private String versionFileName;
    private String packageType;
    private String packageUrl;
    private String packageMD5;
    private String pluginUuid;
    /**
     * versionDownloadUrl, packageUrl and localPath are independent strings; none is derived from
     * another here.
     */
    private String versionDownloadUrl;
    private String localPath;
    private String brandCode;
    private String entryPageUrl;
    private String pageCode;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getEntryPageUrl() {
        return entryPageUrl;
    }

    public void setEntryPageUrl(String entryPageUrl) {
        this.entryPageUrl = entryPageUrl;
    }

    public String getPluginUuid() {
        return pluginUuid;
    }

    public void setPluginUuid(String pluginUuid) {
        this.pluginUuid = pluginUuid;
    }

    public String getVersionFileName() {
        return versionFileName;
    }

    public void setVersionFileName(String versionFileName) {
        this.versionFileName = versionFileName;
    }

    /**
     * 是否为补丁包
     */
    public boolean isPatch() {
        // A null packageType yields false rather than throwing. Otherwise only the exact text "2"
        // counts, so "02" or " 2" also give false.
        if (this.packageType != null) {
            return this.packageType.equals("2");
        }
        return false;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getAndroidSdkVersion() {
        return androidSdkVersion;
    }

    public void setAndroidSdkVersion(String androidSdkVersion) {
        this.androidSdkVersion = androidSdkVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppletIcon() {
        return appletIcon;
    }

    public void setAppletIcon(String appletIcon) {
        this.appletIcon = appletIcon;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getIosSdkVersion() {
        return iosSdkVersion;
    }

    public void setIosSdkVersion(String iosSdkVersion) {
        this.iosSdkVersion = iosSdkVersion;
    }

    public String getPackageMD5() {
        return packageMD5;
    }

    public void setPackageMD5(String packageMD5) {
        this.packageMD5 = packageMD5;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getVersionDownloadUrl() {
        return versionDownloadUrl;
    }

    public void setVersionDownloadUrl(String versionDownloadUrl) {
        this.versionDownloadUrl = versionDownloadUrl;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionMd5() {
        return versionMd5;
    }

    public void setVersionMd5(String versionMd5) {
        this.versionMd5 = versionMd5;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }


    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so equals(null) returns false without a separate check;
        // subclasses of DownAppletInfo pass this test too.
        if (!(object instanceof DownAppletInfo)) {
            return false;
        }
        DownAppletInfo info = (DownAppletInfo) object;
        // Only appletId is compared, through TextUtils.equals, which treats two nulls as equal.
        // Two records for the same applet with different versionNum or versionMd5 are therefore
        // equal, so a HashSet keeps just the first one added.
        return TextUtils.equals(this.appletId, info.appletId);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing appletId alone, with 0 for null, so two null-id records, which
        // equals treats as equal, also share a hash.
        return appletId == null ? 0 : appletId.hashCode();
    }

}
