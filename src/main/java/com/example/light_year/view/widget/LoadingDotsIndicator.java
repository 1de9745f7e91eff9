/*
 * Draws a row of dots, one per page of a ViewPager2, with a separate selected dot laid over the
 * row and moved to the current page's dot. setViewPager2 must run before setCurrentItem or
 * refreshDots, since it sets the pager and adapter they use. It also keeps the row in step with
 * the adapter's changes. A loading spinner inside the dots is shown only for the dot at
 * loadingIndex.
 */
package com.example.light_year.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.light_year.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDotsIndicator extends FrameLayout {
    private static final String TAG = "LoadingDotsIndicator";
    private View dotIndicatorView;
    private ViewPager2 viewPager2;
    private RecyclerView.Adapter adapter;
    private Context context;
    private LinearLayout linearLayout;
    /**
     * -1 matches no dot, so no spinner shows.
     */
    private int loadingIndex = -1;

    public LoadingDotsIndicator(Context context) {
        this(context, null);
    }

    public LoadingDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row is added before the selected dot, so the FrameLayout draws the selected dot on
        // top of it.
        addView(linearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setUpDotIndicator();
    }

    private void setUpDotIndicator() {
        // Removes an earlier selected dot, if one exists, so only one is ever attached.
        if (dotIndicatorView != null &&
                indexOfChild(dotIndicatorView) != -1) {
            removeView(dotIndicatorView);
        }
        dotIndicatorView = buildDot(true);
        addView(dotIndicatorView);
    }

    private View buildDot(boolean isSelected) {
        // Passing this as parent with attachToRoot false gives the dot its layout params without
        // attaching it; the caller adds it. Each dot layout holds the ivDot and ivLoading views
        // that this class uses.
        View inflate = LayoutInflater.from(context).inflate(R.layout.loading_dot_layout, this, false);
        ImageView ivDot = inflate.findViewById(R.id.ivDot);
        ivDot.setBackgroundResource(isSelected ? R.drawable.indicator_circle_bg_selected : R.drawable.indicator_circle_bg_default);
        return inflate;
    }

    public void addDot(int position) {
        View view = buildDot(false);
        linearLayout.addView(view);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        adapter = viewPager2.getAdapter();
        // The pager must have its adapter set before this call, or it throws.
        if (adapter == null) {
            throw new RuntimeException("adapter is null");
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The row and the selected dot both sit at the frame's top left, so a dot's left
                // within the row is the offset needed. With 20 px dots, page 2 has a left of 40
                // and the selected dot moves 40 px right. Before the row is laid out, getLeft
                // returns 0.
                dotIndicatorView.setTranslationX(linearLayout.getChildAt(position).getLeft());
                refreshLoading();
            }
        });
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Any change or insertion rebuilds the whole row from the adapter's count.
                refreshDots();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                refreshDots();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                // itemCount dots are removed, starting at positionStart.
                linearLayout.removeViews(positionStart, itemCount);
            }
        });
        // Builds dots for the pages the adapter already holds.
        refreshDots();
    }

    public void refreshDots() {
        refreshDotsCount();
    }

    private void refreshDotsCount() {
        // Afterwards the row holds one dot per adapter item. An empty adapter leaves the row
        // empty.
        linearLayout.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addDot(i);
        }
    }

    public void setCurrentItem(int position) {
        viewPager2.setCurrentItem(position);
    }

    public void setLoadingIndex(int loadingIndex) {
        this.loadingIndex = loadingIndex;
        refreshLoading();
    }

    private void refreshLoading() {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            AVLoadingIndicatorView ivLoading = child.findViewById(R.id.ivLoading);
            // An index outside the row hides every spinner. With 3 dots and loadingIndex 1, only
            // the second dot's spinner shows.
            if (i == loadingIndex) {
                ivLoading.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the spinner's space in the dot layout.
                ivLoading.setVisibility(INVISIBLE);
            }
        }
    }
}
