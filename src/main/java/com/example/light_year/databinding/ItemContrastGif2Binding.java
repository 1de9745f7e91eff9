/*
 * Binds the second contrast GIF item layout, which holds one RadiusImageView, gif2Img, under a
 * RelativeLayout root. Either inflate overload passes its fresh view tree to bind. bind returns a
 * binding holding the root and image, or throws a NullPointerException naming the missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemContrastGif2Binding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final RadiusImageView gif2Img;

    private ItemContrastGif2Binding(@NonNull RelativeLayout rootView,
            @NonNull RadiusImageView gif2Img) {
        this.rootView = rootView;
        this.gif2Img = gif2Img;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContrastGif2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContrastGif2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns this item's root. attachToParent true then adds it to
        // parent, which must not be null.
        View root = inflater.inflate(R.layout.item_contrast_gif2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContrastGif2Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.gif2Img;
            // The result is cast to RadiusImageView on assignment, so a view of another type with
            // this id throws ClassCastException instead of being reported as missing.
            RadiusImageView gif2Img = ViewBindings.findChildViewById(rootView, id);
            if (gif2Img == null) {
                break missingId;
            }

            return new ItemContrastGif2Binding((RelativeLayout) rootView, gif2Img);
        }
        // Only gif2Img can be missing here, so the message always carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
