// Stand-in for Huawei HMS (com.huawei.hms.common): an HMS call's failure.
package com.huawei.hms.common;

public class ApiException extends Exception {
  public ApiException(String message) {
    super(message);
  }
}
