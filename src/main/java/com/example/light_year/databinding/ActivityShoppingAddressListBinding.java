/*
 * Turns the activity_shopping_address_list layout into a holder for its root RelativeLayout and
 * one WebView. inflate builds the tree and calls bind. bind fails with a NullPointerException
 * naming the ID if the WebView is absent.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityShoppingAddressListBinding implements ViewBinding {
    /**
     * The outer RelativeLayout, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout's only bound child; it must be a WebView or the lookup cast throws
     * ClassCastException.
     */
    public final WebView shoppingAddressWebView;

    private ActivityShoppingAddressListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull WebView shoppingAddressWebView) {
        this.rootView = rootView;
        this.shoppingAddressWebView = shoppingAddressWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Attach is left to addView below; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_shopping_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingAddressListBinding bind(@NonNull View rootView) {
        int id;

        // WebView with id shoppingAddressWebView
        id = R.id.shoppingAddressWebView;
        // findChildViewById searches below rootView, not the root itself, and returns null if no
        // descendant has this ID.
        WebView shoppingAddressWebView = ViewBindings.findChildViewById(rootView, id);

        // 如果找不到对应的 View，就抛出 NullPointerException
        if (shoppingAddressWebView == null) {
            // Uses the R constant directly rather than id; the two hold the same value, so the
            // message names the same resource.
            String missingId = rootView.getResources().getResourceName(R.id.shoppingAddressWebView);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rootView 就是该布局的 RelativeLayout
        return new ActivityShoppingAddressListBinding(
                (RelativeLayout) rootView,
                shoppingAddressWebView
        );
    }
}
