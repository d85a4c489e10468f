// Stand-in for the React Native bridge (com.facebook.react.bridge): a JS function a module method calls back.
package com.facebook.react.bridge;

public interface Callback {
  void invoke(Object... args);
}
