/*
 * Gives typed access to the dialog_common_tips layout, whose root is a CardView holding two text
 * views, btConfirm and tvText. inflate creates the tree and passes its root to bind. bind checks
 * that both ids exist before building the instance, and a missing one aborts with a
 * NullPointerException naming it.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogCommonTipsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btConfirm;

    @NonNull
    public final TextView tvText;

    private DialogCommonTipsBinding(@NonNull CardView rootView, @NonNull TextView btConfirm,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root itself afterwards; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTipsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The lookups run in order, so if both views are missing only btConfirm is reported.
            id = R.id.btConfirm;
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast to CardView comes only after both lookups succeed, so a wrong root type
            // surfaces as a ClassCastException instead of the missing-id error.
            return new DialogCommonTipsBinding((CardView) rootView, btConfirm, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
