/*
 * Holds typed references to the views of the dialog_ad_video layout so callers can reach them
 * without repeated id lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind finds eleven child views by id and only then builds an instance through
 * the private constructor. All fields are final and set once, so an instance stays tied to the
 * tree it was bound to, and the root must be a RelativeLayout or bind fails on the cast.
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

/**
 * Every public field points into the same tree that getRoot returns; nothing here creates views,
 * it only finds them.
 */
public final class DialogAdVideoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView caredView1;

    @NonNull
    public final CardView caredView2;

    @NonNull
    public final CardView caredView3;

    @NonNull
    public final ImageView ivCloseVideo;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final RelativeLayout rlAdVideo;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvVip;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already checked
     * that every argument was found.
     */
    private DialogAdVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView caredView1,
            @NonNull CardView caredView2, @NonNull CardView caredView3,
            @NonNull ImageView ivCloseVideo, @NonNull ImageView ivImage1,
            @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
            @NonNull RelativeLayout rlAdVideo, @NonNull RelativeLayout rlVip,
            @NonNull TextView tvUnlock, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.caredView1 = caredView1;
        this.caredView2 = caredView2;
        this.caredView3 = caredView3;
        this.ivCloseVideo = ivCloseVideo;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.rlAdVideo = rlAdVideo;
        this.rlVip = rlVip;
        this.tvUnlock = tvUnlock;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so params declared
        // on the layout's top element are not applied until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach and only uses parent to build layout params;
        // attaching is done below instead. When attachToParent is true, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the binding holds the same views the parent now contains.
        return bind(root);
    }

    @NonNull
    public static DialogAdVideoBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so the id of the last attempted lookup survives a
        // break and can be named in the error.
        int id;
        // Any null lookup breaks out to the error path; reaching the return means all eleven views
        // were found.
        missingId: {
            id = R.id.caredView1;
            CardView caredView1 = ViewBindings.findChildViewById(rootView, id);
            if (caredView1 == null) {
                break missingId;
            }

            id = R.id.caredView2;
            CardView caredView2 = ViewBindings.findChildViewById(rootView, id);
            if (caredView2 == null) {
                break missingId;
            }

            id = R.id.caredView3;
            CardView caredView3 = ViewBindings.findChildViewById(rootView, id);
            if (caredView3 == null) {
                break missingId;
            }

            id = R.id.ivCloseVideo;
            ImageView ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseVideo == null) {
                break missingId;
            }

            id = R.id.ivImage1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.ivImage2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.ivImage3;
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.rlAdVideo;
            RelativeLayout rlAdVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlAdVideo == null) {
                break missingId;
            }

            id = R.id.rlVip;
            RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
            if (rlVip == null) {
                break missingId;
            }

            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            id = R.id.tvVip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root of the wrong type yields a
            // ClassCastException rather than the missing-id error.
            return new DialogAdVideoBinding((RelativeLayout) rootView, caredView1, caredView2,
                    caredView3, ivCloseVideo, ivImage1, ivImage2, ivImage3, rlAdVideo, rlVip,
                    tvUnlock, tvVip);
        }
        // For example, if ivImage2 is absent, caredView1 through ivImage1 pass, id holds
        // R.id.ivImage2 at the break, and rlAdVideo and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
