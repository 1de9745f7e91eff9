/*
 * Binds a commodity purchase item layout, exposing a selection image, a tag label, an
 * AnimRelativeLayout container, and name and price labels. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves all five children in a fixed order and stops at the
 * first one that is missing. It then throws an exception with that id's resource name, so a
 * returned binding never holds a null field.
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
import com.example.light_year.view.home.view.AnimRelativeLayout;

public final class ItemCommodityBuyBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView commoditySelectImg;

    @NonNull public final TextView commodityTag;

    /**
     * The lookup result is cast to AnimRelativeLayout on assignment, so a plain RelativeLayout
     * with this id makes bind throw ClassCastException instead of reporting the view as missing.
     */
    @NonNull public final AnimRelativeLayout itemCommodityOtherLayout;

    @NonNull public final TextView otherName;

    @NonNull public final TextView otherPrice;

    private ItemCommodityBuyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView commoditySelectImg, @NonNull TextView commodityTag,
            @NonNull AnimRelativeLayout itemCommodityOtherLayout, @NonNull TextView otherName,
            @NonNull TextView otherPrice) {
        this.rootView = rootView;
        this.commoditySelectImg = commoditySelectImg;
        this.commodityTag = commodityTag;
        this.itemCommodityOtherLayout = itemCommodityOtherLayout;
        this.otherName = otherName;
        this.otherPrice = otherPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommodityBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommodityBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so the return value is its own root. Attaching is
        // optional and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_commodity_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommodityBuyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Checks run from commoditySelectImg to otherPrice. If commodityTag and otherPrice are
            // both absent, only commodityTag is named in the exception.
            id = R.id.commoditySelectImg;
            ImageView commoditySelectImg = ViewBindings.findChildViewById(rootView, id);
            if (commoditySelectImg == null) {
                break missingId;
            }

            id = R.id.commodityTag;
            TextView commodityTag = ViewBindings.findChildViewById(rootView, id);
            if (commodityTag == null) {
                break missingId;
            }

            id = R.id.item_commodity_other_layout;
            AnimRelativeLayout itemCommodityOtherLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemCommodityOtherLayout == null) {
                break missingId;
            }

            id = R.id.otherName;
            TextView otherName = ViewBindings.findChildViewById(rootView, id);
            if (otherName == null) {
                break missingId;
            }

            id = R.id.otherPrice;
            TextView otherPrice = ViewBindings.findChildViewById(rootView, id);
            if (otherPrice == null) {
                break missingId;
            }

            // All five children were found before this point, and the only remaining failure is a
            // ClassCastException if the root is not a RelativeLayout.
            return new ItemCommodityBuyBinding((RelativeLayout) rootView, commoditySelectImg,
                    commodityTag, itemCommodityOtherLayout, otherName, otherPrice);
        }
        // id here is the view whose lookup returned null just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
