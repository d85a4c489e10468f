/*
 * convertToBundle walks the keys one by one, dispatching on the runtime type of each value, and
 * recurses into nested objects. convertItem handles array elements, which keep their JSON types
 * except for objects, arrays and NULL.
 */
package com.fenlaza.util;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns a JSONObject into a Bundle: nested objects become Bundles, arrays of strings become
 * string lists, other arrays become lists of their converted items.
 */
public class BundleJSONConverter {

    public static Bundle convertToBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            // JSON null keeps the key, as a null String entry.
            if (value == JSONObject.NULL) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof JSONObject) {
                bundle.putBundle(key, convertToBundle((JSONObject) value));
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                // list gathers only the String elements while items gathers every converted
                // element, so equal sizes mean all were strings. ["a","b"] gives a string list;
                // ["a",1] gives sizes 1 and 2 and a Serializable list; an empty array yields an
                // empty string list.
                ArrayList<String> list = new ArrayList<>();
                ArrayList<Object> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.get(i);
                    if (item instanceof String) {
                        list.add((String) item);
                    }
                    items.add(convertItem(item));
                }
                if (list.size() == items.size()) {
                    bundle.putStringArrayList(key, list);
                } else {
                    bundle.putSerializable(key, items);
                }
            } else {
                // Any other value is stored as its toString text.
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    private static Object convertItem(Object item) throws JSONException {
        if (item == JSONObject.NULL) {
            // Null array elements become null list entries.
            return null;
        } else if (item instanceof JSONObject) {
            return convertToBundle((JSONObject) item);
        } else if (item instanceof JSONArray) {
            JSONArray array = (JSONArray) item;
            ArrayList<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(convertItem(array.get(i)));
            }
            return items;
        }
        return item;
    }
}
