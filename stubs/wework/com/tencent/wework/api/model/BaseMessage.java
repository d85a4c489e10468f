// Stand-in for the WeCom open SDK (com.tencent.wework.api.model): a message to or from WeCom.
package com.tencent.wework.api.model;

import android.content.Intent;

public class BaseMessage {
  /** Writes the message's fields into the intent that carries it to WeCom. */
  public void toIntent(Intent intent) {
  }
}
