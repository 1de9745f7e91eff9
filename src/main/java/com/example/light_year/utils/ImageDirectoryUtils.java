/*
 * Two independent reads of the device's pictures. getImageDirectory groups MediaStore rows by
 * parent folder in one cursor pass. getFilesAllName lists one folder's image files straight from
 * the file system, filtered by extension, so its results can differ from the first method's
 * counts.
 */
package com.example.light_year.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.example.light_year.view.activity.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The gallery's image folders, and the images of one folder. Both can be slow: call them off the
 * main thread.
 */
public class ImageDirectoryUtils {

    /** Folders holding MediaStore images, newest first; each with its newest image as thumbnail and its image count. */
    public static List<ImgFolderBean> getImageDirectory(Context context) {
        // Keyed by absolute folder path; insertion order keeps the folders in the order of their
        // newest image, since rows arrive newest first.
        LinkedHashMap<String, ImgFolderBean> folders = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                // A row with no path, or a path without a parent, is skipped and not counted.
                File dir = path == null ? null : new File(path).getParentFile();
                if (dir == null) {
                    continue;
                }
                ImgFolderBean folder = folders.get(dir.getAbsolutePath());
                if (folder == null) {
                    folder = new ImgFolderBean();
                    folder.setDir(dir.getAbsolutePath());
                    folder.setName(dir.getName());
                    // Because of the descending sort, the first row seen for a folder is its
                    // newest image, so it becomes the thumbnail.
                    folder.setFistImgPath(path);
                    folders.put(dir.getAbsolutePath(), folder);
                }
                // Each row adds one to its folder's count.
                folder.setCount(folder.getCount() + 1);
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /** Paths of the image files directly in dir, newest first. */
    public static List<String> getFilesAllName(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles(file -> file.isFile() && isImage(file.getName()));
        // A missing or unreadable folder gives an empty list, not null.
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        // Matching is by case-insensitive name suffix only; the file's content is not checked.
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp");
    }
}
