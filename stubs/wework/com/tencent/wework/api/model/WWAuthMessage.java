// Stand-in for the WeCom open SDK (com.tencent.wework.api.model): the sign-in request and answer.
package com.tencent.wework.api.model;

import android.content.Intent;

public class WWAuthMessage {
  public static class Req extends BaseMessage {
    public String sch;
    public String appId;
    public String agentId;
    public String state;

    @Override
    public void toIntent(Intent intent) {
      intent.putExtra("sch", sch).putExtra("appId", appId).putExtra("agentId", agentId).putExtra("state", state);
    }
  }

  public static class Resp extends BaseMessage {
    public int errCode;
    public String code;
    public String state;
  }
}
