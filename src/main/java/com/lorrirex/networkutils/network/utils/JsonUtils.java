package com.lorrirex.networkutils.network.utils;

import com.google.gson.Gson;

import java.util.Map;

public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * A JSON object of the map's entries; entries with a null value are left out, and a null map
     * gives "null".
     */
    public static String mapToJson(Map<String, String> map) {
        return gson.toJson(map);
    }
}
