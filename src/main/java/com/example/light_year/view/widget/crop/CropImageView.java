package com.example.light_year.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.light_year.databinding.CropImageViewBinding;

/**
 * Shows one bitmap (fit to the view, centred) under a CropOverlayView frame, and crops the bitmap
 * to the part under the frame.
 */
public class CropImageView extends FrameLayout {

    public interface OnCropListener {
        void onCropFinish(Bitmap bitmap);
    }

    private final ImageView imgCrop;
    private final CropOverlayView overlayCrop;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CropImageViewBinding binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
        imgCrop = binding.imgCrop;
        overlayCrop = binding.overlayCrop;
        // The image area handed to the overlay is computed for this scale type.
        imgCrop.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imgCrop.setImageBitmap(bitmap);
        updateImageBounds();
    }

    /**
     * Fixed ratio (width / height) of the crop frame, e.g. 0.5f for 1:2, 16f / 9f for 16:9.
     */
    public void setRatio(float ratio) {
        setRatio(ratio, true);
    }

    /**
     * Resets the frame to the given ratio (0 = the whole image); with fixed the frame keeps that
     * ratio while the user resizes it, otherwise it can be resized freely.
     */
    public void setRatio(float ratio, boolean fixed) {
        overlayCrop.setRatio(ratio, fixed);
    }

    /**
     * Crops the bitmap to the frame (in bitmap pixels) and hands the result to listener on the
     * main thread. With inBackground the cropping itself runs on a worker thread.
     */
    public void crop(OnCropListener listener, boolean inBackground) {
        if (bitmap == null) {
            return;
        }
        Bitmap source = bitmap;
        Rect area = cropArea(source);
        if (inBackground) {
            new Thread(() -> {
                Bitmap result = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
                mainHandler.post(() -> listener.onCropFinish(result));
            }).start();
        } else {
            listener.onCropFinish(Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height()));
        }
    }

    /**
     * The frame mapped to bitmap pixels. Before the view is laid out there is no frame yet, and
     * the centred area of the current ratio is used.
     */
    private Rect cropArea(Bitmap source) {
        int bw = source.getWidth();
        int bh = source.getHeight();
        RectF bounds = overlayCrop.getImageBounds();
        RectF frame = overlayCrop.getFrame();
        RectF area;
        if (bounds.isEmpty() || frame.isEmpty()) {
            area = CropOverlayView.fitRect(new RectF(0, 0, bw, bh), overlayCrop.getRatio());
        } else {
            float scale = bw / bounds.width();
            area = new RectF((frame.left - bounds.left) * scale, (frame.top - bounds.top) * scale,
                    (frame.right - bounds.left) * scale, (frame.bottom - bounds.top) * scale);
        }
        int left = Math.max(0, Math.min(Math.round(area.left), bw - 1));
        int top = Math.max(0, Math.min(Math.round(area.top), bh - 1));
        int right = Math.max(left + 1, Math.min(Math.round(area.right), bw));
        int bottom = Math.max(top + 1, Math.min(Math.round(area.bottom), bh));
        return new Rect(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateImageBounds();
    }

    /**
     * Tells the overlay where the bitmap is drawn (FIT_CENTER inside imgCrop), in overlay
     * coordinates.
     */
    private void updateImageBounds() {
        if (bitmap == null || imgCrop.getWidth() == 0 || imgCrop.getHeight() == 0) {
            return;
        }
        float vw = imgCrop.getWidth() - imgCrop.getPaddingLeft() - imgCrop.getPaddingRight();
        float vh = imgCrop.getHeight() - imgCrop.getPaddingTop() - imgCrop.getPaddingBottom();
        float scale = Math.min(vw / bitmap.getWidth(), vh / bitmap.getHeight());
        float dw = bitmap.getWidth() * scale;
        float dh = bitmap.getHeight() * scale;
        float l = imgCrop.getLeft() - overlayCrop.getLeft() + imgCrop.getPaddingLeft() + (vw - dw) / 2;
        float t = imgCrop.getTop() - overlayCrop.getTop() + imgCrop.getPaddingTop() + (vh - dh) / 2;
        overlayCrop.setImageBounds(new RectF(l, t, l + dw, t + dh));
    }
}
