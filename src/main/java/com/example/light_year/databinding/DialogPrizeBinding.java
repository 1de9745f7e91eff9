/*
 * Holds typed references to the RelativeLayout root of the dialog_prize layout and seven of its
 * descendants: four ImageViews, two LinearLayouts and one TextView. Either inflate overload builds
 * the tree and passes its root to bind. bind resolves the children one after another and either
 * returns a populated instance or throws, naming the first child not found. Every field is final
 * and is set once by the private constructor.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogPrizeBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClosePrize;

    @NonNull
    public final ImageView ivPrize;

    @NonNull
    public final LinearLayout llPrize;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvTime;

    /**
     * vDivider1 and vDivider2 are typed ImageView, so the layout must declare them as ImageView or
     * a subclass, or the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView vDivider1;

    @NonNull
    public final ImageView vDivider2;

    /**
     * Private, so the only way to get an instance is bind, after all seven lookups succeed.
     */
    private DialogPrizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClosePrize, @NonNull ImageView ivPrize,
                               @NonNull LinearLayout llPrize, @NonNull LinearLayout llTime, @NonNull TextView tvTime,
                               @NonNull ImageView vDivider1, @NonNull ImageView vDivider2) {
        this.rootView = rootView;
        this.ivClosePrize = ivClosePrize;
        this.ivPrize = ivPrize;
        this.llPrize = llPrize;
        this.llTime = llTime;
        this.tvTime = tvTime;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attach is always false here, so the root passed to bind is the layout's own root even
        // when it is added to parent below.
        View root = inflater.inflate(R.layout.dialog_prize, parent, false);
        if (attachToParent) {
            // This runs only for a true flag, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrizeBinding bind(@NonNull View rootView) {
        // Holds the id of whichever lookup is running, so a failure can be reported by name.
        int id;
        // Each if runs the next lookup only after the previous one found its view, so at most one
        // missing view is reported per call.
        missingId: {
            id = R.id.ivClosePrize;
            ImageView ivClosePrize = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePrize != null) {
                id = R.id.ivPrize;
                ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
                if (ivPrize != null) {
                    id = R.id.llPrize;
                    LinearLayout llPrize = ViewBindings.findChildViewById(rootView, id);
                    if (llPrize != null) {
                        id = R.id.llTime;
                        LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
                        if (llTime != null) {
                            id = R.id.tvTime;
                            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                id = R.id.vDivider1;
                                ImageView vDivider1 = ViewBindings.findChildViewById(rootView, id);
                                if (vDivider1 != null) {
                                    id = R.id.vDivider2;
                                    ImageView vDivider2 = ViewBindings.findChildViewById(rootView, id);
                                    if (vDivider2 != null) {
                                        // Several arguments share a type, such as ImageView and
                                        // LinearLayout, so a misordered argument would compile and
                                        // bind the wrong view; the cast fails if the root is not a
                                        // RelativeLayout.
                                        return new DialogPrizeBinding((RelativeLayout) rootView, ivClosePrize, ivPrize,
                                                llPrize, llTime, tvTime, vDivider1, vDivider2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if only vDivider2 is absent, the first six lookups pass and the message
        // ends in id/vDivider2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
