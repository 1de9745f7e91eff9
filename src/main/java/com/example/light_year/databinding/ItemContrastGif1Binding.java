/*
 * Binds the first contrast GIF item layout, which holds one RadiusImageView, gif1Img, inside a
 * RelativeLayout root. Both inflate overloads finish in bind. bind either returns a binding
 * holding the root and the image, or throws a NullPointerException that names the missing id.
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

public final class ItemContrastGif1Binding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final RadiusImageView gif1Img;

    private ItemContrastGif1Binding(@NonNull RelativeLayout rootView,
            @NonNull RadiusImageView gif1Img) {
        this.rootView = rootView;
        this.gif1Img = gif1Img;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContrastGif1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContrastGif1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the item root is returned. It is added to parent
        // only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_contrast_gif1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContrastGif1Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.gif1Img;
            // A view with this id that is not a RadiusImageView makes the implicit cast throw
            // ClassCastException rather than taking the missing-view path.
            RadiusImageView gif1Img = ViewBindings.findChildViewById(rootView, id);
            if (gif1Img == null) {
                break missingId;
            }

            return new ItemContrastGif1Binding((RelativeLayout) rootView, gif1Img);
        }
        // This path is taken only when gif1Img was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
