/*
 * Binds the dialog layout, a LinearLayout root holding a progress bar and a tip text view, to
 * typed fields. inflate builds the tree and passes its root to bind. bind reuses the root itself
 * as dialogLoadingView and looks up only the other two children by id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, so this field and getRoot return one LinearLayout.
     */
    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView tipTextView;

    private DialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLoadingView,
            @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.progressBar1 = progressBar1;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root itself afterwards; passing true for
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Taken from the root rather than looked up, so no id check covers it. A root that is
            // not a LinearLayout throws ClassCastException here, before any child lookup.
            LinearLayout dialogLoadingView = (LinearLayout) rootView;

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            return new DialogBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
                    tipTextView);
        }
        // id holds progressBar1 or tipTextView, whichever lookup first came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
