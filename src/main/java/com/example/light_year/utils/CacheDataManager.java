package com.example.light_year.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache: the internal cache folder and, when external storage is mounted, the external
 * one.
 */
public class CacheDataManager {

    /** Total size of the cache folders as text, e.g. "3.20MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtil.getSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += FileSizeUtil.getSize(context.getExternalCacheDir());
        }
        return FileSizeUtil.formatSize(size);
    }

    /** Deletes everything in the cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }
}
