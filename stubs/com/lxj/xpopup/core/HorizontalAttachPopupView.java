// Stand-in for XPopup (not served by any registry here): a popup placed beside its anchor view (XPopup.Builder.atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The content goes right of the anchor when it fits there, else left of it when it fits there,
 * else on the roomier side, narrowed to that room; vertically it is centred on the anchor and
 * kept on screen.
 */
public class HorizontalAttachPopupView extends BasePopupView {
    private final int[] anchorPos = new int[2];
    private final int[] ownPos = new int[2];

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onPlaceContent(View content, LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
        // Beside an anchor the content can't take the whole width.
        if (lp.width == LayoutParams.MATCH_PARENT) lp.width = LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupImplView();
        if (content == null || popupInfo.atView == null) return;
        locateAnchor();
        int room = Math.max(roomLeft(), roomRight());
        if (room > 0 && content.getMeasuredWidth() > room) {
            content.measure(MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View anchor = popupInfo.atView;
        if (content == null || anchor == null) return;
        locateAnchor();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        boolean onRight = w <= roomRight() || (w > roomLeft() && roomRight() >= roomLeft());
        int x = onRight ? anchorPos[0] + anchor.getWidth() : anchorPos[0] - w;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = anchorPos[1] + (anchor.getHeight() - h) / 2;
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }

    /**
     * The anchor's position relative to this view, in anchorPos.
     */
    private void locateAnchor() {
        popupInfo.atView.getLocationInWindow(anchorPos);
        getLocationInWindow(ownPos);
        anchorPos[0] -= ownPos[0];
        anchorPos[1] -= ownPos[1];
    }

    private int roomLeft() {
        return anchorPos[0];
    }

    private int roomRight() {
        return getMeasuredWidth() - anchorPos[0] - popupInfo.atView.getWidth();
    }
}
