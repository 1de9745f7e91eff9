package com.example.light_year.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, all kept in one SharedPreferences file.
 * A missing key reads as "" for strings, -1 for int and long and false for boolean; callers rely
 * on these defaults (e.g. StartPageActivity's first-run flags, HomeFragment's "-1 means no end
 * time"). putString with a null value removes the key.
 */
public class RXSPTool {
    private static final String SP_NAME = "light_year_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, -1);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }
}
