// Stand-in for the React Native bridge (com.facebook.react.bridge): the ReadableMap JS arguments arrive as, backed by a LinkedHashMap.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values are kept as JS has them: null, String, Boolean, Double, ReadableMap or ReadableArray.
 * Build one from a java.util.Map with Arguments.makeNativeMap.
 */
public class ReadableNativeMap implements ReadableMap {
  final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

  @Override
  public boolean hasKey(String name) {
    return values.containsKey(name);
  }

  @Override
  public boolean isNull(String name) {
    return values.get(name) == null;
  }

  @Override
  public String getString(String name) {
    return (String) values.get(name);
  }

  @Override
  public int getInt(String name) {
    return ((Number) require(name)).intValue();
  }

  @Override
  public double getDouble(String name) {
    return ((Number) require(name)).doubleValue();
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) require(name);
  }

  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) values.get(name);
  }

  @Override
  public ReadableArray getArray(String name) {
    return (ReadableArray) values.get(name);
  }

  /** Nested maps and arrays become HashMap and ArrayList; numbers stay Double. */
  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      result.put(entry.getKey(), Arguments.toJava(entry.getValue()));
    }
    return result;
  }

  @Override
  public String toString() {
    return values.toString();
  }

  private Object require(String name) {
    Object value = values.get(name);
    if (value == null) {
      throw new IllegalArgumentException("No non-null value for key " + name);
    }
    return value;
  }
}
