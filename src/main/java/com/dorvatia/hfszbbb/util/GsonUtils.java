package com.dorvatia.hfszbbb.util;

import com.google.gson.Gson;

/**
 * JSON to object and back with one shared Gson.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /** Returns null when the text is not JSON of that shape. */
    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String objectToString(Object object) {
        return gson.toJson(object);
    }
}
