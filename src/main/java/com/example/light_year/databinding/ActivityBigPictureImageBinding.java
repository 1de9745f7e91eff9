/*
 * Gives typed access to the activity_big_picture_image layout. The root LinearLayout is cast first
 * and also exposed as activityBigPictureLayout. bind then finds two ImageViews, a RelativeLayout
 * and the title_layout child by id, wrapping the last in a TitleLayoutBinding. inflate creates the
 * tree and hands its root to bind, and any absent child ends in a NullPointerException naming its
 * id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityBigPictureImageBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Not a child: bind fills this with the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull public final LinearLayout activityBigPictureLayout;

    @NonNull public final ImageView bigPictureImg;

    @NonNull public final RelativeLayout bigPictureLayoutbtn;

    @NonNull public final ImageView imageCutting;

    @NonNull public final TitleLayoutBinding titleLayout;

    private ActivityBigPictureImageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityBigPictureLayout, @NonNull ImageView bigPictureImg,
            @NonNull RelativeLayout bigPictureLayoutbtn, @NonNull ImageView imageCutting,
            @NonNull TitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.activityBigPictureLayout = activityBigPictureLayout;
        this.bigPictureImg = bigPictureImg;
        this.bigPictureLayoutbtn = bigPictureLayoutbtn;
        this.imageCutting = imageCutting;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBigPictureImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBigPictureImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root; attachment happens
        // through addView when requested.
        View root = inflater.inflate(R.layout.activity_big_picture_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBigPictureImageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when every child is present.
            LinearLayout activityBigPictureLayout = (LinearLayout) rootView;

            id = R.id.big_picture_img;
            ImageView bigPictureImg = ViewBindings.findChildViewById(rootView, id);
            if (bigPictureImg == null) {
                break missingId;
            }

            id = R.id.big_picture_layoutbtn;
            // findChildViewById casts to this variable's type, so a view of another class under
            // this id throws ClassCastException here rather than taking the missing-view path.
            RelativeLayout bigPictureLayoutbtn = ViewBindings.findChildViewById(rootView, id);
            if (bigPictureLayoutbtn == null) {
                break missingId;
            }

            id = R.id.image_cutting;
            ImageView imageCutting = ViewBindings.findChildViewById(rootView, id);
            if (imageCutting == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Wraps the title_layout child in its own holder, whose fields give access to the
            // title's views.
            TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

            return new ActivityBigPictureImageBinding((LinearLayout) rootView,
                    activityBigPictureLayout, bigPictureImg, bigPictureLayoutbtn, imageCutting,
                    binding_titleLayout);
        }
        // id is the last id assigned, which is the lookup that failed; for instance, a missing
        // image_cutting puts its full resource name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
