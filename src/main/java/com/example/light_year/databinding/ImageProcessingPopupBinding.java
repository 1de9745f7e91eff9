/*
 * Binds the image processing popup layout, whose only required child is a RecyclerView under a
 * RelativeLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * locates the recycler and either returns a binding holding both views or throws an exception
 * naming the missing id. getRoot returns the root for use as popup content, and the recycler field
 * gives direct access to the list.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ImageProcessingPopupBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final RecyclerView imageProcessingPopupRecycler;

    private ImageProcessingPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView imageProcessingPopupRecycler) {
        this.rootView = rootView;
        this.imageProcessingPopupRecycler = imageProcessingPopupRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the result as the popup root. attachToParent true
        // requires a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.image_processing_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageProcessingPopupBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // The lookup searches the root's children, not the root itself, so the RecyclerView
            // must sit somewhere beneath the RelativeLayout to be found.
            id = R.id.image_processing_popup_recycler;
            RecyclerView imageProcessingPopupRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageProcessingPopupRecycler == null) {
                break missingId;
            }

            return new ImageProcessingPopupBinding((RelativeLayout) rootView,
                    imageProcessingPopupRecycler);
        }
        // With one lookup, id here is always image_processing_popup_recycler, and its resource
        // name forms the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
