/*
 * Shows a list of strings as a vertical ticker: two stacked TextViews take turns sliding up out of
 * view and in from below, one step every 3000 ms. setList stores the list, sets text colour and
 * size from the isFromColor code, and appends the first item to the end. startScroll shows the
 * first item and posts a self-repeating Runnable on a Handler, and stopScroll removes it. For
 * codes 2 and 3, each new text is re-spanned so a fixed phrase is coloured.
 */
package com.example.light_year.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.light_year.R;
import com.example.light_year.utils.StringDesignUtil;

import java.util.List;

public class ScrollTextView extends LinearLayout {

    private TextView mBannerTV1;
    private TextView mBannerTV2;
    private Handler handler;
    private Runnable runnable;
    private List<String> list;
    /**
     * Flips on each tick: when true TV1 slides out and TV2 slides in, when false the roles swap.
     */
    private boolean isShow = false;
    /**
     * Index of the next item to show; the runnable advances it by one each tick.
     */
    private int position = 0;
    /**
     * Slide distance in pixels, since translationY is measured in pixels.
     */
    private int offsetY = 100;

    private int startY1;
    private int endY1;
    private int startY2;
    private int endY2;
    private int isFromColor;
    /**
     * Guards startScroll so that repeated calls post only one pending runnable.
     */
    private boolean hasPostRunnable = false;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        mBannerTV1 = (TextView) view.findViewById(R.id.tv_banner1);
        mBannerTV2 = (TextView) view.findViewById(R.id.tv_banner2);
        // Created with no looper argument, so it runs the runnable on the looper of the thread
        // that builds the view.
        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;

                // Resets once the last index is reached; it works because the last item is a copy
                // of the first. With [A,B,C] stored as [A,B,C,A], the ticks show B, C, A, then
                // reset to 0, show A again in the other view and then B, with no visible jump.
                if (position >= list.size() - 1) {
                    position = 0;
                }

                if (isShow) {
                    mBannerTV1.setText(list.get(position++));
                    mBannerTV2.setText(list.get(position));
                } else {
                    mBannerTV2.setText(list.get(position++));
                    mBannerTV1.setText(list.get(position));
                }

                // Re-applies the span after the plain text is set, because setText replaced the
                // earlier spanned text.
                if (isFromColor == 3) {
                    mBannerTV1.setText(StringDesignUtil.getSpanned(mBannerTV1.getText().toString(), "终身会员", "#E7B05D"));
                    mBannerTV2.setText(StringDesignUtil.getSpanned(mBannerTV2.getText().toString(), "终身会员", "#E7B05D"));
                } else if (isFromColor == 2) {
                    mBannerTV1.setText(StringDesignUtil.getSpanned(mBannerTV1.getText().toString(), "终身会员", "#F53D2D"));
                    mBannerTV2.setText(StringDesignUtil.getSpanned(mBannerTV2.getText().toString(), "终身会员", "#F53D2D"));
                }

                // When isShow is true, TV1 moves from 0 to -100 (up and out) while TV2 moves from
                // 100 to 0 (in from below); when false the two roles swap.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1).setDuration(300).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2).setDuration(300).start();

                // Re-posts itself, so the cycle repeats until stopScroll removes it.
                handler.postDelayed(this, 3000);
            }
        };
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Appends to the list object that is passed in, so the caller's list grows by one item when it
     * has two or more items. It must run before startScroll, which reads list directly.
     */
    public void setList(Context context, List<String> list, int isFromColor) {
        this.list = list;
        this.isFromColor = isFromColor;

        if(isFromColor == 3) {
            mBannerTV1.setTextColor(context.getResources().getColor(R.color.white));
            mBannerTV2.setTextColor(context.getResources().getColor(R.color.white));
            mBannerTV1.setTextSize(11);
            mBannerTV2.setTextSize(11);
        } else if(isFromColor == 2) {
            mBannerTV1.setTextColor(context.getResources().getColor(R.color.white));
            mBannerTV2.setTextColor(context.getResources().getColor(R.color.white));
            mBannerTV1.setTextSize(12);
            mBannerTV2.setTextSize(12);
        } else {
            mBannerTV1.setTextColor(context.getResources().getColor(R.color.process_vip_color));
            mBannerTV2.setTextColor(context.getResources().getColor(R.color.process_vip_color));
            mBannerTV1.setTextSize(12);
            mBannerTV2.setTextSize(12);
        }

        // Repeat the first item at the end so the scroll wraps around seamlessly
        if (list.size() > 1)
            list.add(list.get(0));
    }

    public void startScroll() {
        // An empty list leaves both views unchanged and posts nothing; a single item is shown
        // without scrolling.
        if (list.size() > 0) {
            mBannerTV1.setText(list.get(0));
            if (isFromColor == 3) {
                mBannerTV1.setText(StringDesignUtil.getSpanned(mBannerTV1.getText().toString(), "终身会员", "#E7B05D"));
                mBannerTV2.setText(StringDesignUtil.getSpanned(mBannerTV2.getText().toString(), "终身会员", "#E7B05D"));
            } else if (isFromColor == 2) {
                mBannerTV1.setText(StringDesignUtil.getSpanned(mBannerTV1.getText().toString(), "终身会员", "#F53D2D"));
                mBannerTV2.setText(StringDesignUtil.getSpanned(mBannerTV2.getText().toString(), "终身会员", "#F53D2D"));
            }

            if (list.size() > 1) {
                if (!hasPostRunnable) {
                    hasPostRunnable = true;
                    handler.postDelayed(runnable, 3000);
                }
            } else {
                hasPostRunnable = false;
            }
        }
    }

    /**
     * Removes any pending tick and clears the guard, so a later startScroll can post again.
     */
    public void stopScroll() {
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }
}
