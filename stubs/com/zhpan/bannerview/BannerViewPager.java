// Stand-in for BannerViewPager (not served by any registry here): a ViewPager2 banner whose pages come from a BaseBannerAdapter and that turns its pages at a set interval.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * create(list) fills the pages and starts the loop, which moves to the next page (wrapping to
 * the first) every interval ms while the banner is in a window; stopLoop() stops it. With
 * setLifecycleRegistry the loop also stops when the owner pauses and restarts when it resumes.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.PageTransformer> pageTransformers = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private boolean created;
    private boolean looping;
    private int interval = 3000;
    private int scrollDuration;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private float pageScale = 1f;
    private boolean defaultTransformer = true;
    private int indicatorVisibility = VISIBLE;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            } else if (event == Lifecycle.Event.ON_RESUME && created && isAttachedToWindow()) {
                startLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Kept only: ViewPager2 has no settable page-change duration.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /**
     * Kept only; the side pages' look comes from the page transformers.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /**
     * Width of the neighbouring pages left visible on each side.
     */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /**
     * Kept only: this stand-in draws no indicator of its own.
     */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    /**
     * Kept only: this stand-in draws no indicator of its own.
     */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.indicatorNormalColor = normalColor;
        this.indicatorCheckedColor = checkedColor;
        return this;
    }

    /**
     * Drops the margin between pages that create() would otherwise add.
     */
    public BannerViewPager<T> removeDefaultPageTransformer() {
        defaultTransformer = false;
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        pageTransformers.add(transformer);
        return this;
    }

    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        adapter.setData(data);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (defaultTransformer && pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        for (ViewPager2.PageTransformer t : pageTransformers) transformer.addTransformer(t);
        viewPager.setPageTransformer(transformer);
        if (revealWidth > 0) {
            View inner = viewPager.getChildAt(0);
            if (inner instanceof RecyclerView) {
                int padding = revealWidth + pageMargin;
                inner.setPadding(padding, 0, padding, 0);
                ((RecyclerView) inner).setClipToPadding(false);
                viewPager.setOffscreenPageLimit(1);
            }
        }
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        created = true;
        stopLoop();
        if (isAttachedToWindow()) startLoop();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    private void startLoop() {
        if (looping || adapter == null || adapter.getItemCount() < 2 || interval <= 0) return;
        looping = true;
        handler.postDelayed(loopRunnable, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (created) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
