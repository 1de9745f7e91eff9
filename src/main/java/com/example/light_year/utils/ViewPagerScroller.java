/*
 * A Scroller that discards the duration callers ask for and uses its own value, 2000 ms unless
 * setScrollDuration changes it. initViewPagerScroll swaps it in for the ViewPager's private
 * mScroller field by reflection, so that pager's page-change animations run at that duration. Each
 * startScroll reads the field afresh, so a change applies from the next scroll.
 */
package com.example.light_year.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 2000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context,interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator,flywheel);
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored; ViewPager passes its own computed value here, and
        // mScrollDuration replaces it.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // If the field lookup or the set fails, the error is only printed and the pager keeps
            // its own scroller.
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
