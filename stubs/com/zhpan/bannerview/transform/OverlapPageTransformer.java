// Stand-in for BannerViewPager (not served by any registry here): page transformer that shrinks the side pages and lets them overlap the current one.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Arguments as the app passes them: orientation (0 horizontal), smallest scale of a side page,
 * rotation of a side page in degrees around the Y axis, smallest alpha of a side page, and the
 * extra overlap of neighbouring pages as a fraction of the page width.
 */
public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * offset);
        page.setElevation(-offset);
        // Pull side pages towards the centre by the room the scaling freed, plus the gap factor.
        float size = orientation == 0 ? page.getWidth() : page.getHeight();
        float shift = -position * size * ((1f - scale) / 2f + itemGap);
        if (orientation == 0) {
            page.setTranslationX(shift);
            page.setRotationY(unSelectedItemRotation * -Math.signum(position) * offset);
        } else {
            page.setTranslationY(shift);
            page.setRotationX(unSelectedItemRotation * Math.signum(position) * offset);
        }
    }
}
