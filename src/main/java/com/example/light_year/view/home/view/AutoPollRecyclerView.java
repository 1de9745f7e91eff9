package com.example.light_year.view.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls its list by itself, a few pixels every frame, once start() is called.
 * At the end of the list it jumps back to the first item and goes on. It stops when it leaves the
 * window.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long POLL_DELAY_MS = 16;
    private static final int POLL_STEP_PX = 2;

    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // scrollBy only moves along the axis the layout manager scrolls in.
            if (canScrollHorizontally(1) || canScrollVertically(1)) {
                scrollBy(POLL_STEP_PX, POLL_STEP_PX);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, POLL_DELAY_MS);
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts scrolling; calling it again restarts the timer instead of adding a second one.
     */
    public void start() {
        stop();
        running = true;
        postDelayed(pollTask, POLL_DELAY_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing else stops the scrolling, so the posted task ends with the view.
        stop();
        super.onDetachedFromWindow();
    }
}
