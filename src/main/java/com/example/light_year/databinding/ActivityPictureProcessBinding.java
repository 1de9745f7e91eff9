/*
 * Turns the activity_picture_process layout into typed fields: a banner container, a progress bar,
 * a back image, two SVGA animation views, and a group of views named for the non-VIP state.
 * inflate produces the view tree and calls bind. bind resolves eleven children by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. It then builds an
 * immutable holder whose root is the LinearLayout. The view types come from the platform, AndroidX
 * CardView, the SVGA player library and the app's own RadiusImageView, so each must match its XML
 * tag.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityPictureProcessBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout, returned by getRoot and not exposed as a field.
     */
    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout llBannerAd;

    public final ImageView lockImg;

    /**
     * Declared as plain View, so any view class placed under this ID is accepted without a type
     * check beyond View.
     */
    public final View noVipBg;

    public final CardView noVipImg;

    /**
     * One of two SVGAImageView fields; svgaImg is the other, and each must be an SVGAImageView in
     * the layout or the lookup cast fails.
     */
    public final SVGAImageView paySvgaImg;

    /**
     * Uses the app's RadiusImageView type, so the XML element under this ID must be that class or
     * a subclass.
     */
    public final RadiusImageView pictureProcessNoVipImg;

    public final LinearLayout processNoVipLayout;

    public final TextView processNoVipTv;

    public final ProgressBar processProgressBar;

    public final ImageView returnImg;

    public final SVGAImageView svgaImg;

    /**
     * Takes eleven child views plus the root. bind supplies all of them after its null checks, so
     * none of the final fields is null.
     */
    private ActivityPictureProcessBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llBannerAd,
            @NonNull ImageView lockImg,
            @NonNull View noVipBg,
            @NonNull CardView noVipImg,
            @NonNull SVGAImageView paySvgaImg,
            @NonNull RadiusImageView pictureProcessNoVipImg,
            @NonNull LinearLayout processNoVipLayout,
            @NonNull TextView processNoVipTv,
            @NonNull ProgressBar processProgressBar,
            @NonNull ImageView returnImg,
            @NonNull SVGAImageView svgaImg) {
        this.rootView = rootView;
        this.llBannerAd = llBannerAd;
        this.lockImg = lockImg;
        this.noVipBg = noVipBg;
        this.noVipImg = noVipImg;
        this.paySvgaImg = paySvgaImg;
        this.pictureProcessNoVipImg = pictureProcessNoVipImg;
        this.processNoVipLayout = processNoVipLayout;
        this.processNoVipTv = processNoVipTv;
        this.processProgressBar = processProgressBar;
        this.returnImg = returnImg;
        this.svgaImg = svgaImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved and the tree is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater's attach flag is hard-coded to false; attaching happens only through the
        // addView below, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.activity_picture_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureProcessBinding bind(@NonNull View rootView) {
        // The shared id variable lets each thrown message name exactly the resource that failed to
        // resolve.
        int id;
        // llBannerAd
        id = R.id.llBannerAd;
        // findChildViewById searches beneath rootView, not rootView itself, and returns null on no
        // match. A null here ends bind before any later ID is tried.
        LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
        if (llBannerAd == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // lockImg
        id = R.id.lockImg;
        ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
        if (lockImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // noVipBg
        id = R.id.noVipBg;
        // The assignment casts the found view to the declared type, so a mismatched class under an
        // ID throws ClassCastException instead of the NullPointerException used for absence.
        View noVipBg = ViewBindings.findChildViewById(rootView, id);
        if (noVipBg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // noVipImg
        id = R.id.noVipImg;
        CardView noVipImg = ViewBindings.findChildViewById(rootView, id);
        if (noVipImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // paySvgaImg
        id = R.id.paySvgaImg;
        SVGAImageView paySvgaImg = ViewBindings.findChildViewById(rootView, id);
        if (paySvgaImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // picture_process_no_vip_img
        id = R.id.picture_process_no_vip_img;
        // The XML ID is snake_case while the field is camelCase; lookups here go only by the R
        // constant.
        RadiusImageView pictureProcessNoVipImg = ViewBindings.findChildViewById(rootView, id);
        if (pictureProcessNoVipImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // processNoVipLayout
        id = R.id.processNoVipLayout;
        LinearLayout processNoVipLayout = ViewBindings.findChildViewById(rootView, id);
        if (processNoVipLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // processNoVipTv
        id = R.id.processNoVipTv;
        TextView processNoVipTv = ViewBindings.findChildViewById(rootView, id);
        if (processNoVipTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // process_progressBar
        id = R.id.process_progressBar;
        ProgressBar processProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (processProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // returnImg
        id = R.id.returnImg;
        ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
        if (returnImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // svgaImg
        id = R.id.svgaImg;
        // This is the final check; once it passes, all eleven children are present.
        SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
        if (svgaImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The layout root must be a LinearLayout or this cast throws ClassCastException.
        return new ActivityPictureProcessBinding(
                (LinearLayout) rootView,
                llBannerAd,
                lockImg,
                noVipBg,
                noVipImg,
                paySvgaImg,
                pictureProcessNoVipImg,
                processNoVipLayout,
                processNoVipTv,
                processProgressBar,
                returnImg,
                svgaImg
        );
    }
}
