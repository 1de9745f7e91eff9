/*
 * Gives typed access to the ten required children of the activity_crop_image layout: five
 * LinearLayouts, a CropImageView, an ImageView, a RelativeLayout and two TextViews. inflate builds
 * the view tree and passes its root to bind, which looks the children up in a fixed order. The
 * first one absent aborts with a NullPointerException naming its id. The root is cast to
 * LinearLayout only after every lookup succeeds.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.widget.crop.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Field names drop the id's underscore: this one comes from llRect1_2, llRect169 from
     * llRect16_9, and so on for the others.
     */
    @NonNull public final LinearLayout llRect12;

    @NonNull public final LinearLayout llRect169;

    @NonNull public final LinearLayout llRect32;

    @NonNull public final LinearLayout llRect43;

    @NonNull public final LinearLayout llRectCustom;

    /**
     * Typed as CropImageView from the app's own widget package, so the lookup casts the found view
     * to that class.
     */
    @NonNull public final CropImageView mCropImageView;

    @NonNull public final ImageView returnImg;

    /**
     * A plain RelativeLayout under title_layout; unlike the about screen's binding, this one does
     * not wrap the title in TitleLayoutBinding.
     */
    @NonNull public final RelativeLayout titleLayout;

    @NonNull public final TextView titleTv;

    @NonNull public final TextView tvConfirm;

    /**
     * Private, so bind is the only way to build an instance, always with every view already found.
     */
    private ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRect12,
            @NonNull LinearLayout llRect169, @NonNull LinearLayout llRect32,
            @NonNull LinearLayout llRect43, @NonNull LinearLayout llRectCustom,
            @NonNull CropImageView mCropImageView, @NonNull ImageView returnImg,
            @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.llRect12 = llRect12;
        this.llRect169 = llRect169;
        this.llRect32 = llRect32;
        this.llRect43 = llRect43;
        this.llRectCustom = llRectCustom;
        this.mCropImageView = mCropImageView;
        this.returnImg = returnImg;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns this layout's root rather than
        // the parent; attaching is left to addView.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // First of ten lookups. If llRect1_2 and tvConfirm are both missing, the message names
            // llRect1_2 because it is checked first.
            id = R.id.llRect1_2;
            LinearLayout llRect12 = ViewBindings.findChildViewById(rootView, id);
            if (llRect12 == null) {
                break missingId;
            }

            id = R.id.llRect16_9;
            LinearLayout llRect169 = ViewBindings.findChildViewById(rootView, id);
            if (llRect169 == null) {
                break missingId;
            }

            id = R.id.llRect3_2;
            LinearLayout llRect32 = ViewBindings.findChildViewById(rootView, id);
            if (llRect32 == null) {
                break missingId;
            }

            id = R.id.llRect4_3;
            LinearLayout llRect43 = ViewBindings.findChildViewById(rootView, id);
            if (llRect43 == null) {
                break missingId;
            }

            id = R.id.llRectCustom;
            LinearLayout llRectCustom = ViewBindings.findChildViewById(rootView, id);
            if (llRectCustom == null) {
                break missingId;
            }

            id = R.id.mCropImageView;
            // findChildViewById casts to the variable's type, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            CropImageView mCropImageView = ViewBindings.findChildViewById(rootView, id);
            if (mCropImageView == null) {
                break missingId;
            }

            id = R.id.return_img;
            ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
            if (returnImg == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new ActivityCropImageBinding((LinearLayout) rootView, llRect12, llRect169,
                    llRect32, llRect43, llRectCustom, mCropImageView, returnImg, titleLayout,
                    titleTv, tvConfirm);
        }
        // id still holds the lookup that failed; getResourceName turns it into the readable name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
