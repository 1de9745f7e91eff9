package com.example.light_year.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Photo checks for the repair suggestions, computed on the bitmap's own pixels (no OpenCV).
 */
public class OpenCvUtil {
    /** A sampled pixel counts as coloured when its channels differ by more than this. */
    private static final int COLOR_SPREAD = 20;
    /** Gray when fewer than this percentage of the sampled pixels are coloured. */
    private static final int COLORED_PERCENT = 5;
    /** Longer side of the grayscale copy used for the blur check. */
    private static final int BLUR_SIZE = 500;
    /** Blurred when the variance of the Laplacian is below this. */
    private static final double BLUR_THRESHOLD = 100;

    /** Black-and-white check: the red, green and blue channels are nearly equal over about 100x100 sampled pixels. */
    public static boolean isImageGray(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int stepX = Math.max(1, w / 100);
        int stepY = Math.max(1, h / 100);
        int total = 0;
        int colored = 0;
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                int p = bitmap.getPixel(x, y);
                int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                int spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                if (spread > COLOR_SPREAD) {
                    colored++;
                }
                total++;
            }
        }
        return total > 0 && colored * 100 < total * COLORED_PERCENT;
    }

    /**
     * Blur check: the variance of the 3x3 Laplacian (4-neighbour) of a grayscale copy scaled to at
     * most 500 px is below BLUR_THRESHOLD, i.e. the photo has few sharp edges.
     */
    public static boolean isImageVague(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Math.min(1f, (float) BLUR_SIZE / Math.max(w, h));
        Bitmap small = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true)
                : bitmap;
        int sw = small.getWidth();
        int sh = small.getHeight();
        if (sw < 3 || sh < 3) {
            return false;
        }
        int[] pixels = new int[sw * sh];
        small.getPixels(pixels, 0, sw, 0, 0, sw, sh);
        if (small != bitmap) {
            small.recycle();
        }
        int[] gray = new int[sw * sh];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            gray[i] = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
        }
        double sum = 0;
        double sumSq = 0;
        int n = 0;
        for (int y = 1; y < sh - 1; y++) {
            for (int x = 1; x < sw - 1; x++) {
                int i = y * sw + x;
                int lap = gray[i - 1] + gray[i + 1] + gray[i - sw] + gray[i + sw] - 4 * gray[i];
                sum += lap;
                sumSq += (double) lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        double variance = sumSq / n - mean * mean;
        return variance < BLUR_THRESHOLD;
    }
}
