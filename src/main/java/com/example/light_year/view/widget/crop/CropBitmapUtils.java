package com.example.light_year.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap helpers for cropping and for preparing photos to be processed.
 */
public class CropBitmapUtils {

    public static class BitmapSampled {
        public final Bitmap bitmap;

        BitmapSampled(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static class RotateBitmapResult {
        public final Bitmap bitmap;
        /**
         * Clockwise rotation the EXIF data asks for: 0, 90, 180 or 270.
         */
        public final int degrees;

        RotateBitmapResult(Bitmap bitmap, int degrees) {
            this.bitmap = bitmap;
            this.degrees = degrees;
        }
    }

    /**
     * Decodes the image at uri (content or file), sub-sampled by a power of two while both sides
     * stay at least reqWidth × reqHeight, so the result can still be larger than asked. Returns
     * null if the image cannot be read or decoded.
     */
    public static BitmapSampled decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(context, uri, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            if (reqWidth > 0 && reqHeight > 0) {
                while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                    sampleSize *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = decode(context, uri, options);
            return bitmap == null ? null : new BitmapSampled(bitmap);
        } catch (IOException | SecurityException | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(is, null, options);
        }
    }

    /**
     * Reads the EXIF orientation of the image at uri. The bitmap is returned as it is, together
     * with the degrees to rotate it by (rotateBitmap); 0 when the image has no EXIF orientation or
     * it cannot be read.
     */
    public static RotateBitmapResult rotateBitmapByExif(Bitmap bitmap, Context context, Uri uri) {
        int degrees = 0;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is != null) {
                degrees = new ExifInterface(is).getRotationDegrees();
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        return new RotateBitmapResult(bitmap, degrees);
    }

    /**
     * Returns the bitmap rotated clockwise by degrees, the bitmap itself for 0, or null if there
     * is not enough memory for the rotated copy.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a copy scaled down, keeping its aspect ratio, to fit within reqWidth × reqHeight. A
     * bitmap that already fits is returned as it is; the input is never changed.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
        if (scale >= 1f) {
            return bitmap;
        }
        int newWidth = Math.max(1, Math.min(reqWidth, (int) (width * scale)));
        int newHeight = Math.max(1, Math.min(reqHeight, (int) (height * scale)));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Writes the bitmap as a JPEG into filesDir/process_image under a new unique name and returns
     * its absolute path, or null if it cannot be written. The file is a working copy: ProcessManager
     * deletes it once processing has finished.
     */
    public static String saveBitmapToProcess(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "process_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // Unique even for two saves in the same millisecond (ContrastGifActivity saves two in a row).
            File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
