/*
 * Binds the third contrast GIF item layout, which exposes no child views, only its RelativeLayout
 * root through getRoot. Both inflate overloads pass the inflated root to bind, which just wraps
 * it.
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

public final class ItemContrastGif3Binding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    private ItemContrastGif3Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContrastGif3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContrastGif3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contrast_gif3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContrastGif3Binding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure bind reports, and it names
        // the parameter rather than a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the sole check on the layout, and it throws ClassCastException if the root
        // is not a RelativeLayout.
        return new ItemContrastGif3Binding((RelativeLayout) rootView);
    }
}
