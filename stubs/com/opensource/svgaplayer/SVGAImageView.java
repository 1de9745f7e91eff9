// Stand-in for SVGAPlayer (not served by any registry here): an ImageView that shows an animation's placeholder and plays it as a timed loop.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * startAnimation() plays the SVGADrawable it shows, pass after pass (the animation loops until it
 * is paused or stopped): onStep for each frame, onRepeat at the end of each pass. pauseAnimation
 * reports onPause, stopAnimation reports onFinished.
 */
public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private boolean animating;
    private int frame;

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!animating) return;
            frame++;
            if (callback != null) callback.onStep(frame, frame / (double) SVGAVideoEntity.FRAMES);
            if (frame >= SVGAVideoEntity.FRAMES) {
                frame = 0;
                if (callback != null) callback.onRepeat();
            }
            if (animating) postDelayed(this, 1000 / SVGAVideoEntity.FPS);
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        if (animating || !(getDrawable() instanceof SVGADrawable)) return;
        animating = true;
        postDelayed(frameRunnable, 1000 / SVGAVideoEntity.FPS);
    }

    public void pauseAnimation() {
        if (!animating) return;
        animating = false;
        removeCallbacks(frameRunnable);
        if (callback != null) callback.onPause();
    }

    /**
     * clear also removes the drawable.
     */
    public void stopAnimation(boolean clear) {
        boolean wasAnimating = animating;
        animating = false;
        removeCallbacks(frameRunnable);
        frame = 0;
        if (clear) setImageDrawable(null);
        if (wasAnimating && callback != null) callback.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(false);
        super.onDetachedFromWindow();
    }
}
