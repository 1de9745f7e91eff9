/*
 * Holds typed references to the root of the dialog_open_vip_success layout and three of its child
 * views, so callers can reach those views without repeated findViewById calls. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child and
 * either returns a populated instance or throws, naming the first child it could not find. Every
 * field is final and is set once by the private constructor, so an instance stays tied to one view
 * tree.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogOpenVipSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlDialog;

    @NonNull
    public final TextView tvKnow;

    /**
     * Private, so bind is the only way to get an instance, and it passes views that it has already
     * checked are non-null.
     */
    private DialogOpenVipSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                        @NonNull RelativeLayout rlDialog, @NonNull TextView tvKnow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlDialog = rlDialog;
        this.tvKnow = tvKnow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Always inflates with attach set to false, so bind receives the layout's own root rather
        // than the parent; a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and control breaks
        // out of this labelled block, id still names the missing view.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.rlDialog;
                RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
                if (rlDialog != null) {
                    id = R.id.tvKnow;
                    TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
                    if (tvKnow != null) {
                        // The cast throws ClassCastException if the root is not a RelativeLayout.
                        return new DialogOpenVipSuccessBinding((RelativeLayout) rootView, ivClose, rlDialog, tvKnow);
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric id into its resource name; for example, a missing tvKnow gives a
        // message ending in id/tvKnow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
