/*
 * Clips the image's drawing to a rounded rectangle. The clip path is rebuilt from the view's size
 * whenever that size changes, and each draw clips the canvas to that path around the normal image
 * drawing.
 */
package com.example.light_year.view.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to rounded corners. Glide, clicks and long clicks work as on a
 * plain ImageView; only the drawable is clipped, not the background.
 */
public class RadiusImageView extends AppCompatImageView {

    private static final float DEFAULT_RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radius in pixels, from the dp default; at density 3 the 8dp default gives 24px.
        radius = DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipRect.set(0, 0, w, h);
        clipPath.reset();
        // The radius is fixed at construction, so the path only changes with the size.
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring drops the clip, so anything drawn after onDraw is not rounded.
        canvas.restoreToCount(save);
    }
}
