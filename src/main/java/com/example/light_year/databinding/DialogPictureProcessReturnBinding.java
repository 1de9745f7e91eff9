/*
 * Holds typed references to the RelativeLayout root of the dialog_picture_process_return layout,
 * two TextViews and a RadiusImageView from the app's own view package. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves cancelTV, confirmTv and pathImg in
 * that order and either returns a populated instance or throws, naming the first view missing.
 * Every field is final and is set once by the private constructor.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class DialogPictureProcessReturnBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelTV;

    @NonNull
    public final TextView confirmTv;

    /**
     * The layout must declare this view as RadiusImageView or a subclass; otherwise the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RadiusImageView pathImg;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private DialogPictureProcessReturnBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTV,
                                              @NonNull TextView confirmTv, @NonNull RadiusImageView pathImg) {
        this.rootView = rootView;
        this.cancelTV = cancelTV;
        this.confirmTv = confirmTv;
        this.pathImg = pathImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPictureProcessReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPictureProcessReturnBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the returned view is the layout's own root and can
        // be handed straight to bind.
        View root = inflater.inflate(R.layout.dialog_picture_process_return, parent, false);
        // When this flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPictureProcessReturnBinding bind(@NonNull View rootView) {
        int id;
        // Updating id before each lookup lets the code after this labelled block report exactly
        // which lookup returned null.
        missingId: {
            id = R.id.cancelTV;
            TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
            if (cancelTV != null) {
                id = R.id.confirmTv;
                TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
                if (confirmTv != null) {
                    id = R.id.pathImg;
                    RadiusImageView pathImg = ViewBindings.findChildViewById(rootView, id);
                    if (pathImg != null) {
                        // cancelTV and confirmTv share a type, so their argument order is not
                        // checked by the compiler; the root cast fails if the root is not a
                        // RelativeLayout.
                        return new DialogPictureProcessReturnBinding((RelativeLayout) rootView, cancelTV, confirmTv,
                                pathImg);
                    }
                }
            }
            break missingId;
        }
        // For example, if pathImg is absent, the message ends in id/pathImg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
