/*
 * Draws a stepped slider made of a title, a horizontal track with one dot per step, a round
 * labelled thumb on the current step and a black PRO badge. onMeasure fixes the geometry that
 * onDraw and onTouchEvent share, so each step's x is startX + stepWidth * index. A drag starts
 * only on the thumb and snaps to a step when the finger comes within thumbRadius of it, notifying
 * the listener on each change. Steps from vipStep on are drawn hollow.
 */
package com.example.light_year.view.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.light_year.R;
import com.example.light_year.utils.UIUtils;

/**
 * 滑动条
 */
public class StepSeekBar extends View {

    private static final String TAG = "StepSeekBar";

    private int width;
    private Paint paint;
    private Paint textPaint;
    private Paint borderPaint;
    private float titleTextSize, vipTextSize, thumbTextSize;
    private int thumbRadius, lineHeight, halfLineHeight, margin, borderWidth, vipCornerRadius, vipTextMargin;
    private float dp1, thumbTextYOffset;
    private int mainColor;
    private int backgroundColor;
    /**
     * Set in onMeasure: startX is the first step's x, stepWidth the gap between steps, and
     * drawHeight the y of the track's centre line.
     */
    private int startX, stepWidth, drawHeight;
    private int titleTextHeight;
    private boolean mFlagMoving;
    private String titleText;

    /**
     * onMeasure divides by stepCount - 1; a single step gets the divisor 1, as it has no spacing.
     */
    private int stepCount = 5;
    /**
     * Index of the selected step, from 0 to stepCount - 1. It sets the thumb position, the end of
     * the progress line and the label index.
     */
    private int currentStep = 0;
    /**
     * Steps at this index and above are drawn white with a border. The badge sits over this step
     * until the thumb reaches it.
     */
    private int vipStep = 3;
    private static final String VIP_TEXT = "PRO";

    private OnChangeListener onChangeListener;
    private String[] stringArray;
    /**
     * Captured in onMeasure and read by onDraw to place the title, so drawing needs a measure pass
     * first.
     */
    private Paint.FontMetrics titleFontMetrics;

    public StepSeekBar(Context context) {
        this(context, null);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        titleTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, dm);
        vipTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 11, dm);
        thumbTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 11, dm);
        thumbRadius = UIUtils.dp2px(context, 10);
        lineHeight = UIUtils.dp2px(context, 8);
        margin = UIUtils.dp2px(context, 8);
        borderWidth = UIUtils.dp2px(context, 2);
        vipCornerRadius = UIUtils.dp2px(context, 4);
        vipTextMargin = UIUtils.dp2px(context, 2);
        dp1 = UIUtils.dp2px(context, 1);
        halfLineHeight = lineHeight / 2;
        mainColor = ContextCompat.getColor(getContext(), R.color.common_purple);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.seekbar_bg);

        //画线
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineHeight);
        paint.setStyle(Style.FILL);
        paint.setDither(true);
        paint.setStrokeCap(Cap.ROUND);

        //写字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Align.CENTER);
        textPaint.setTextSize(thumbTextSize);
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Baseline offset below the track centre for the thumb digits: half of the ascent height
        // less UIUtils.dip2Px(2).
        thumbTextYOffset = (-fontMetrics.ascent - UIUtils.dip2Px(2)) / 2;

        //画边框
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(mainColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();

        // textPaint is shared, so its size is switched to the title size here. Every drawing step
        // in onDraw resets its size, colour and alignment before use.
        textPaint.setTextSize(titleTextSize);
        titleFontMetrics = textPaint.getFontMetrics();
        titleTextHeight = (int) (titleFontMetrics.bottom - titleFontMetrics.top + 0.5f);
        startX = thumbRadius;
        // Width 300, thumbRadius 30 and five steps give stepWidth (300 - 60) / 4 = 60. The steps
        // then sit at x 30, 90, 150, 210 and 270, and the end steps leave room for a full thumb.
        stepWidth = (width - thumbRadius * 2) / Math.max(stepCount - 1, 1);
        drawHeight = titleTextHeight + margin + thumbRadius;
        // Height is the title, the margin and one thumb diameter. drawHeight puts the track centre
        // one radius above the bottom, so the thumb just fits.
        setMeasuredDimension(width, titleTextHeight + margin + thumbRadius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //写标题
        if (titleText != null) {
            textPaint.setTextSize(titleTextSize);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Align.LEFT);
            canvas.drawText(titleText, 0, -titleFontMetrics.top, textPaint);
        }

        //画底线
        paint.setColor(backgroundColor);
        canvas.drawLine(startX, drawHeight, width - thumbRadius, drawHeight, paint);
        //画进度线
        paint.setColor(mainColor);
        canvas.drawLine(startX, drawHeight, startX + stepWidth * currentStep, drawHeight, paint);

        //设置小字的尺寸
        textPaint.setTextSize(vipTextSize);
        final Paint.FontMetrics vipTextFontMetrics = textPaint.getFontMetrics();
        final float drawVipTextHeight = vipTextFontMetrics.bottom - vipTextFontMetrics.top;
        final float drawVipTextWidth = textPaint.measureText(VIP_TEXT);
        final float vipWidth = drawVipTextWidth + dp1 * 4;
        for (int i = 0; i < stepCount; i++) {
            int current_x = startX + stepWidth * i;

            // Passed steps get small background-coloured dots over the progress line, the current
            // step gets the full thumb, and later steps get small dots. Any of them at or past
            // vipStep is drawn white with a border instead of purple.
            if (i < currentStep) {
                //画灰色的点
                paint.setColor(backgroundColor);
                canvas.drawCircle(current_x, drawHeight, halfLineHeight, paint);
            } else if (i == currentStep) {
                if (i < vipStep) {
                    //画紫色圆
                    paint.setColor(mainColor);
                    canvas.drawCircle(current_x, drawHeight, thumbRadius, paint);
                } else {
                    //画空心点
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(current_x, drawHeight, thumbRadius, paint);
                    //画边框
                    canvas.drawCircle(current_x, drawHeight, thumbRadius - (borderWidth >> 1), borderPaint);
                }
            } else {
                if (i < vipStep) {
                    //画紫色的点
                    paint.setColor(mainColor);
                    canvas.drawCircle(current_x, drawHeight, halfLineHeight, paint);
                } else {
                    //画空心点
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(current_x, drawHeight, halfLineHeight, paint);
                    //画边框
                    canvas.drawCircle(current_x, drawHeight, halfLineHeight, borderPaint);
                }
            }

            // Since && binds tighter than ||, the badge goes over the vipStep dot while the thumb
            // is before it, and over the thumb itself once the thumb is at or past it. At most one
            // step gets it per draw.
            if (currentStep < vipStep && i == vipStep || currentStep >= vipStep && i == currentStep) {
                //画黑色圆角矩形
                float dx = 0;
                // On the last step the badge shifts left by half its width, so it ends at the
                // step's x instead of reaching half its width beyond it.
                if (i == stepCount - 1) {
                    dx = vipWidth / 2.0f;
                }
                paint.setColor(Color.BLACK);
                // This local startX shadows the field, and current_x already includes the field's
                // offset. The badge's top sits vipTextMargin above the thumb's top.
                float startX = current_x - vipWidth / 2.0f;
                float startY = drawHeight - thumbRadius - drawVipTextHeight - vipTextMargin;
                canvas.drawRoundRect(startX - dx, startY, startX + vipWidth - dx, startY + drawVipTextHeight, vipCornerRadius, vipCornerRadius, paint);
                //画vip字样
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Align.CENTER);
                canvas.drawText(VIP_TEXT, current_x - dx, startY + drawVipTextHeight / 2.0f - vipTextFontMetrics.ascent / 2.0f - dp1, textPaint);
            }
        }

        //画数字
        if (currentStep < vipStep) {
            textPaint.setColor(Color.WHITE);
        } else {
            textPaint.setColor(Color.BLACK);
        }
        textPaint.setTextSize(thumbTextSize);
        textPaint.setTextAlign(Align.CENTER);
        // The digits were made white for the purple thumb and black for the hollow one. Without
        // labels, the text is × followed by the index; with labels, setStringArray keeps
        // currentStep inside the array.
        String currentText = stringArray != null ? stringArray[currentStep] : "×" + currentStep;
        canvas.drawText(currentText, startX + currentStep * stepWidth, drawHeight + thumbTextYOffset, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only x is checked, so a press anywhere in the thumb's column starts a drag, and
                // the parent is then kept from intercepting the gesture.
                if (isInThumbArea(event.getX())) {
                    mFlagMoving = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mFlagMoving) {
                    break;
                }
                // Picks the first step whose x is within thumbRadius of the finger and differs
                // from the current step. Between those zones the thumb stays put, so the listener
                // fires only on an actual change.
                for (int i = 0; i < stepCount; i++) {
                    int realx = startX + stepWidth * i;
                    if (isNearStep(realx, event.getX()) && i != currentStep) {
                        currentStep = i;
                        invalidate();
                        if (onChangeListener != null) {
                            onChangeListener.onStepChange(currentStep);
                        }
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                mFlagMoving = false;
                break;
        }
        return true;
    }

    private boolean isNearStep(int stepX, float x) {
        // Open interval of one radius on each side: with thumbRadius 30, the step at x 90 matches
        // 60 < x < 120.
        return (stepX - thumbRadius) < x && x < (stepX + thumbRadius);
    }

    private boolean isInThumbArea(float x) {
        int realThumbX = getThumbX();
        return realThumbX - thumbRadius < x && x < realThumbX + thumbRadius;
    }

    private int getThumbX() {
        return startX + currentStep * stepWidth;
    }

    public void setStringArray(String[] strings) {
        // A null or empty array is ignored. Otherwise the step count follows the array length, the
        // thumb stays on the last label at most, and the relayout gives stepWidth the new count.
        if (strings == null || strings.length <= 0) {
            return;
        }
        stringArray = strings;
        stepCount = strings.length;
        currentStep = Math.min(currentStep, stepCount - 1);
        requestLayout();
        invalidate();
    }

    public void setVipStep(int vipStep) {
        this.vipStep = vipStep;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onStepChange(int step);
    }
}
