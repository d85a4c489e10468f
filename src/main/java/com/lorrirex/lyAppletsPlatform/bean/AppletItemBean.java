/*
 * Holds one applet entry as a flat set of string fields, each read and written through a plain
 * getter and setter with no checks or conversion. Every field starts as null until its setter
 * runs, and this includes the flag, the times and the version numbers, which are all typed String.
 * It is the element type of AppletsListBean's rows and of the list that
 * GetAppletListCallBack.onComplete receives.
 */
package com.lorrirex.lyAppletsPlatform.bean;

public class AppletItemBean {
    /**
     * The app-level fields (key, name, type, status) are kept apart from the applet fields below,
     * and nothing links the two groups, so each must be set on its own.
     */
    private String appKey;
    private String appName;
    private String appType;
    private String appStatus;
    /**
     * This class keeps default Object equality, unlike DownAppletInfo, which compares by appletId.
     * Two items with the same appletId are therefore still distinct objects in a list.
     */
    private String appletId;
    private String appletName;
    private String appletIcon;
    private String pluginUuid;
    private String pluginPartKey;
    /**
     * isPm is a string rather than a boolean, so callers must compare its text themselves; null
     * and any unexpected text pass through unchanged.
     */
    private String isPm;
    /**
     * versionId, versionNum, versionMd5 and versionDesc describe one version, while the
     * latestVersion fields below describe another. Nothing here checks that the two sets agree, so
     * a caller comparing them must read both.
     */
    private String versionId;
    private String versionNum;
    private String versionMd5;
    private String versionDesc;
    /**
     * auditTime is kept as raw text, so any ordering or comparison of times has to parse it first.
     */
    private String auditTime;
    /**
     * The iOS and Android SDK version strings are stored separately and never compared by this
     * class.
     */
    private String iosSdkVersion;
    private String androidSdkVersion;
    private String pluginEntryClass;
    private String latestVersionId;
    private String latestVersionNum;
    /**
     * latestVersionAuditStatus and latestVersionAuditStatusName are independent fields; setting
     * one does not update the other.
     */
    private String latestVersionAuditStatus;
    private String latestVersionAuditStatusName;
    private String latestVersionAuditTime;
    /**
     * createUser, createUserName and createUserEmail are three separate values; setting one leaves
     * the others as they were, possibly null.
     */
    private String createUser;
    private String createUserName;
    private String createUserEmail;
    private String createTime;

    /**
     * Every getter returns the stored reference directly and every setter replaces it, accepting
     * null, so an item can be left partly filled.
     */
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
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

    public String getAppletIcon() {
        return appletIcon;
    }

    public void setAppletIcon(String appletIcon) {
        this.appletIcon = appletIcon;
    }

    public String getPluginUuid() {
        return pluginUuid;
    }

    public void setPluginUuid(String pluginUuid) {
        this.pluginUuid = pluginUuid;
    }

    public String getPluginPartKey() {
        return pluginPartKey;
    }

    public void setPluginPartKey(String pluginPartKey) {
        this.pluginPartKey = pluginPartKey;
    }

    public String getIsPm() {
        return isPm;
    }

    public void setIsPm(String isPm) {
        this.isPm = isPm;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionMd5() {
        return versionMd5;
    }

    public void setVersionMd5(String versionMd5) {
        this.versionMd5 = versionMd5;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getIosSdkVersion() {
        return iosSdkVersion;
    }

    public void setIosSdkVersion(String iosSdkVersion) {
        this.iosSdkVersion = iosSdkVersion;
    }

    public String getAndroidSdkVersion() {
        return androidSdkVersion;
    }

    public void setAndroidSdkVersion(String androidSdkVersion) {
        this.androidSdkVersion = androidSdkVersion;
    }

    public String getPluginEntryClass() {
        return pluginEntryClass;
    }

    public void setPluginEntryClass(String pluginEntryClass) {
        this.pluginEntryClass = pluginEntryClass;
    }

    public String getLatestVersionId() {
        return latestVersionId;
    }

    public void setLatestVersionId(String latestVersionId) {
        this.latestVersionId = latestVersionId;
    }

    public String getLatestVersionNum() {
        return latestVersionNum;
    }

    public void setLatestVersionNum(String latestVersionNum) {
        this.latestVersionNum = latestVersionNum;
    }

    public String getLatestVersionAuditStatus() {
        return latestVersionAuditStatus;
    }

    public void setLatestVersionAuditStatus(String latestVersionAuditStatus) {
        this.latestVersionAuditStatus = latestVersionAuditStatus;
    }

    public String getLatestVersionAuditStatusName() {
        return latestVersionAuditStatusName;
    }

    public void setLatestVersionAuditStatusName(String latestVersionAuditStatusName) {
        this.latestVersionAuditStatusName = latestVersionAuditStatusName;
    }

    public String getLatestVersionAuditTime() {
        return latestVersionAuditTime;
    }

    public void setLatestVersionAuditTime(String latestVersionAuditTime) {
        this.latestVersionAuditTime = latestVersionAuditTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserEmail() {
        return createUserEmail;
    }

    public void setCreateUserEmail(String createUserEmail) {
        this.createUserEmail = createUserEmail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
