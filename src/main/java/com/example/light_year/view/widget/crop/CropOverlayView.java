package com.example.light_year.view.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over the image: outside it the image is dimmed. Dragging a corner or an
 * edge resizes the frame, dragging inside moves it; it always stays within the image bounds. With
 * a fixed ratio (width / height) resizing keeps that ratio.
 */
public class CropOverlayView extends View {

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    /**
     * Area of the view where the image is shown; the frame stays inside it.
     */
    private final RectF imageBounds = new RectF();
    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minSize;
    private final float cornerLength;

    /**
     * width / height of the frame; 0 = no ratio.
     */
    private float ratio;
    private boolean fixedRatio;
    private int dragHandle;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        cornerLength = 20 * density;
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1 * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    /**
     * Sets the image area (view coordinates). When it changes, the frame is reset to the current
     * ratio.
     */
    void setImageBounds(RectF bounds) {
        if (!bounds.equals(imageBounds)) {
            imageBounds.set(bounds);
            resetFrame();
        }
    }

    RectF getImageBounds() {
        return imageBounds;
    }

    RectF getFrame() {
        return frame;
    }

    float getRatio() {
        return ratio;
    }

    /**
     * Resets the frame to the largest centred rectangle of the given ratio inside the image, or
     * to the whole image for ratio 0. With fixed, resizing keeps that ratio afterwards.
     */
    void setRatio(float ratio, boolean fixed) {
        this.ratio = ratio;
        this.fixedRatio = fixed && ratio > 0;
        resetFrame();
    }

    private void resetFrame() {
        frame.set(fitRect(imageBounds, ratio));
        invalidate();
    }

    /**
     * Largest rectangle of the given ratio (width / height) centred in bounds; bounds itself for
     * ratio 0.
     */
    static RectF fitRect(RectF bounds, float ratio) {
        RectF rect = new RectF(bounds);
        if (ratio <= 0 || bounds.isEmpty()) {
            return rect;
        }
        if (bounds.width() / bounds.height() > ratio) {
            float w = bounds.height() * ratio;
            rect.left = bounds.centerX() - w / 2;
            rect.right = rect.left + w;
        } else {
            float h = bounds.width() / ratio;
            rect.top = bounds.centerY() - h / 2;
            rect.bottom = rect.top + h;
        }
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, borderPaint);

        float l = frame.left, t = frame.top, r = frame.right, b = frame.bottom;
        float c = Math.min(cornerLength, Math.min(frame.width(), frame.height()) / 2);
        canvas.drawLine(l, t, l + c, t, cornerPaint);
        canvas.drawLine(l, t, l, t + c, cornerPaint);
        canvas.drawLine(r, t, r - c, t, cornerPaint);
        canvas.drawLine(r, t, r, t + c, cornerPaint);
        canvas.drawLine(l, b, l + c, b, cornerPaint);
        canvas.drawLine(l, b, l, b - c, cornerPaint);
        canvas.drawLine(r, b, r - c, b, cornerPaint);
        canvas.drawLine(r, b, r, b - c, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragHandle = findHandle(x, y);
                if (dragHandle == 0) {
                    return false;
                }
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragHandle == MOVE) {
                    move(x - lastX, y - lastY);
                } else if (dragHandle != 0) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragHandle = 0;
                return true;
        }
        return true;
    }

    /**
     * Edges within touchRadius of the point (a corner is two edges), else MOVE inside the frame,
     * else 0.
     */
    private int findHandle(float x, float y) {
        boolean inX = x > frame.left - touchRadius && x < frame.right + touchRadius;
        boolean inY = y > frame.top - touchRadius && y < frame.bottom + touchRadius;
        float dl = Math.abs(x - frame.left);
        float dr = Math.abs(x - frame.right);
        float dt = Math.abs(y - frame.top);
        float db = Math.abs(y - frame.bottom);
        int handle = 0;
        if (inY && Math.min(dl, dr) <= touchRadius) {
            handle |= dl <= dr ? LEFT : RIGHT;
        }
        if (inX && Math.min(dt, db) <= touchRadius) {
            handle |= dt <= db ? TOP : BOTTOM;
        }
        if (handle == 0 && frame.contains(x, y)) {
            handle = MOVE;
        }
        return handle;
    }

    private void move(float dx, float dy) {
        dx = clamp(dx, imageBounds.left - frame.left, imageBounds.right - frame.right);
        dy = clamp(dy, imageBounds.top - frame.top, imageBounds.bottom - frame.bottom);
        frame.offset(dx, dy);
    }

    private void resize(float x, float y) {
        boolean l = (dragHandle & LEFT) != 0;
        boolean r = (dragHandle & RIGHT) != 0;
        boolean t = (dragHandle & TOP) != 0;
        boolean b = (dragHandle & BOTTOM) != 0;
        if (!fixedRatio) {
            if (l) frame.left = clamp(x, imageBounds.left, frame.right - minSize);
            if (r) frame.right = clamp(x, frame.left + minSize, imageBounds.right);
            if (t) frame.top = clamp(y, imageBounds.top, frame.bottom - minSize);
            if (b) frame.bottom = clamp(y, frame.top + minSize, imageBounds.bottom);
            return;
        }
        // The opposite side stays put; dragging a single edge keeps the frame centred on the other axis.
        float ax = l ? frame.right : r ? frame.left : frame.centerX();
        float ay = t ? frame.bottom : b ? frame.top : frame.centerY();
        float maxW = l ? ax - imageBounds.left : r ? imageBounds.right - ax
                : 2 * Math.min(ax - imageBounds.left, imageBounds.right - ax);
        float maxH = t ? ay - imageBounds.top : b ? imageBounds.bottom - ay
                : 2 * Math.min(ay - imageBounds.top, imageBounds.bottom - ay);
        float w = l ? ax - x : r ? x - ax : 0;
        float h = t ? ay - y : b ? y - ay : 0;
        // A corner follows whichever side the pointer pulls further; an edge follows its own axis.
        w = Math.max(w, h * ratio);
        float minW = Math.max(minSize, minSize * ratio);
        w = Math.min(Math.max(w, minW), maxW);
        h = w / ratio;
        if (h > maxH) {
            h = maxH;
            w = h * ratio;
        }
        frame.left = l ? ax - w : r ? ax : ax - w / 2;
        frame.right = frame.left + w;
        frame.top = t ? ay - h : b ? ay : ay - h / 2;
        frame.bottom = frame.top + h;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
