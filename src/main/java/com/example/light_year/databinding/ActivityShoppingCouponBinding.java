/*
 * Turns the activity_shopping_coupon layout into a holder for its root RelativeLayout and a single
 * WebView. inflate creates the tree and passes it to bind. bind throws a NullPointerException
 * naming the ID if the WebView cannot be found.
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

public final class ActivityShoppingCouponBinding implements ViewBinding {
    /**
     * The outer RelativeLayout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child this binding resolves; a non-WebView under this ID throws ClassCastException
     * during the lookup.
     */
    public final WebView shoppingCouponWebView;

    private ActivityShoppingCouponBinding(
            @NonNull RelativeLayout rootView,
            @NonNull WebView shoppingCouponWebView) {
        this.rootView = rootView;
        this.shoppingCouponWebView = shoppingCouponWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_ attributes unresolved and the tree detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches. addView does so on request, and a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_shopping_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingCouponBinding bind(@NonNull View rootView) {
        int id;

        // WebView with id shoppingCouponWebView
        id = R.id.shoppingCouponWebView;
        // The search covers rootView's descendants but not rootView itself, and yields null on no
        // match.
        WebView shoppingCouponWebView = ViewBindings.findChildViewById(rootView, id);

        if (shoppingCouponWebView == null) {
            // 如果找不到，就抛出 NPE
            String missingId = rootView.getResources().getResourceName(R.id.shoppingCouponWebView);
            // The message carries the resource name so a missing view can be traced to its layout
            // ID.
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rootView 就是这个布局的 RelativeLayout
        return new ActivityShoppingCouponBinding(
                (RelativeLayout) rootView,
                shoppingCouponWebView
        );
    }
}
