package com.example.light_year.utils;

import android.util.Log;

/**
 * Log wrapper. Messages are often exception messages, which can be null, so null is logged as
 * "null" instead of making android.util.Log throw. Set LOG to false to silence the app's logs.
 */
public class Loger {
    private static final boolean LOG = true;

    public static void e(String tag, String msg) {
        if (LOG) Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (LOG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (LOG) Log.i(tag, String.valueOf(msg));
    }
}
