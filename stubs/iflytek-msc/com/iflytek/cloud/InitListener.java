// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): told when a recognizer is ready (0) or not.
package com.iflytek.cloud;

public interface InitListener {
  void onInit(int code);
}
