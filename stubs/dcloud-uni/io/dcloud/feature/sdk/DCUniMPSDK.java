// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): releases wgt packages and records opened mini-programs; it runs none.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public final class DCUniMPSDK {
  private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

  private final Map<String, OpenedUniMP> opened = new HashMap<>();
  private Context context;
  private DCSDKInitConfig initConfig;
  private IUniMPOnCloseCallBack onCloseCallBack;
  private IOnUniMPEventCallBack onEventCallBack;

  private DCUniMPSDK() {
  }

  public static DCUniMPSDK getInstance() {
    return INSTANCE;
  }

  public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
    synchronized (this) {
      this.context = context;
      this.initConfig = config;
    }
    if (callback != null) {
      callback.onInitFinished(true);
    }
  }

  public synchronized DCSDKInitConfig getInitConfig() {
    return initConfig;
  }

  public synchronized void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
    onCloseCallBack = callBack;
  }

  public synchronized void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    onEventCallBack = callBack;
  }

  /**
   * Copies the file at configuration.wgtPath into files/unimp/APPID/ of the initialised context and
   * calls back (1, that folder's path). Failure (not initialised, no file, copy error) calls back
   * (-1, a message). The password is not used: the package is not unpacked here.
   */
  public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration,
      IUniMPReleaseCallBack callBack) {
    Context base;
    synchronized (this) {
      base = context;
    }
    int code;
    Object data;
    File wgt = configuration == null || configuration.wgtPath == null ? null : new File(configuration.wgtPath);
    if (base == null) {
      code = -1;
      data = "DCUniMPSDK is not initialised";
    } else if (wgt == null || !wgt.isFile()) {
      code = -1;
      data = "wgt file not found: " + (wgt == null ? null : wgt.getPath());
    } else {
      File runDir = new File(new File(base.getFilesDir(), "unimp"), appid);
      try {
        Files.createDirectories(runDir.toPath());
        Files.copy(wgt.toPath(), new File(runDir, wgt.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        code = 1;
        data = runDir.getAbsolutePath();
      } catch (IOException e) {
        code = -1;
        data = "wgt copy failed: " + e.getMessage();
      }
    }
    if (callBack != null) {
      callBack.onCallBack(code, data);
    }
  }

  /** Records the mini-program as open (replacing an earlier one of that appid) and returns its handle. */
  public IUniMP openUniMP(Context context, String appid) {
    OpenedUniMP uniMP = new OpenedUniMP(appid);
    synchronized (this) {
      opened.put(appid, uniMP);
    }
    System.out.println("[uni] opened " + appid);
    return uniMP;
  }

  /** The open mini-program of this appid, or null. */
  public synchronized OpenedUniMP getOpenedUniMP(String appid) {
    return opened.get(appid);
  }

  synchronized boolean isOpen(OpenedUniMP uniMP) {
    return opened.get(uniMP.getAppid()) == uniMP;
  }

  /** Closes the open mini-program of this appid and tells the close callback; false when none was open. */
  public boolean closeUniMP(String appid) {
    IUniMPOnCloseCallBack callBack;
    synchronized (this) {
      if (opened.remove(appid) == null) {
        return false;
      }
      callBack = onCloseCallBack;
    }
    System.out.println("[uni] closed " + appid);
    if (callBack != null) {
      callBack.onClose(appid);
    }
    return true;
  }

  /**
   * What the host sees when a mini-program sends it an event: hands it to the registered
   * IOnUniMPEventCallBack with the given reply function. False when no callback is registered.
   */
  public boolean dispatchUniMPEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
    IOnUniMPEventCallBack callBack;
    synchronized (this) {
      callBack = onEventCallBack;
    }
    if (callBack == null) {
      return false;
    }
    callBack.onUniMPEventReceive(appid, event, data, callback);
    return true;
  }
}
