/*
 * Holds typed references to the RelativeLayout root of the dialog_process_active layout and five
 * descendants: a GifImageView, an ImageView, a CardView, a RelativeLayout and a TextView. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves the children in a
 * fixed order and either returns a populated instance or throws, naming the first child not found.
 * Every field is final and is set once through the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogProcessActiveBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout must declare this view as GifImageView or a subclass, or the generic lookup in
     * bind fails with ClassCastException on assignment.
     */
    @NonNull
    public final GifImageView gifViewActive;

    @NonNull
    public final ImageView ivCloseProcess;

    /**
     * The field name matches the resource id mCaredView exactly, and that is the id bind searches
     * for.
     */
    @NonNull
    public final CardView mCaredView;

    @NonNull
    public final RelativeLayout rlActiveProcess;

    @NonNull
    public final TextView tvUnlock;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views that it has
     * already checked are non-null.
     */
    private DialogProcessActiveBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView gifViewActive,
                                       @NonNull ImageView ivCloseProcess, @NonNull CardView mCaredView,
                                       @NonNull RelativeLayout rlActiveProcess, @NonNull TextView tvUnlock) {
        this.rootView = rootView;
        this.gifViewActive = gifViewActive;
        this.ivCloseProcess = ivCloseProcess;
        this.mCaredView = mCaredView;
        this.rlActiveProcess = rlActiveProcess;
        this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProcessActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProcessActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates unattached so that bind always receives the layout's own root; the parent, if
        // given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.dialog_process_active, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProcessActiveBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so it names the missing view once control breaks
        // out of the labelled block.
        int id;
        // The lookups run in the order gifViewActive, ivCloseProcess, mCaredView, rlActiveProcess,
        // tvUnlock, and the first one that returns null ends the search.
        missingId: {
            id = R.id.gifViewActive;
            GifImageView gifViewActive = ViewBindings.findChildViewById(rootView, id);
            if (gifViewActive != null) {
                id = R.id.ivCloseProcess;
                ImageView ivCloseProcess = ViewBindings.findChildViewById(rootView, id);
                if (ivCloseProcess != null) {
                    id = R.id.mCaredView;
                    CardView mCaredView = ViewBindings.findChildViewById(rootView, id);
                    if (mCaredView != null) {
                        id = R.id.rlActiveProcess;
                        RelativeLayout rlActiveProcess = ViewBindings.findChildViewById(rootView, id);
                        if (rlActiveProcess != null) {
                            id = R.id.tvUnlock;
                            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
                            if (tvUnlock != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a RelativeLayout.
                                return new DialogProcessActiveBinding((RelativeLayout) rootView, gifViewActive,
                                        ivCloseProcess, mCaredView, rlActiveProcess, tvUnlock);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, a missing tvUnlock gives a message ending in id/tvUnlock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
