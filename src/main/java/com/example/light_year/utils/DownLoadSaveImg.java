package com.example.light_year.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.light_year.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Saves pictures and videos into the gallery: a new MediaStore entry in the app's album folder
 * (DCIM/LightYear), then the content is written through the entry's stream.
 */
public class DownLoadSaveImg {
    /** The app's album folder under DCIM. */
    static final String ALBUM_FOLDER = "LightYear";

    interface Writer {
        void write(OutputStream out) throws IOException;
    }

    /** Saves the bitmap as a JPEG and toasts the outcome itself. */
    public static void downBitmapImg(Context context, Bitmap bitmap) {
        boolean saved = bitmap != null && save(context, false, "IMG_" + System.currentTimeMillis() + ".jpg",
                "image/jpeg", out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out));
        showResult(context, saved);
    }

    /** The web pages' save bridge (called off the main thread); same as downBitmapImg. */
    public static void webH5DownImg(Context context, Bitmap bitmap) {
        downBitmapImg(context, bitmap);
    }

    /** Copies the video file into the gallery; true when it was saved. */
    public static boolean saveVideoToSystemAlbum(String path, Context context) {
        File file = new File(path);
        return file.isFile() && save(context, true, "VID_" + System.currentTimeMillis() + ".mp4",
                "video/mp4", out -> copy(file, out));
    }

    /** Copies the image file into the gallery under its own name. */
    public static void insertToAlbum(Context context, File file) {
        String mime = file.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
        save(context, false, file.getName(), mime, out -> copy(file, out));
    }

    /**
     * Creates the MediaStore entry (image or video) in the album folder and writes it. From API 29
     * the folder is given as RELATIVE_PATH; before, as the file path (DATA) in that folder.
     */
    static boolean save(Context context, boolean video, String name, String mimeType, Writer writer) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + ALBUM_FOLDER);
        } else {
            File dir = new File(BitmapUtils.getDCIM());
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, name).getAbsolutePath());
        }
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(collection, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                writer.write(out);
            }
            return true;
        } catch (Exception e) {
            Loger.e("DownLoadSaveImg", e.getMessage());
            if (uri != null) {
                try {
                    context.getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            return false;
        }
    }

    private static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    static void showResult(Context context, boolean saved) {
        UIUtils.showToast(saved ? context.getString(R.string.Picture_saved_successfully) : "保存失败");
    }
}
