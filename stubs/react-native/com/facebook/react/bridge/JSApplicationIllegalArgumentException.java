// Stand-in for the React Native bridge (com.facebook.react.bridge): a module's report that JS passed a bad argument.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends IllegalArgumentException {
  public JSApplicationIllegalArgumentException(String message) {
    super(message);
  }
}
