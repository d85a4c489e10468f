/*
 * Serializes any object to JSON through one shared Gson instance.
 */
package com.raldetro;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
