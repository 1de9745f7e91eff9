package com.example.light_year.view.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for the photo grids. With auto-measure a wrap_content RecyclerView measures
 * all its rows, so it can sit inside a scrolling parent; with a bounded height it lays out,
 * recycles and scrolls like a plain GridLayoutManager, which the pickers' load-more paging needs.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
