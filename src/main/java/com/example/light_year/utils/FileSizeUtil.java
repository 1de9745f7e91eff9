package com.example.light_year.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /** Size of the file, or of everything under the folder, as text such as "1.25MB". */
    public static String getAutoFileOrFilesSize(String path) {
        return formatSize(getSize(new File(path)));
    }

    /** Bytes of a file, or of all files under a folder (0 if it does not exist). */
    static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** 0B, 512B, 1.50KB, 2.25MB, 1.00GB. */
    static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
