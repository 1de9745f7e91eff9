/*
 * Holds the FrameLayout that an express ad view is placed into.
 */
package com.example.light_year.gromore.holder;

import android.widget.FrameLayout;

public class ExpressAdViewHolder {
    public FrameLayout mAdContainerView;

    public ExpressAdViewHolder() {
    }
}
