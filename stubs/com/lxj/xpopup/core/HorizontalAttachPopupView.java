// Stand-in for XPopup (not served by any registry here): a popup placed beside its anchor view (XPopup.Builder.atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class HorizontalAttachPopupView extends BasePopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onPlaceContent(View content, LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    /**
     * Right of the anchor when the content fits there, otherwise left of it; vertically centred on
     * the anchor and kept on screen.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View anchor = popupInfo.atView;
        if (content == null || anchor == null) return;
        int[] anchorPos = new int[2];
        int[] ownPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(ownPos);
        int ax = anchorPos[0] - ownPos[0];
        int ay = anchorPos[1] - ownPos[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = ax + anchor.getWidth() + w <= getWidth() ? ax + anchor.getWidth() : ax - w;
        x = Math.max(0, x);
        int y = ay + (anchor.getHeight() - h) / 2;
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
