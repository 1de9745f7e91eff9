/*
 * Draws a solid fill whose top edge is a downward curve. The shape starts at both top corners and
 * dips to its lowest point at the middle, and the space above the curve stays unpainted. init
 * reads the dip depth and the color from XML once, onMeasure records the size, and onDraw builds
 * the path from these values.
 */
package com.example.light_year.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.light_year.R;

public class ArcBackgroundView extends View {
    /**
     * View的宽度
     */
    private int mWidth;
    /**
     * View的高度
     */
    private int mHeight;
    /**
     * 此拱形View的高度
     */
    private int mArcImageViewTopHeight;
    /**
     * Path
     */
    private Path mPath;
    private int color;
    /**
     * Fill paint set up once in init. Its color does not change after construction.
     */
    private Paint paint;

    public ArcBackgroundView(final Context context) {
        this(context, null);
    }

    public ArcBackgroundView(final Context context, final
    AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcBackgroundView(final Context context, final
    AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ArcBackgroundView(final Context context, final
    AttributeSet attrs, final int defStyleAttr, final int
                                     defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ArcBackgroundView);
        // Indices point into the ArcBackgroundView styleable array. A missing depth gives 0, which
        // is a flat top. A missing color gives mine_bg_color.
        mArcImageViewTopHeight = ta.getDimensionPixelOffset(2, 0);
        color = ta.getColor(1, context.getResources().getColor(R.color.mine_bg_color));
        // The TypedArray goes back to the pool here and must not be read afterwards.
        ta.recycle();
        mPath = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.moveTo(0, 0);
        // The control point sits at twice the depth because a quadratic curve only reaches halfway
        // to it. With a depth of 40 px the control point is at y 80, and the curve's middle point
        // lands at y 40.
        mPath.quadTo(mWidth / 2, mArcImageViewTopHeight * 2, mWidth, 0);
        mPath.lineTo(mWidth, mHeight);
        mPath.lineTo(0, mHeight);
        mPath.lineTo(0, 0);
        mPath.close();
        canvas.drawPath(mPath, paint);
    }
}
