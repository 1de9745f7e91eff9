// Stand-in part: what the cloud image services do to a photo (HuoShan, the AI service, ZuoTang,
// the black-and-white colouriser, TenXun). The AI is not rebuilt: each feature is a plain pixel
// operation on the posted picture with a visible effect in the same spirit (repair = denoise,
// contrast stretch and sharpen; colourise = luminance mapped to a colour ramp; cartoon = posterize
// with dark edges; ...), and the photo rating is computed from image statistics.
package standin.imageservice;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Produces edited photos, short frame sequences and a photo rating from a BufferedImage using only
 * local pixel arithmetic, with no model or network call. Each feature chains the shared helpers
 * (median, box blur, contrast stretch, unsharp mask, saturation, tint, brighten, blend, scale),
 * which mostly read the pixels into one packed int array and build a new TYPE_INT_RGB image, so
 * alpha is dropped. contrastStretch can return its input unchanged, and so can tint when the
 * strength is zero or negative. cartoon needs a style for which isCartoonStyle is true. The three
 * video methods give 16 frames, played at FPS, after videoSize shrinks the picture. rate returns
 * five scores rounded to three decimals, in a fixed key order.
 */
final class ImageOps {

    private ImageOps() {
    }

    // ---- features ----

    /** ZuoTang "enhance": the AI HD repair alone. */
    static BufferedImage enhance(BufferedImage img) {
        return sharpen(contrastStretch(img), 0.8);
    }

    /** ZuoTang "repair": scratches and specks (median), then contrast and sharpness. */
    static BufferedImage repair(BufferedImage img) {
        return sharpen(contrastStretch(median3(img)), 0.5);
    }

    /** Colourises by mapping luminance onto a shadow-skin-sky colour ramp. */
    static BufferedImage colourise(BufferedImage img) {
        int[] px = pixels(img);
        int[][] ramp = {{28, 24, 40}, {92, 62, 48}, {196, 146, 112}, {228, 212, 186}, {245, 248, 255}};
        for (int i = 0; i < px.length; i++) {
            double t = lum(px[i]) / 255.0 * (ramp.length - 1);
            int k = Math.min((int) t, ramp.length - 2);
            double f = t - k;
            px[i] = rgb((int) (ramp[k][0] + (ramp[k + 1][0] - ramp[k][0]) * f),
                    (int) (ramp[k][1] + (ramp[k + 1][1] - ramp[k][1]) * f),
                    (int) (ramp[k][2] + (ramp[k + 1][2] - ramp[k][2]) * f));
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    /** Skin smoothing: half of a blurred copy, a little brighter. */
    static BufferedImage faceBeauty(BufferedImage img) {
        return brighten(blend(img, boxBlur(img, 2), 0.5), 10);
    }

    /** Spot removal: two median passes. */
    static BufferedImage acneRemoval(BufferedImage img) {
        return median3(median3(img));
    }

    static BufferedImage openEyes(BufferedImage img) {
        return sharpen(contrastStretch(img), 0.6);
    }

    static BufferedImage enhancePhoto(BufferedImage img) {
        return sharpen(saturate(contrastStretch(img), 1.2), 0.3);
    }

    /** Undoes a 10 % horizontal stretch. */
    static BufferedImage stretchRecovery(BufferedImage img) {
        return scale(img, Math.max(1, (int) Math.round(img.getWidth() * 0.9)), img.getHeight());
    }

    /** Background decolour: pixels close to the border's mean colour become grey. */
    static BufferedImage backgroundDecolor(BufferedImage img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] px = pixels(img);
        long sr = 0, sg = 0, sb = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int p = px[y * w + x];
                sr += r(p);
                sg += g(p);
                sb += b(p);
                n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int p = px[y * w + x];
                sr += r(p);
                sg += g(p);
                sb += b(p);
                n++;
            }
        }
        double mr = (double) sr / n, mg = (double) sg / n, mb = (double) sb / n;
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            double d = Math.sqrt(sq(r(p) - mr) + sq(g(p) - mg) + sq(b(p) - mb));
            if (d < 60) {
                int l = lum(p);
                px[i] = rgb(l, l, l);
            }
        }
        return image(w, h, px);
    }

    /** HD enlargement: twice the size (longest side at most 2400), then sharpened. */
    static BufferedImage overResolution(BufferedImage img) {
        double f = Math.min(2.0, 2400.0 / Math.max(img.getWidth(), img.getHeight()));
        f = Math.max(f, 1.0);
        return sharpen(scale(img, (int) Math.round(img.getWidth() * f), (int) Math.round(img.getHeight() * f)), 0.5);
    }

    /** Night scene: lifts the shadows (gamma 0.6) and removes noise. */
    static BufferedImage nightScene(BufferedImage img) {
        int[] px = pixels(median3(img));
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = (int) Math.round(255 * Math.pow(i / 255.0, 0.6));
        }
        for (int i = 0; i < px.length; i++) {
            px[i] = rgb(table[r(px[i])], table[g(px[i])], table[b(px[i])]);
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    static BufferedImage unblur(BufferedImage img) {
        return sharpen(sharpen(img, 0.8), 0.8);
    }

    /** Older (age above 30: greyer, warmer, more texture) or younger (below: smoother, brighter). */
    static BufferedImage changeAge(BufferedImage img, int age) {
        if (age < 30) {
            double s = Math.min(1.0, (30 - age) / 22.0);
            return brighten(blend(img, boxBlur(img, 2), 0.7 * s), (int) (14 * s));
        }
        double s = Math.min(1.0, (age - 30) / 50.0);
        BufferedImage out = saturate(img, 1 - 0.6 * s);
        out = tint(out, 112, 66, 20, 0.3 * s);
        return brighten(sharpen(out, 1.5 * s), (int) (-12 * s));
    }

    // levels, saturation, tint r, g, b, tint strength for each cartoon style (the app's type id)
    private static final Map<Integer, double[]> STYLES = new LinkedHashMap<>();

    static {
        STYLES.put(24, new double[]{6, 1.4, 255, 200, 150, 0.10});  // Pixar
        STYLES.put(25, new double[]{8, 1.2, 160, 200, 255, 0.10});  // 3D
        STYLES.put(26, new double[]{6, 1.0, 255, 240, 250, 0.30});  // angel
        STYLES.put(27, new double[]{5, 1.0, 150, 20, 30, 0.35});    // demon
        STYLES.put(30, new double[]{5, 1.3, 255, 255, 255, 0.00});  // character
        STYLES.put(31, new double[]{4, 0.6, 190, 150, 90, 0.35});   // ukiyo-e
        STYLES.put(32, new double[]{3, 1.1, 255, 255, 255, 0.00});  // flat
        STYLES.put(33, new double[]{4, 1.5, 255, 220, 120, 0.10});  // American comic
        STYLES.put(34, new double[]{5, 0.5, 255, 255, 255, 0.00});  // Hong Kong comic
        STYLES.put(35, new double[]{6, 1.1, 240, 220, 180, 0.15});  // classic
    }

    static boolean isCartoonStyle(int style) {
        return STYLES.containsKey(style);
    }

    /** Cartoon: posterized colours with dark edges, then the style's colour and tint. */
    static BufferedImage cartoon(BufferedImage img, int style) {
        double[] s = STYLES.get(style);
        BufferedImage base = saturate(boxBlur(img, 1), s[1]);
        int levels = (int) s[0];
        int w = img.getWidth();
        int h = img.getHeight();
        int[] px = pixels(base);
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            lum[i] = lum(px[i]);
        }
        int[] out = new int[px.length];
        double step = 255.0 / (levels - 1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int p = px[i];
                double edge = 0;
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                    int gx = lum[i - w + 1] + 2 * lum[i + 1] + lum[i + w + 1] - lum[i - w - 1] - 2 * lum[i - 1] - lum[i + w - 1];
                    int gy = lum[i + w - 1] + 2 * lum[i + w] + lum[i + w + 1] - lum[i - w - 1] - 2 * lum[i - w] - lum[i - w + 1];
                    edge = Math.sqrt(gx * gx + gy * gy);
                }
                if (edge > 160) {
                    out[i] = rgb(30, 24, 24);
                } else {
                    out[i] = rgb((int) (Math.round(r(p) / step) * step), (int) (Math.round(g(p) / step) * step),
                            (int) (Math.round(b(p) / step) * step));
                }
            }
        }
        return tint(image(w, h, out), (int) s[2], (int) s[3], (int) s[4], s[5]);
    }

    // ---- videos: 16 frames at 8 fps, longest side 256 ----

    static final int FPS = 8;
    private static final int FRAMES = 16;

    /** Photo moves: a slow zoom in while panning from left to right. */
    static List<BufferedImage> moveFrames(BufferedImage img) {
        BufferedImage small = videoSize(img);
        List<BufferedImage> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) {
            double t = i / (double) (FRAMES - 1);
            double zoom = 1 + 0.25 * t;
            frames.add(crop(small, zoom, 0.3 + 0.4 * t, 0.5));
        }
        return frames;
    }

    /** Hitchcock (dolly zoom): the background zooms in while the centre keeps its size. */
    static List<BufferedImage> dollyZoomFrames(BufferedImage img) {
        BufferedImage small = videoSize(img);
        int w = small.getWidth();
        int h = small.getHeight();
        int cw = w * 2 / 5;
        int ch = h * 2 / 5;
        BufferedImage centre = small.getSubimage((w - cw) / 2, (h - ch) / 2, cw, ch);
        List<BufferedImage> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) {
            BufferedImage frame = crop(small, 1 + 0.5 * i / (FRAMES - 1), 0.5, 0.5);
            Graphics2D g = frame.createGraphics();
            g.drawImage(centre, (w - cw) / 2, (h - ch) / 2, null);
            g.dispose();
            frames.add(frame);
        }
        return frames;
    }

    /** Image flow: a horizontal wave running down the picture. */
    static List<BufferedImage> flowFrames(BufferedImage img) {
        BufferedImage small = videoSize(img);
        int w = small.getWidth();
        int h = small.getHeight();
        int[] src = pixels(small);
        List<BufferedImage> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) {
            double phase = 2 * Math.PI * i / FRAMES;
            int[] out = new int[src.length];
            for (int y = 0; y < h; y++) {
                int shift = (int) Math.round(4 * Math.sin(2 * Math.PI * y / 40.0 + phase));
                for (int x = 0; x < w; x++) {
                    int sx = Math.max(0, Math.min(w - 1, x + shift));
                    out[y * w + x] = src[y * w + sx];
                }
            }
            frames.add(image(w, h, out));
        }
        return frames;
    }

    // ---- photo rating ----

    /**
     * Scores from 0 to 1: sharpness from the variance of the Laplacian, faceScore from the share
     * of skin-coloured pixels in the middle of the picture, meaninglessScore from how flat the
     * luminance histogram is not (low entropy = little content), quality from contrast and
     * exposure, score their mean.
     */
    static Map<String, Double> rate(BufferedImage img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] px = pixels(img);
        int[] lum = new int[px.length];
        int[] hist = new int[256];
        double sum = 0, sumSq = 0;
        for (int i = 0; i < px.length; i++) {
            lum[i] = lum(px[i]);
            hist[lum[i]]++;
            sum += lum[i];
            sumSq += (double) lum[i] * lum[i];
        }
        double mean = sum / px.length;
        double std = Math.sqrt(Math.max(0, sumSq / px.length - mean * mean));

        double lapSum = 0, lapSq = 0;
        int lapN = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int lap = lum[i - 1] + lum[i + 1] + lum[i - w] + lum[i + w] - 4 * lum[i];
                lapSum += lap;
                lapSq += (double) lap * lap;
                lapN++;
            }
        }
        double lapVar = lapN == 0 ? 0 : lapSq / lapN - sq(lapSum / lapN);
        double sharpness = lapVar / (lapVar + 300);

        int skin = 0, centre = 0;
        for (int y = h / 4; y < h * 3 / 4; y++) {
            for (int x = w / 4; x < w * 3 / 4; x++) {
                int p = px[y * w + x];
                int r = r(p), g = g(p), b = b(p);
                int max = Math.max(r, Math.max(g, b));
                int min = Math.min(r, Math.min(g, b));
                if (r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b) {
                    skin++;
                }
                centre++;
            }
        }
        double faceScore = centre == 0 ? 0 : Math.min(1.0, 3.0 * skin / centre);

        double entropy = 0;
        for (int c : hist) {
            if (c > 0) {
                double p = (double) c / px.length;
                entropy -= p * Math.log(p) / Math.log(2);
            }
        }
        double meaningless = 1 - entropy / 8;
        double quality = 0.5 * Math.min(1.0, std / 64) + 0.5 * (1 - Math.abs(mean - 128) / 128);
        double score = (sharpness + faceScore + quality + (1 - meaningless)) / 4;

        Map<String, Double> scores = new LinkedHashMap<>();
        scores.put("score", round(score));
        scores.put("faceScore", round(faceScore));
        scores.put("meaninglessScore", round(meaningless));
        scores.put("qualityScore", round(quality));
        scores.put("sharpnessScore", round(sharpness));
        return scores;
    }

    // ---- pixel operations ----

    static BufferedImage toRgb(BufferedImage img) {
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, Color.WHITE, null);
        g.dispose();
        return out;
    }

    /** Stretches luminance so that the 1st and 99th percentiles become 0 and 255. */
    static BufferedImage contrastStretch(BufferedImage img) {
        int[] px = pixels(img);
        int[] hist = new int[256];
        for (int p : px) {
            hist[lum(p)]++;
        }
        int lo = percentile(hist, px.length, 0.01);
        int hi = percentile(hist, px.length, 0.99);
        if (hi <= lo) {
            return img;
        }
        double f = 255.0 / (hi - lo);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = rgb((int) ((r(p) - lo) * f), (int) ((g(p) - lo) * f), (int) ((b(p) - lo) * f));
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    /** Unsharp mask against a 3x3 box blur. */
    static BufferedImage sharpen(BufferedImage img, double amount) {
        int[] px = pixels(img);
        int[] blur = pixels(boxBlur(img, 1));
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int q = blur[i];
            px[i] = rgb((int) (r(p) + amount * (r(p) - r(q))), (int) (g(p) + amount * (g(p) - g(q))),
                    (int) (b(p) + amount * (b(p) - b(q))));
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    static BufferedImage boxBlur(BufferedImage img, int radius) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] px = pixels(img);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) {
                        continue;
                    }
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) {
                            continue;
                        }
                        int p = px[yy * w + xx];
                        sr += r(p);
                        sg += g(p);
                        sb += b(p);
                        n++;
                    }
                }
                out[y * w + x] = rgb(sr / n, sg / n, sb / n);
            }
        }
        return image(w, h, out);
    }

    /** 3x3 median of each channel. */
    static BufferedImage median3(BufferedImage img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] px = pixels(img);
        int[] out = px.clone();
        int[] cr = new int[9], cg = new int[9], cb = new int[9];
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int k = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int p = px[(y + dy) * w + x + dx];
                        cr[k] = r(p);
                        cg[k] = g(p);
                        cb[k] = b(p);
                        k++;
                    }
                }
                Arrays.sort(cr);
                Arrays.sort(cg);
                Arrays.sort(cb);
                out[y * w + x] = rgb(cr[4], cg[4], cb[4]);
            }
        }
        return image(w, h, out);
    }

    /** factor 0 = grey, 1 = unchanged, above 1 = more colourful. */
    static BufferedImage saturate(BufferedImage img, double factor) {
        int[] px = pixels(img);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int l = lum(p);
            px[i] = rgb((int) (l + (r(p) - l) * factor), (int) (l + (g(p) - l) * factor), (int) (l + (b(p) - l) * factor));
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    static BufferedImage tint(BufferedImage img, int tr, int tg, int tb, double strength) {
        if (strength <= 0) {
            return img;
        }
        int[] px = pixels(img);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = rgb((int) (r(p) * (1 - strength) + r(p) * tr / 255.0 * strength + tr * strength * 0.2),
                    (int) (g(p) * (1 - strength) + g(p) * tg / 255.0 * strength + tg * strength * 0.2),
                    (int) (b(p) * (1 - strength) + b(p) * tb / 255.0 * strength + tb * strength * 0.2));
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    static BufferedImage brighten(BufferedImage img, int delta) {
        int[] px = pixels(img);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = rgb(r(p) + delta, g(p) + delta, b(p) + delta);
        }
        return image(img.getWidth(), img.getHeight(), px);
    }

    /** (1 - f) * a + f * b */
    static BufferedImage blend(BufferedImage a, BufferedImage b, double f) {
        int[] pa = pixels(a);
        int[] pb = pixels(b);
        for (int i = 0; i < pa.length; i++) {
            pa[i] = rgb((int) (r(pa[i]) * (1 - f) + r(pb[i]) * f), (int) (g(pa[i]) * (1 - f) + g(pb[i]) * f),
                    (int) (b(pa[i]) * (1 - f) + b(pb[i]) * f));
        }
        return image(a.getWidth(), a.getHeight(), pa);
    }

    static BufferedImage scale(BufferedImage img, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** Scaled so the longest side is at most 256, each side a multiple of 16. */
    private static BufferedImage videoSize(BufferedImage img) {
        double f = Math.min(1.0, 256.0 / Math.max(img.getWidth(), img.getHeight()));
        int w = Math.max(16, (int) Math.round(img.getWidth() * f / 16) * 16);
        int h = Math.max(16, (int) Math.round(img.getHeight() * f / 16) * 16);
        return scale(img, w, h);
    }

    /** The part 1/zoom of the size centred at (cx, cy) (fractions), scaled back to full size. */
    private static BufferedImage crop(BufferedImage img, double zoom, double cx, double cy) {
        int w = img.getWidth();
        int h = img.getHeight();
        int cw = (int) Math.round(w / zoom);
        int ch = (int) Math.round(h / zoom);
        int x = (int) Math.round(Math.max(0, Math.min(w - cw, cx * w - cw / 2.0)));
        int y = (int) Math.round(Math.max(0, Math.min(h - ch, cy * h - ch / 2.0)));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, w, h, x, y, x + cw, y + ch, null);
        g.dispose();
        return out;
    }

    private static int percentile(int[] hist, int total, double q) {
        long acc = 0;
        for (int i = 0; i < 256; i++) {
            acc += hist[i];
            if (acc >= total * q) {
                return i;
            }
        }
        return 255;
    }

    private static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    private static BufferedImage image(int w, int h, int[] px) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    private static int lum(int p) {
        return (299 * r(p) + 587 * g(p) + 114 * b(p)) / 1000;
    }

    private static int r(int p) {
        return (p >> 16) & 0xFF;
    }

    private static int g(int p) {
        return (p >> 8) & 0xFF;
    }

    private static int b(int p) {
        return p & 0xFF;
    }

    private static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }

    private static double sq(double v) {
        return v * v;
    }

    private static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }
}
