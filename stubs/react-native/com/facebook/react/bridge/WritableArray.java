// Stand-in for the React Native bridge (com.facebook.react.bridge): an array a module builds to send to JS.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushString(String value);

  void pushInt(int value);

  void pushDouble(double value);

  void pushBoolean(boolean value);

  void pushNull();

  void pushMap(ReadableMap value);

  void pushArray(ReadableArray value);
}
