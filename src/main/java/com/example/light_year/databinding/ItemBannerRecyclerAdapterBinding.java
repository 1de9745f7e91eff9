/*
 * Binds a banner item layout whose RelativeLayout root holds two child views, exposed only as
 * plain View. Both inflate overloads end in bind, which looks up the two views in order. If either
 * is missing, bind throws an exception naming that view's id, so a returned instance always
 * carries both views along with the root from getRoot.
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

public final class ItemBannerRecyclerAdapterBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * The field is typed as plain View, so a widget of any type with this id binds, and callers
     * must cast it before using widget-specific methods.
     */
    @NonNull public final View itemBannerRecyclerView;

    @NonNull public final View itemBannerRecyclerView2;

    private ItemBannerRecyclerAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull View itemBannerRecyclerView, @NonNull View itemBannerRecyclerView2) {
        this.rootView = rootView;
        this.itemBannerRecyclerView = itemBannerRecyclerView;
        this.itemBannerRecyclerView2 = itemBannerRecyclerView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the banner root as the return value. When attachToParent is
        // true, the method adds the root to parent itself, which must not be null.
        View root = inflater.inflate(R.layout.item_banner_recycler_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerRecyclerAdapterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.item_banner_recycler_view;
            View itemBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemBannerRecyclerView == null) {
                break missingId;
            }

            // This lookup is reached only if the first view was found. If both views are absent,
            // the message names item_banner_recycler_view, not the second one.
            id = R.id.item_banner_recycler_view2;
            View itemBannerRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBannerRecyclerView2 == null) {
                break missingId;
            }

            return new ItemBannerRecyclerAdapterBinding((RelativeLayout) rootView,
                    itemBannerRecyclerView, itemBannerRecyclerView2);
        }
        // This line runs only after a break, and id holds whichever of the two lookups returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
