/*
 * VideoView subclass that changes only measurement; the three constructors pass their arguments to
 * VideoView unchanged.
 */
package com.example.light_year.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IVideoView extends VideoView {
    public IVideoView(Context context) {
        super(context);
    }

    public IVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IVideoView(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Fill the available space instead of keeping the video's aspect ratio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST, and 0 when the spec
        // is UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
    }


}
