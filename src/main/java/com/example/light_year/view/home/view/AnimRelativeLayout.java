package com.example.light_year.view.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that shrinks slightly while pressed and springs back on release, as feedback on
 * a tappable row. Touches still go through the normal handling, so click listeners fire as usual.
 */
public class AnimRelativeLayout extends RelativeLayout {

    private static final float PRESSED_SCALE = 0.95f;
    private static final long ANIM_DURATION_MS = 100;

    public AnimRelativeLayout(Context context) {
        super(context);
    }

    public AnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a row that takes the touch (i.e. is clickable) will also get the release.
                if (handled) {
                    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(ANIM_DURATION_MS).start();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(ANIM_DURATION_MS).start();
                break;
        }
        return handled;
    }
}
