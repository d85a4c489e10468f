// Stand-in for the React Native bridge (com.facebook.react.bridge): makes the maps and arrays passed between JS and modules.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public final class Arguments {
  private Arguments() {
  }

  public static WritableMap createMap() {
    return new WritableNativeMap();
  }

  public static WritableArray createArray() {
    return new WritableNativeArray();
  }

  /** Nested Bundles become maps; lists and arrays become arrays; numbers become Double. */
  @SuppressWarnings("deprecation")
  public static WritableMap fromBundle(Bundle bundle) {
    WritableNativeMap map = new WritableNativeMap();
    for (String key : bundle.keySet()) {
      map.values.put(key, fromJava(bundle.get(key)));
    }
    return map;
  }

  /** What JS would receive for this java.util.Map (the way a harness passes JSON objects in). */
  public static WritableNativeMap makeNativeMap(Map<?, ?> source) {
    WritableNativeMap map = new WritableNativeMap();
    for (Map.Entry<?, ?> entry : source.entrySet()) {
      map.values.put(String.valueOf(entry.getKey()), fromJava(entry.getValue()));
    }
    return map;
  }

  /** What JS would receive for this java.util.List (the way a harness passes JSON arrays in). */
  public static WritableNativeArray makeNativeArray(List<?> source) {
    WritableNativeArray array = new WritableNativeArray();
    for (Object value : source) {
      array.values.add(fromJava(value));
    }
    return array;
  }

  static Object fromJava(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean
        || value instanceof ReadableMap || value instanceof ReadableArray) {
      return value;
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof Character) {
      return value.toString();
    }
    if (value instanceof Map) {
      return makeNativeMap((Map<?, ?>) value);
    }
    if (value instanceof List) {
      return makeNativeArray((List<?>) value);
    }
    if (value instanceof Bundle) {
      return fromBundle((Bundle) value);
    }
    if (value.getClass().isArray()) {
      WritableNativeArray array = new WritableNativeArray();
      for (int i = 0; i < Array.getLength(value); i++) {
        array.values.add(fromJava(Array.get(value, i)));
      }
      return array;
    }
    throw new IllegalArgumentException("Cannot pass " + value.getClass().getName() + " to JS");
  }

  static Object toJava(Object value) {
    if (value instanceof ReadableMap) {
      return ((ReadableMap) value).toHashMap();
    }
    if (value instanceof ReadableArray) {
      return ((ReadableArray) value).toArrayList();
    }
    return value;
  }
}
