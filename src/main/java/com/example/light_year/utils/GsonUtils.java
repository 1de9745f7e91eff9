package com.example.light_year.utils;

import com.google.gson.Gson;

/**
 * One shared Gson. fromJson lets Gson's exceptions reach the caller.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
