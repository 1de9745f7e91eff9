/*
 * Wraps the activity_dialog layout, which exposes no child views, only its RelativeLayout root.
 * inflate builds the tree and bind wraps the root, so the holder offers nothing beyond getRoot.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityDialogBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    private ActivityDialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root; addView below attaches it, and a null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path. The only checks are this null test
        // and the cast below, which throws ClassCastException for a root that is not a
        // RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDialogBinding((RelativeLayout) rootView);
    }
}
