// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api): the app's handle on WeCom.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
  boolean registerApp(String schema);

  boolean isWWAppInstalled();

  boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
