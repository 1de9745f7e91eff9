/*
 * Binds the row layout of the image processing popup list, giving typed access to a count label,
 * an image, a name label and the row container. The container is never looked up by id: bind
 * stores the root view itself in it, so imageProcessingPopupAdapterLayout and getRoot return the
 * same object. Both inflate overloads end in bind. bind resolves the three child views in order
 * and throws an exception naming the first one that is absent.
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

public final class ImageProcessingPopupAdapterBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView imageProcessingPopupAdapterCount;

    @NonNull public final ImageView imageProcessingPopupAdapterImg;

    /**
     * This is the same object as rootView, because it is the layout's own root rather than a child
     * found by id.
     */
    @NonNull public final RelativeLayout imageProcessingPopupAdapterLayout;

    @NonNull public final TextView imageProcessingPopupAdapterName;

    private ImageProcessingPopupAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView imageProcessingPopupAdapterCount,
            @NonNull ImageView imageProcessingPopupAdapterImg,
            @NonNull RelativeLayout imageProcessingPopupAdapterLayout,
            @NonNull TextView imageProcessingPopupAdapterName) {
        this.rootView = rootView;
        this.imageProcessingPopupAdapterCount = imageProcessingPopupAdapterCount;
        this.imageProcessingPopupAdapterImg = imageProcessingPopupAdapterImg;
        this.imageProcessingPopupAdapterLayout = imageProcessingPopupAdapterLayout;
        this.imageProcessingPopupAdapterName = imageProcessingPopupAdapterName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split from inflating so the return value is always the row root. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.image_processing_popup_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageProcessingPopupAdapterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Order matters only for the error message. For example, if count is present but img
            // and name are both missing, the exception names image_processing_popup_adapter_img.
            id = R.id.image_processing_popup_adapter_count;
            TextView imageProcessingPopupAdapterCount = ViewBindings.findChildViewById(rootView, id);
            if (imageProcessingPopupAdapterCount == null) {
                break missingId;
            }

            id = R.id.image_processing_popup_adapter_img;
            ImageView imageProcessingPopupAdapterImg = ViewBindings.findChildViewById(rootView, id);
            if (imageProcessingPopupAdapterImg == null) {
                break missingId;
            }

            // There is no lookup or null check here because the root is this view. The cast runs
            // before the name lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when name is present.
            RelativeLayout imageProcessingPopupAdapterLayout = (RelativeLayout) rootView;

            id = R.id.image_processing_popup_adapter_name;
            TextView imageProcessingPopupAdapterName = ViewBindings.findChildViewById(rootView, id);
            if (imageProcessingPopupAdapterName == null) {
                break missingId;
            }

            return new ImageProcessingPopupAdapterBinding((RelativeLayout) rootView,
                    imageProcessingPopupAdapterCount, imageProcessingPopupAdapterImg,
                    imageProcessingPopupAdapterLayout, imageProcessingPopupAdapterName);
        }
        // This runs only after a break, and id is left at the child that was not found. The root
        // never reaches this path because it is not looked up by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
