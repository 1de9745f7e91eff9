/*
 * Binds an animation introduction item layout that holds a single ImageView, animationImg, inside
 * a RelativeLayout root. Either inflate overload produces the view tree and hands it to bind. bind
 * returns a binding holding the root and the image, or throws a NullPointerException that names
 * the missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemAnimationIntroductionBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView animationImg;

    private ItemAnimationIntroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView animationImg) {
        this.rootView = rootView;
        this.animationImg = animationImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnimationIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnimationIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating means the method returns this item's root even when it
        // is added to parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_animation_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnimationIntroductionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // If no child has this id, the break skips construction, so no binding exists with a
            // null image.
            id = R.id.animationImg;
            ImageView animationImg = ViewBindings.findChildViewById(rootView, id);
            if (animationImg == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemAnimationIntroductionBinding((RelativeLayout) rootView, animationImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
