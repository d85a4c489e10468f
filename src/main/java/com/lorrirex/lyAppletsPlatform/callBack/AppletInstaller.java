/*
 * One install step: it takes a DownAppletInfo and a file path and returns a boolean.
 */
package com.lorrirex.lyAppletsPlatform.callBack;

import com.lorrirex.lyAppletsPlatform.bean.DownAppletInfo;

public interface AppletInstaller {

    /**
     * 处理完整包或补丁包的安装
     */
    boolean install(DownAppletInfo info, String file);
}
