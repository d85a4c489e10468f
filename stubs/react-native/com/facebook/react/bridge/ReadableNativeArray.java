// Stand-in for the React Native bridge (com.facebook.react.bridge): the ReadableArray JS arguments arrive as, backed by an ArrayList.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * Values are kept as JS has them: null, String, Boolean, Double, ReadableMap or ReadableArray.
 * Build one from a java.util.List with Arguments.makeNativeArray.
 */
public class ReadableNativeArray implements ReadableArray {
  final ArrayList<Object> values = new ArrayList<>();

  @Override
  public int size() {
    return values.size();
  }

  @Override
  public boolean isNull(int index) {
    return values.get(index) == null;
  }

  @Override
  public String getString(int index) {
    return (String) values.get(index);
  }

  @Override
  public int getInt(int index) {
    return ((Number) require(index)).intValue();
  }

  @Override
  public double getDouble(int index) {
    return ((Number) require(index)).doubleValue();
  }

  @Override
  public boolean getBoolean(int index) {
    return (Boolean) require(index);
  }

  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) values.get(index);
  }

  @Override
  public ReadableArray getArray(int index) {
    return (ReadableArray) values.get(index);
  }

  /** Nested maps and arrays become HashMap and ArrayList; numbers stay Double. */
  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : values) {
      result.add(Arguments.toJava(value));
    }
    return result;
  }

  @Override
  public String toString() {
    return values.toString();
  }

  private Object require(int index) {
    Object value = values.get(index);
    if (value == null) {
      throw new IllegalArgumentException("Null value at index " + index);
    }
    return value;
  }
}
