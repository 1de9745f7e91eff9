package com.example.light_year.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import com.example.light_year.apps.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    private static final String FILE_PROVIDER = "com.example.light_year.provider";

    /** JPEG bytes of the bitmap as Base64 without line breaks and without a "data:" prefix; null for a null bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Decodes Base64 image data (a "data:image/...;base64," prefix is allowed); null if it is not an image. */
    public static Bitmap stringToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        if (base64.startsWith("data:") && base64.contains(",")) {
            base64 = base64.substring(base64.indexOf(',') + 1);
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Decodes the file scaled down (by powers of two) to about reqWidth x reqHeight; null on failure. */
    public static Bitmap decodeBitmapFromFilePath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Deletes the file and its gallery entry, if any. */
    public static void deleteImage(Context context, String path) {
        new File(path).delete();
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{path});
        } catch (SecurityException e) {
            // Thrown for an entry the app may not delete, and by media providers that refuse a
            // delete by selection (Robolectric's); the file itself is gone either way.
            Loger.e("BitmapUtils", e.getMessage());
        }
    }

    /** A new bitmap re-encoded as JPEG at falling quality until it is at most 100 KB (for WeChat shares). */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }

    /** Original and result side by side (left, right) at the same height; null if either fails to load. */
    public static Bitmap sovrapposizione1(Context context, String path, String resultPath) {
        Bitmap left = load(context, path);
        Bitmap right = load(context, resultPath);
        if (left == null || right == null) {
            return null;
        }
        int h = Math.min(left.getHeight(), right.getHeight());
        int lw = left.getWidth() * h / left.getHeight();
        int rw = right.getWidth() * h / right.getHeight();
        Bitmap result = Bitmap.createBitmap(lw + rw, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(left, null, new Rect(0, 0, lw, h), null);
        canvas.drawBitmap(right, null, new Rect(lw, 0, lw + rw, h), null);
        return result;
    }

    /** Original above the result at the same width; null if either fails to load. */
    public static Bitmap sovrapposizione2(Context context, String path, String resultPath) {
        Bitmap top = load(context, path);
        Bitmap bottom = load(context, resultPath);
        if (top == null || bottom == null) {
            return null;
        }
        int w = Math.min(top.getWidth(), bottom.getWidth());
        int th = top.getHeight() * w / top.getWidth();
        int bh = bottom.getHeight() * w / bottom.getWidth();
        Bitmap result = Bitmap.createBitmap(w, th + bh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(top, null, new Rect(0, 0, w, th), null);
        canvas.drawBitmap(bottom, null, new Rect(0, th, w, th + bh), null);
        return result;
    }

    /** A file path, or encoded image data when longer than 300 characters (as elsewhere in the app). */
    private static Bitmap load(Context context, String path) {
        if (path == null) {
            return null;
        }
        if (path.length() > 300) {
            return stringToBitmap(path);
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return decodeBitmapFromFilePath(path, dm.widthPixels, dm.heightPixels);
    }

    /** The app's album folder, DCIM/LightYear (camera shots and compressed picks are written here). */
    public static String getDCIM() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                DownLoadSaveImg.ALBUM_FOLDER).getAbsolutePath();
    }

    /** The file path behind a file:// or MediaStore content:// uri; null if unknown. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** All bytes of a raw resource (e.g. a GIF); null if it cannot be read. */
    public static byte[] streamToBytes(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Loger.e("BitmapUtils", e.getMessage());
            return null;
        }
    }

    /** Saves GIF bytes into the gallery unchanged (so it stays animated) and toasts the outcome. */
    public static void saveGif(Context context, byte[] bytes) {
        boolean saved = bytes != null && DownLoadSaveImg.save(context, false,
                "GIF_" + System.currentTimeMillis() + ".gif", "image/gif", out -> out.write(bytes));
        DownLoadSaveImg.showResult(context, saved);
    }

    /** Writes the bitmap as a JPEG into the app's cache folder "crop" (for sharing); returns its path, null on failure. */
    public static String saveImageToCrop(Bitmap bitmap) {
        File dir = new File(MyApp.getContext().getCacheDir(), "crop");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Loger.e("BitmapUtils", e.getMessage());
            return null;
        }
    }

    /** The gallery uri of the image at path, or else a FileProvider uri of the file. */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(collection, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        return FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path));
    }
}
