// Stand-in for XPopup (not served by any registry here): an attached popup drawn on a rounded bubble of a set colour.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

public class BubbleHorizontalAttachPopupView extends HorizontalAttachPopupView {
    private int bubbleBgColor = Color.WHITE;

    public BubbleHorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleHorizontalAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        return this;
    }

    @Override
    protected void onPlaceContent(View content, LayoutParams lp) {
        super.onPlaceContent(content, lp);
        // The layout's own background wins; the bubble is drawn only behind bare content.
        if (content.getBackground() == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(bubbleBgColor);
            bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            content.setBackground(bubble);
        }
    }
}
