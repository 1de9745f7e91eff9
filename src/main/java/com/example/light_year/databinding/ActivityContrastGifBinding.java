/*
 * Gives typed access to the sixteen required child views of the activity_contrast_gif layout:
 * LinearLayouts, ImageViews, a Button, a TextView, two RelativeLayouts and two ViewPagers. inflate
 * creates the view tree and hands its root to bind. bind looks up each child by id in the same
 * order as the fields and stops at the first one absent, throwing a NullPointerException that
 * names it. Otherwise every reference goes into the holder and the root is cast to LinearLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.light_year.R;

public final class ActivityContrastGifBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout doubleView;

    @NonNull public final LinearLayout gifLayout;

    @NonNull public final LinearLayout llDots;

    @NonNull public final LinearLayout llDotsDouble;

    /**
     * Found under return_img, the same id the crop-image binding also looks up; ids are shared
     * resources, and each lookup searches only its own root's tree.
     */
    @NonNull public final ImageView returnImg;

    @NonNull public final Button saveBtn;

    @NonNull public final ImageView saveReturnHome;

    @NonNull public final TextView selectYesTv;

    @NonNull public final LinearLayout shareQQ;

    @NonNull public final LinearLayout shareTiktok;

    @NonNull public final LinearLayout shareWechat;

    @NonNull public final LinearLayout shareWechat2;

    /**
     * Found under the id title_layout and kept as a plain RelativeLayout, with no nested binding
     * around it.
     */
    @NonNull public final RelativeLayout titleLayout;

    /**
     * A different view from titleLayout: this one is found under the id titleLayout, while the
     * field above uses title_layout.
     */
    @NonNull public final RelativeLayout titleLayout1;

    @NonNull public final ViewPager viewpager;

    @NonNull public final ViewPager viewpagerDouble;

    /**
     * Private, so instances come only from bind, and only after every argument has been found as a
     * non-null view.
     */
    private ActivityContrastGifBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout doubleView, @NonNull LinearLayout gifLayout,
            @NonNull LinearLayout llDots, @NonNull LinearLayout llDotsDouble,
            @NonNull ImageView returnImg, @NonNull Button saveBtn, @NonNull ImageView saveReturnHome,
            @NonNull TextView selectYesTv, @NonNull LinearLayout shareQQ,
            @NonNull LinearLayout shareTiktok, @NonNull LinearLayout shareWechat,
            @NonNull LinearLayout shareWechat2, @NonNull RelativeLayout titleLayout,
            @NonNull RelativeLayout titleLayout1, @NonNull ViewPager viewpager,
            @NonNull ViewPager viewpagerDouble) {
        this.rootView = rootView;
        this.doubleView = doubleView;
        this.gifLayout = gifLayout;
        this.llDots = llDots;
        this.llDotsDouble = llDotsDouble;
        this.returnImg = returnImg;
        this.saveBtn = saveBtn;
        this.saveReturnHome = saveReturnHome;
        this.selectYesTv = selectYesTv;
        this.shareQQ = shareQQ;
        this.shareTiktok = shareTiktok;
        this.shareWechat = shareWechat;
        this.shareWechat2 = shareWechat2;
        this.titleLayout = titleLayout;
        this.titleLayout1 = titleLayout1;
        this.viewpager = viewpager;
        this.viewpagerDouble = viewpagerDouble;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContrastGifBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContrastGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns this layout's root; attaching
        // is done by addView below.
        View root = inflater.inflate(R.layout.activity_contrast_gif, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContrastGifBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent child. With both saveBtn and
            // viewpager missing, the exception names saveBtn because it is checked earlier.
            id = R.id.doubleView;
            LinearLayout doubleView = ViewBindings.findChildViewById(rootView, id);
            if (doubleView == null) {
                break missingId;
            }

            id = R.id.gifLayout;
            LinearLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
            if (gifLayout == null) {
                break missingId;
            }

            id = R.id.ll_dots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.ll_dotsDouble;
            LinearLayout llDotsDouble = ViewBindings.findChildViewById(rootView, id);
            if (llDotsDouble == null) {
                break missingId;
            }

            id = R.id.return_img;
            ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
            if (returnImg == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            // The declared type sets the cast findChildViewById applies, so a non-Button view
            // under saveBtn throws ClassCastException here instead of the missing-view error.
            Button saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.saveReturnHome;
            ImageView saveReturnHome = ViewBindings.findChildViewById(rootView, id);
            if (saveReturnHome == null) {
                break missingId;
            }

            id = R.id.selectYesTv;
            TextView selectYesTv = ViewBindings.findChildViewById(rootView, id);
            if (selectYesTv == null) {
                break missingId;
            }

            id = R.id.shareQQ;
            LinearLayout shareQQ = ViewBindings.findChildViewById(rootView, id);
            if (shareQQ == null) {
                break missingId;
            }

            id = R.id.shareTiktok;
            LinearLayout shareTiktok = ViewBindings.findChildViewById(rootView, id);
            if (shareTiktok == null) {
                break missingId;
            }

            id = R.id.shareWechat;
            LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
            if (shareWechat == null) {
                break missingId;
            }

            id = R.id.shareWechat2;
            LinearLayout shareWechat2 = ViewBindings.findChildViewById(rootView, id);
            if (shareWechat2 == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout1 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Both pagers are ViewPager and are told apart only by their ids, viewpager and
            // viewpagerDouble.
            id = R.id.viewpagerDouble;
            ViewPager viewpagerDouble = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerDouble == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded; the root must be a LinearLayout
            // for this cast.
            return new ActivityContrastGifBinding((LinearLayout) rootView, doubleView, gifLayout,
                    llDots, llDotsDouble, returnImg, saveBtn, saveReturnHome, selectYesTv, shareQQ,
                    shareTiktok, shareWechat, shareWechat2, titleLayout, titleLayout1, viewpager,
                    viewpagerDouble);
        }
        // id holds the id of the failed lookup, and getResourceName gives its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
