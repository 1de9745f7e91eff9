/*
 * Binds an item layout for an animation function, exposing an image and four RelativeLayouts. One
 * of those layouts, olderYoungerMaxLayout, is the root itself, so it and getRoot return the same
 * object. Both inflate overloads end in bind, which looks up the other four views in order. bind
 * throws an exception naming the first missing id, so a returned binding has every field set.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemExhibition2AnimationFunctionBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView olderYoungerImg;

    @NonNull public final RelativeLayout olderYoungerLayout;

    /**
     * This field holds the layout's own root rather than a child found by id, and it is the same
     * object getRoot returns.
     */
    @NonNull public final RelativeLayout olderYoungerMaxLayout;

    @NonNull public final RelativeLayout olderYoungerPathLayout;

    @NonNull public final RelativeLayout olderYoungerSelectYes;

    private ItemExhibition2AnimationFunctionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView olderYoungerImg, @NonNull RelativeLayout olderYoungerLayout,
            @NonNull RelativeLayout olderYoungerMaxLayout,
            @NonNull RelativeLayout olderYoungerPathLayout,
            @NonNull RelativeLayout olderYoungerSelectYes) {
        this.rootView = rootView;
        this.olderYoungerImg = olderYoungerImg;
        this.olderYoungerLayout = olderYoungerLayout;
        this.olderYoungerMaxLayout = olderYoungerMaxLayout;
        this.olderYoungerPathLayout = olderYoungerPathLayout;
        this.olderYoungerSelectYes = olderYoungerSelectYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExhibition2AnimationFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExhibition2AnimationFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated without attaching, so the result is its own root. attachToParent
        // true needs a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.item_exhibition2_animation_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExhibition2AnimationFunctionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so if olderYoungerImg and olderYoungerSelectYes are both
            // missing, only olderYoungerImg is named.
            id = R.id.olderYoungerImg;
            ImageView olderYoungerImg = ViewBindings.findChildViewById(rootView, id);
            if (olderYoungerImg == null) {
                break missingId;
            }

            id = R.id.olderYoungerLayout;
            RelativeLayout olderYoungerLayout = ViewBindings.findChildViewById(rootView, id);
            if (olderYoungerLayout == null) {
                break missingId;
            }

            // There is no lookup here because the root is this layout. The cast runs before the
            // last two lookups, so a root that is not a RelativeLayout throws ClassCastException
            // before they are checked.
            RelativeLayout olderYoungerMaxLayout = (RelativeLayout) rootView;

            id = R.id.olderYoungerPathLayout;
            RelativeLayout olderYoungerPathLayout = ViewBindings.findChildViewById(rootView, id);
            if (olderYoungerPathLayout == null) {
                break missingId;
            }

            id = R.id.olderYoungerSelectYes;
            RelativeLayout olderYoungerSelectYes = ViewBindings.findChildViewById(rootView, id);
            if (olderYoungerSelectYes == null) {
                break missingId;
            }

            return new ItemExhibition2AnimationFunctionBinding((RelativeLayout) rootView,
                    olderYoungerImg, olderYoungerLayout, olderYoungerMaxLayout,
                    olderYoungerPathLayout, olderYoungerSelectYes);
        }
        // id is still the child whose lookup failed. The root field can never cause this path,
        // because it is not looked up by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
