// Stand-in for the React Native bridge (com.facebook.react.bridge): a map a module builds to send to JS.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
  void putString(String key, String value);

  void putInt(String key, int value);

  void putDouble(String key, double value);

  void putBoolean(String key, boolean value);

  void putNull(String key);

  void putMap(String key, ReadableMap value);

  void putArray(String key, ReadableArray value);
}
