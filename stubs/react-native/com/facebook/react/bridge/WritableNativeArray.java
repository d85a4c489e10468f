// Stand-in for the React Native bridge (com.facebook.react.bridge): the WritableArray modules fill, a ReadableNativeArray that can be written.
package com.facebook.react.bridge;

public class WritableNativeArray extends ReadableNativeArray implements WritableArray {
  @Override
  public void pushString(String value) {
    values.add(value);
  }

  @Override
  public void pushInt(int value) {
    values.add((double) value);
  }

  @Override
  public void pushDouble(double value) {
    values.add(value);
  }

  @Override
  public void pushBoolean(boolean value) {
    values.add(value);
  }

  @Override
  public void pushNull() {
    values.add(null);
  }

  @Override
  public void pushMap(ReadableMap value) {
    values.add(value);
  }

  @Override
  public void pushArray(ReadableArray value) {
    values.add(value);
  }
}
