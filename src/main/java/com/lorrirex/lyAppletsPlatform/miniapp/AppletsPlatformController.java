/*
 * Resolves, downloads and installs applet packages for launch, and reports results through the
 * CheckAppletResource registered by the latest launch. A launch request is queued on a dedicated
 * HandlerThread. There the locally installed version is looked up in a JSON index file, and the
 * server is asked for the latest package. Depending on the reply, the local copy is confirmed or a
 * resumable download is started. Download results are posted back to the same thread, where the
 * package is installed, the index file is rewritten and the callback is notified. init has to run
 * before anything else, because it sets the context, the identity values sent with every request,
 * and the installer used by every install.
 */
package com.lorrirex.lyAppletsPlatform.miniapp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrirex.lyAppletsPlatform.api.Constants;
import com.lorrirex.lyAppletsPlatform.api.NetWorkApi;
import com.lorrirex.lyAppletsPlatform.api.NetWorkObserver;
import com.lorrirex.lyAppletsPlatform.bean.AppletsListBean;
import com.lorrirex.lyAppletsPlatform.bean.DownAppletInfo;
import com.lorrirex.lyAppletsPlatform.bean.OnlineAppletEntity;
import com.lorrirex.lyAppletsPlatform.bean.RequsetBean;
import com.lorrirex.lyAppletsPlatform.callBack.AppletInstaller;
import com.lorrirex.lyAppletsPlatform.callBack.CheckAppletResource;
import com.lorrirex.lyAppletsPlatform.callBack.GetAppletListCallBack;
import com.lorrirex.lyAppletsPlatform.lyfileutils.FileUtil;
import com.lorrirex.lyAppletsPlatform.utils.GsonUtils;
import com.lorrirex.lyAppletsPlatform.utils.Logger;
import com.lorrirex.lyAppletsPlatform.utils.SignUtil;
import com.lorrirex.networkutils.network.HttpUtils;
import com.lorrirex.networkutils.network.NetworkConfig;
import com.lorrirex.networkutils.network.NetworkMachine;
import com.lorrirex.networkutils.network.callback.DownLoadObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AppletsPlatformController {
    private Context context;
    /**
     * Message codes handled by PackageHandler: 1 comes from a launch, 2 from a server reply that
     * needs a download, and 3 and 4 from the download observer.
     */
    private static final int WHAT_START_APP = 1; //拉起小程序
    private static final int WHAT_START_UPDATE = 2; //检查增量更新
    private static final int WHAT_DOWNLOAD_SUCCESS = 3; //下载结果
    private static final int WHAT_DOWNLOAD_FAILURE = 4; //下载结果
    private HandlerThread packageThread;
    private Handler packageHandler;
    private String miniAppID;
    private String appVersion;
    private String appSign;
    private String packageName;
    private String sdkVersion;

    private AppletInstaller packageInstaller;
    /**
     * The package whose download was started last. It is compared by applet id and package MD5 to
     * skip duplicate downloads, and by reference when a result comes back.
     */
    private DownAppletInfo dowmingMiniApp;//当前正在下载的小程序
    /**
     * Maps appletId to the installed DownAppletInfo. It is loaded lazily from the index file and
     * written back to it after each successful install.
     */
    private Map<String, DownAppletInfo> localMiniAppEntityMap;
    /**
     * A single slot: a later launch overwrites it, so results of an earlier launch that is still
     * pending go to the newer caller, and onDestroy clears it so later results are dropped.
     */
    private AtomicReference<CheckAppletResource> checkOfflineResourceAtomic = new AtomicReference<CheckAppletResource>();
    private NetworkMachine networkMachine = new NetworkMachine();
    /**
     * Held only around the last-version lookup and the install call in
     * getOrSetLocalMiniAppListInfo.
     */
    private Lock resourceLock = new ReentrantLock();

    private AppletsPlatformController() {
    }

    public static AppletsPlatformController getInstance() {
        return SingletonHolder.instance;
    }

    public void init(Application application, String miniAppID, String appVersion, String uniAppSdkVersion) {
        this.sdkVersion = uniAppSdkVersion;
        this.context = application;
        this.miniAppID = miniAppID;
        this.appVersion = appVersion;
        // The signing SHA-1 and the package name are computed once here and sent with every server
        // request.
        this.appSign = SignUtil.getSha1(application);
        this.packageName = SignUtil.getPackageName(context);
        // The network layer is set up with logging off, a 10,000 ms connect timeout and a 15,000
        // ms read timeout.
        HttpUtils.init(application, new NetworkConfig()
                .setEnableLogging(false, "小程序")
                .setConnectTimeout(10 * 1000)
                .setReadTimeout(15 * 1000));
        packageInstaller = new PackageInstallerImpl(this.context);
    }

    /**
     * Combines a lazy loader and an install step. With isGet true it just returns the map, reading
     * it from the index file on first use. With isGet false and a package, it installs the package
     * over the last installed version and reports the result through the launch callback.
     * synchronized, so the first load and later map updates from this method cannot overlap.
     */
    private synchronized Map<String, DownAppletInfo> getOrSetLocalMiniAppListInfo(DownAppletInfo miniAppInfo, boolean isGet) {
        // The index file is read only once. After that the in-memory map is what counts, and
        // updatePackageIndexFile writes it back.
        if (localMiniAppEntityMap == null) {
            localMiniAppEntityMap = new HashMap<>();
            File indexFile = new File(FileUtil.getPackageIndexFileName(context));
            if (indexFile.exists()) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(indexFile);
                } catch (FileNotFoundException e) {

                }
                // If the stream cannot be opened, or parsing yields null or an empty map, the map
                // stays empty and every applet counts as not installed.
                if (fileInputStream != null) {
                    Map<String, DownAppletInfo> localMiniAppEntityMapTem = GsonUtils.fromJsonIgnoreException(fileInputStream,
                            new TypeToken<HashMap<String, DownAppletInfo>>() {
                            }.getType());
                    if (localMiniAppEntityMapTem != null && localMiniAppEntityMapTem.size() > 0) {
                        localMiniAppEntityMap.putAll(localMiniAppEntityMapTem);
                    }
                }
            }
        }
        if (!isGet && miniAppInfo != null) {
            resourceLock.lock();
            // getLastVersion gives "" when the applet has no entry, for example on a first
            // install, and the installer receives that as the previous version.
            String lastVersion = getLastVersion(miniAppInfo.getAppletId(), localMiniAppEntityMap);
            boolean install = packageInstaller.install(miniAppInfo, lastVersion);
            // The lock is released before the index write and the callback, so only the install
            // itself is guarded by it.
            resourceLock.unlock();
            // Only a successful install updates the index and reports onComplete with the new
            // package's local path, uuid, version and entry page. A failed install leaves the
            // previously recorded version in place and reports onError.
            if (install) {
                updatePackageIndexFile(miniAppInfo);
                succeedBack(miniAppInfo);
                Logger.d("安装成功:" + miniAppInfo.getAppletId() + "-----版本号：" + miniAppInfo.getVersionNum());
                Logger.d("拉起小程序:" + miniAppInfo.getAppletId() + "-----版本号：" + miniAppInfo.getVersionNum());
            } else {
                ErrorBack();
            }
        }
        return localMiniAppEntityMap;
    }

    /**
     * Runs on the package thread. If the index has an entry for the applet, that stored entry
     * replaces the placeholder and keeps the caller's page code, so the server is sent the
     * installed version and MD5. Otherwise the placeholder with an empty version is sent.
     */
    public void startAppLet(DownAppletInfo localMiniAppInfo) {
        String appletId = localMiniAppInfo.getAppletId();
        String pageCode = localMiniAppInfo.getPageCode();
        Map<String, DownAppletInfo> localMiniAppListInfo = getOrSetLocalMiniAppListInfo(null, true);
        if (localMiniAppListInfo == null || localMiniAppListInfo.size() <= 0 || localMiniAppListInfo.get(appletId) == null) {
        } else {
            localMiniAppInfo = localMiniAppListInfo.get(appletId);
            // This sets the page code on the object held in the map, so the page code is saved
            // with the next index write.
            localMiniAppInfo.setPageCode(pageCode);
        }
        requsetOfflinePackage(localMiniAppInfo);
    }

    /**
     * 获取云端线上小程序信息  在线程内
     */
    private void requsetOfflinePackage(DownAppletInfo localMiniAppInfo) {
        // The query uses the latest-version API and carries the host identity, applet id, local
        // version, version MD5 and page code. It is posted to Constants.url with the cipher text
        // as the body and headers built from the API name and that cipher text.
        RequsetBean requsetBean = NetWorkApi.getAppLetInfo("ly.open.tinker.app.latest.version",
                miniAppID, appVersion, localMiniAppInfo.getAppletId(), localMiniAppInfo.getVersionNum(), localMiniAppInfo.getVersionMd5(), appSign, packageName, sdkVersion, localMiniAppInfo.getPageCode());
        if (networkMachine != null) {
            networkMachine.doPostByBody(Constants.url, requsetBean.getCipherText(), NetWorkApi.headParams(requsetBean.getApi(), requsetBean.getCipherText()),
                    new NetWorkObserver(requsetBean.getApi()) {
                        @Override
                        public void onError(Exception e) {
                            super.onError(e);
                            ErrorBack();
                        }

                        @Override
                        public void onSuccess(String jsonStr) {
                            try {
                                OnlineAppletEntity packageList = new Gson().fromJson(jsonStr, OnlineAppletEntity.class);
                                // A reply counts only when result is "1" and rows is non-null. Any
                                // other reply, or an exception while parsing, reports onError.
                                if (packageList.result != null && packageList.result.equals("1")) {
                                    if (!TextUtils.isEmpty(packageList.result) && packageList.result.equals("1") && packageList.getRows() != null) {
                                        DownAppletInfo downAppletInfo = packageList.getRows();
                                        // With no package type, nothing is downloaded, and the
                                        // local copy is confirmed only if the server's version
                                        // equals it. Example: local "3" and server "3" gives
                                        // onComplete with the local entry, while server "4" or an
                                        // empty version gives onError. On a first launch the local
                                        // version is "", so this branch always ends in onError.
                                        if (TextUtils.isEmpty(downAppletInfo.getPackageType()) || TextUtils.isEmpty(downAppletInfo.getPackageType())) {
                                            if (TextUtils.isEmpty(downAppletInfo.getVersionNum()) || !downAppletInfo.getVersionNum().equals(localMiniAppInfo.getVersionNum())) {
                                                ErrorBack();
                                            } else {
                                                succeedBack(localMiniAppInfo);
                                            }
                                        } else {
                                            // A package type means a download is needed. The
                                            // decision is handed to the package thread rather than
                                            // made inside this callback.
                                            embeddedPackageUpdate(downAppletInfo);
                                        }
                                    } else {
                                        ErrorBack();
                                    }
                                } else {
                                    ErrorBack();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ErrorBack();
                            }
                        }
                    }, false);
        }

    }

    /**
     * Both report helpers read the callback when they run, so before any launch or after onDestroy
     * they do nothing.
     */
    private void ErrorBack() {
        CheckAppletResource checkAppletResource = checkOfflineResourceAtomic.get();
        if (checkAppletResource != null) {
            checkAppletResource.onError();
        }
    }

    private void succeedBack(DownAppletInfo miniAppInfo) {
        CheckAppletResource checkAppletResource = checkOfflineResourceAtomic.get();
        if (checkAppletResource != null)
            checkAppletResource.onComplete(miniAppInfo.getLocalPath(), miniAppInfo.getPluginUuid(), miniAppInfo.getVersionNum(), miniAppInfo.getEntryPageUrl());
    }


    /**
     * 拉起小程序（等候下载完成、开启界面，如果已存在本地则直接显示）
     */
    public void startAppLet(String appletId, String pageCode, CheckAppletResource checkOfflineResource) {
        // The callback is stored before the message is queued, so every result of this launch
        // reaches it. The placeholder's empty version is what the server receives when the index
        // has no entry for this applet.
        checkOfflineResourceAtomic.set(checkOfflineResource);
        ensurePackageThread();
        Message message = Message.obtain();
        message.what = WHAT_START_APP;
        DownAppletInfo localMiniAppInfo = new DownAppletInfo();
        localMiniAppInfo.setAppletId(appletId);
        localMiniAppInfo.setVersionNum("");
        localMiniAppInfo.setPageCode(pageCode);
        message.obj = localMiniAppInfo;
        packageHandler.sendMessage(message);
    }

    /**
     * 获取小程序列表
     */
    public void getAppLetsList(GetAppletListCallBack callBack) {
        // The list result goes straight to the given callback, not through the package thread or
        // the shared launch callback. onComplete gets the rows only when result is "1". A null
        // callBack means the outcome is dropped.
        RequsetBean requsetBean = NetWorkApi.getAppLetsList("ly.open.tinker.app.applet.list.get",
                miniAppID, appVersion, appSign, packageName, sdkVersion);
        if (networkMachine != null)
            networkMachine.doPostByBody(Constants.url, requsetBean.getCipherText(), NetWorkApi.headParams(requsetBean.getApi(), requsetBean.getCipherText()),
                    new NetWorkObserver(requsetBean.getApi()) {
                        @Override
                        public void onError(Exception e) {
                            super.onError(e);
                            if (callBack != null) {
                                callBack.onError();
                            }
                        }

                        @Override
                        public void onSuccess(String jsonStr) {
                            try {
                                AppletsListBean packageList = new Gson().fromJson(jsonStr, AppletsListBean.class);
                                if (packageList.result != null && packageList.result.equals("1")) {
                                    if (callBack != null) {
                                        callBack.onComplete(packageList.getRows());
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.onError();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (callBack != null) {
                                    callBack.onError();
                                }
                            }
                        }
                    }, false);
    }


    /**
     * Queues the download decision on the package thread, so download bookkeeping runs in the same
     * serial queue as download results.
     */
    private void embeddedPackageUpdate(DownAppletInfo miniAppInfo) {
        ensurePackageThread();
        Message message = Message.obtain();
        message.what = WHAT_START_UPDATE;
        message.obj = miniAppInfo;
        packageHandler.sendMessage(message);
    }

    /**
     * 处理下载情况  新下载包的信息
     */
    private void dealWithDowmLoadInfo(DownAppletInfo willDownloadPackageInfo) {
        // A null package reports onError immediately.
        if (willDownloadPackageInfo == null) {
            ErrorBack();
            return;
        }
        // Same applet and same package MD5 as the tracked download: nothing new is started, and
        // the pending result of that download is what the callback receives.
        if (dowmingMiniApp != null && dowmingMiniApp.getAppletId().equals(willDownloadPackageInfo.getAppletId()) && dowmingMiniApp.getPackageMD5().equals(willDownloadPackageInfo.getPackageMD5())) {
            return;
        } else {
            // A different download that is still running is cancelled by its MD5 key first, so
            // downloads started here never run side by side.
            if (dowmingMiniApp != null && networkMachine.getDownLoadState(dowmingMiniApp.getPackageMD5())) {//已经在更新某个资源
                networkMachine.removeDownLoad(dowmingMiniApp.getPackageMD5());
            }
            // The target file is named from the applet id and version. The download is keyed by
            // package MD5, the same key later used for the state check and for cancelling.
            String packageDownloadName = FileUtil.getPackageDownloadName(context, willDownloadPackageInfo.getAppletId(), willDownloadPackageInfo.getVersionNum());
            dowmingMiniApp = willDownloadPackageInfo;
            // The observer changes no state itself. Success, pause and error are each posted to
            // the package thread, and a pause is treated the same as a failure.
            networkMachine.breakpointDownLoad(willDownloadPackageInfo.getPackageUrl(), packageDownloadName, willDownloadPackageInfo.getPackageMD5(), new DownLoadObserver() {
                @Override
                public void pause() {
                    downloadResult(willDownloadPackageInfo, false);
                }

                @Override
                public void onSuccess(File file, boolean isLocalFile) {
                    downloadResult(willDownloadPackageInfo, true);
                    Logger.e("下载成功:" + willDownloadPackageInfo.getAppletId() + "---" + isLocalFile);
                }

                @Override
                public void onThreadProgress(int progress) {
                    Logger.e("下载中:" + willDownloadPackageInfo.getAppletId() + "---" + progress);
                }

                @Override
                public void onError(Exception e) {
                    downloadResult(willDownloadPackageInfo, false);
                    e.printStackTrace();
                    Logger.e("下载失败:" + willDownloadPackageInfo.getAppletId() + "---" + e.getMessage());
                }
            }, false);
        }
    }


    /**
     * Created on the first launch or update and reused afterwards. Every message kind runs in
     * order on this one thread.
     */
    private void ensurePackageThread() {
        if (packageThread == null) {
            packageThread = new HandlerThread("offline_package_thread");
            packageThread.start();
            packageHandler = new PackageHandler(packageThread.getLooper());
        }
    }

    /**
     * 根据file file本地存在，且md5值相同 表示更新包文件有效
     */
    private boolean checkPackageUpdateFileValid(DownAppletInfo basePackageInfo) {
        String fileMD5 = FileUtil.getFileMD5ToString(FileUtil.getPackageUpdateName(context, basePackageInfo.getAppletId(), basePackageInfo.getPluginUuid(), basePackageInfo.getVersionNum()));
        if (!TextUtils.isEmpty(fileMD5) && !TextUtils.isEmpty(basePackageInfo.getVersionMd5()) && fileMD5.equals(basePackageInfo.getVersionMd5())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 安装成功后更新索引文件
     */
    private void updatePackageIndexFile(DownAppletInfo packageInfo) {
        // Puts the new entry into the in-memory map and rewrites the whole index as JSON. The map
        // is already loaded here, because this is called only from getOrSetLocalMiniAppListInfo
        // after its lazy load. If the file cannot be created, the method returns before the map is
        // updated.
        String indexFileName = FileUtil.getPackageIndexFileName(context);
        File indexFile = new File(indexFileName);
        if (!indexFile.exists()) {
            try {
                indexFile.createNewFile();
            } catch (IOException e) {
                return;
            }
        }
        localMiniAppEntityMap.put(packageInfo.getAppletId(), packageInfo);
        String json = new Gson().toJson(localMiniAppEntityMap);
        FileOutputStream outputStream = null;
        try {
            // FileOutputStream truncates the existing file, so the index is replaced by the full
            // current map rather than appended to.
            outputStream = new FileOutputStream(indexFile);
            try {
                outputStream.write(json.getBytes());
            } catch (IOException e) {
                Logger.e("write packageIndex file error");
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Logger.e("read packageIndex file error");
        }

    }

    /**
     * Returns "" when the map is null or empty or has no entry for the id. Otherwise it returns
     * that entry's versionNum.
     */
    private String getLastVersion(String packageId, Map<String, DownAppletInfo> packageMap) {
        if (packageMap == null || packageMap.size() <= 0 || packageMap.get(packageId) == null) {
            return "";
        }
        return packageMap.get(packageId).getVersionNum();
    }

    /**
     * Installs the package, then clears the tracker if it still points at this package. The
     * install step reports success or error itself.
     */
    private void performDownloadSuccess(DownAppletInfo packageInfo) {
        if (packageInfo == null) {
            return;
        }
        getOrSetLocalMiniAppListInfo(packageInfo, false);
        removeDownLoadInfo(packageInfo);
    }

    /**
     * Downloads start only from the package thread, so the handler normally exists by the time a
     * result arrives. Without it the result is dropped.
     */
    private void downloadResult(DownAppletInfo willDownloadPackageInfo, boolean isSuccess) {
        if (packageHandler == null) {
            return;
        }
        Message message = Message.obtain();
        if (isSuccess) {
            message.what = WHAT_DOWNLOAD_SUCCESS;
        } else {
            message.what = WHAT_DOWNLOAD_FAILURE;
        }
        message.obj = willDownloadPackageInfo;
        packageHandler.sendMessage(message);
    }

    /**
     * Cancels the tracked download if the network layer reports it active, then clears both the
     * tracker and the launch callback. The configuration and the package thread are kept, so a
     * later startAppLet works again.
     */
    public void onDestroy() {
        if (dowmingMiniApp != null) {
            String md5 = dowmingMiniApp.getPackageMD5();
            if (networkMachine.getDownLoadState(md5)) {
                networkMachine.removeDownLoad(md5);
            }
        }
        dowmingMiniApp = null;
        checkOfflineResourceAtomic.set(null);
        Logger.e("资源回收！！！！");
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the instance is created when getInstance first loads this class.
         */
        private static AppletsPlatformController instance = new AppletsPlatformController();
    }

    class PackageHandler extends Handler {

        public PackageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Unknown codes are ignored. A failure clears the tracker before reporting onError, so
            // a retry of the same package is not skipped as a duplicate.
            switch (msg.what) {
                case WHAT_START_APP:
                    DownAppletInfo willOpenPackageInfo = (DownAppletInfo) msg.obj;
                    startAppLet(willOpenPackageInfo);
                    break;
                case WHAT_START_UPDATE:
                    DownAppletInfo willDownloadPackageInfo = (DownAppletInfo) msg.obj;
                    dealWithDowmLoadInfo(willDownloadPackageInfo);
                    break;
                case WHAT_DOWNLOAD_SUCCESS:
                    performDownloadSuccess((DownAppletInfo) msg.obj);
                    break;
                case WHAT_DOWNLOAD_FAILURE:
                    DownAppletInfo msgObj = (DownAppletInfo) msg.obj;
                    removeDownLoadInfo(msgObj);
                    ErrorBack();
                    break;

            }
        }
    }

    private void removeDownLoadInfo(DownAppletInfo msgObj) {
        // Compares references, so a finished download clears the tracker only if no newer download
        // has replaced it.
        if (dowmingMiniApp == msgObj) {
            dowmingMiniApp = null;
        }
    }


}
