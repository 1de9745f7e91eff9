/*
 * Holds a path, a bitmap and a result path in static fields so one screen can store them and
 * another can read them later. Every accessor is static and works without an instance.
 */
package com.example.light_year.view.home.activity;

import android.graphics.Bitmap;

public class WeakDataHolder {
    private static WeakDataHolder instance;
    public static String path;
    public static Bitmap bitmap;
    public static String resultPath;

    /**
     * Creates one shared object on the first call. It carries no data of its own, because all
     * three values live in the static fields.
     */
    public static WeakDataHolder getInstance(){
        if (instance == null) {
            synchronized (WeakDataHolder.class) {
                if (instance == null) {
                    instance = new WeakDataHolder();
                }
            }
        }
        return instance;
    }

    public static String getPath() {
        return path;
    }

    public static void setPath(String path) {
        WeakDataHolder.path = path;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        WeakDataHolder.bitmap = bitmap;
    }

    public static String getResultPath() {
        return resultPath;
    }

    public static void setResultPath(String resultPath) {
        WeakDataHolder.resultPath = resultPath;
    }
}
