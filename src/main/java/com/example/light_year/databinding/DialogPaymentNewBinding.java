/*
 * Holds typed references to the root of the dialog_payment_new layout and its children: a banner
 * container, a button, a close image, a DotsIndicator, a BannerViewPager and a RecyclerView.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up the children
 * in a fixed order and either returns a populated instance or throws, naming the first child that
 * is missing. paymentMaxLayout is not looked up, because it is the root itself, so it and
 * getRoot() return the same object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogPaymentNewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; paymentMaxLayout refers to the same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final Button paymentBtn;

    @NonNull
    public final ImageView paymentDialogClose;

    /**
     * Because findChildViewById is generic, a view in the layout that is not a DotsIndicator fails
     * with ClassCastException on assignment in bind rather than returning null.
     */
    @NonNull
    public final DotsIndicator paymentDialogIndicator;

    @NonNull
    public final BannerViewPager paymentDialogViewPager;

    /**
     * Gives public access to the root as a RelativeLayout, since rootView itself is private.
     */
    @NonNull
    public final RelativeLayout paymentMaxLayout;

    /**
     * bind only finds and types this view; it sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView paymentRecycler;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * null-checked.
     */
    private DialogPaymentNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerLayout,
                                    @NonNull Button paymentBtn, @NonNull ImageView paymentDialogClose,
                                    @NonNull DotsIndicator paymentDialogIndicator,
                                    @NonNull BannerViewPager paymentDialogViewPager,
                                    @NonNull RelativeLayout paymentMaxLayout, @NonNull RecyclerView paymentRecycler) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.paymentBtn = paymentBtn;
        this.paymentDialogClose = paymentDialogClose;
        this.paymentDialogIndicator = paymentDialogIndicator;
        this.paymentDialogViewPager = paymentDialogViewPager;
        this.paymentMaxLayout = paymentMaxLayout;
        this.paymentRecycler = paymentRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so bind always
        // receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_payment_new, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a failed lookup breaks out of the
        // block, it names the view that was not found.
        int id;
        // Each nested if runs the next lookup only if the previous one succeeded, so the first
        // missing child in this order is the one reported.
        missingId: {
            id = R.id.bannerLayout;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout != null) {
                id = R.id.paymentBtn;
                Button paymentBtn = ViewBindings.findChildViewById(rootView, id);
                if (paymentBtn != null) {
                    id = R.id.paymentDialogClose;
                    ImageView paymentDialogClose = ViewBindings.findChildViewById(rootView, id);
                    if (paymentDialogClose != null) {
                        id = R.id.paymentDialogIndicator;
                        DotsIndicator paymentDialogIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (paymentDialogIndicator != null) {
                            id = R.id.paymentDialogViewPager;
                            BannerViewPager paymentDialogViewPager = ViewBindings.findChildViewById(rootView, id);
                            if (paymentDialogViewPager != null) {
                                // No lookup and no update to id happen for this field, so it can
                                // never be the reported missing view; the cast fails only if the
                                // root is not a RelativeLayout.
                                RelativeLayout paymentMaxLayout = (RelativeLayout) rootView;

                                id = R.id.paymentRecycler;
                                RecyclerView paymentRecycler = ViewBindings.findChildViewById(rootView, id);
                                if (paymentRecycler != null) {
                                    // The arguments must follow the constructor's parameter order;
                                    // bannerLayout and paymentMaxLayout are both RelativeLayout,
                                    // so swapping them would still compile.
                                    return new DialogPaymentNewBinding((RelativeLayout) rootView, bannerLayout, paymentBtn,
                                            paymentDialogClose, paymentDialogIndicator, paymentDialogViewPager,
                                            paymentMaxLayout, paymentRecycler);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if paymentBtn is absent, id equals R.id.paymentBtn here and the message
        // ends in id/paymentBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
