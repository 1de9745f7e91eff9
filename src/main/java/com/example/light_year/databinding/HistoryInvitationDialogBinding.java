/*
 * Binds the history invitation dialog layout, exposing the caredLayout container, the dialogBtn
 * text view and the dialogClose image as fields. Both inflate overloads end in bind, which
 * resolves the three children in order and stops at the first absent one with an exception naming
 * it. An instance that is returned therefore has every field set. getRoot returns the
 * RelativeLayout root for use as dialog content.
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

public final class HistoryInvitationDialogBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final RelativeLayout caredLayout;

    @NonNull public final TextView dialogBtn;

    @NonNull public final ImageView dialogClose;

    private HistoryInvitationDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout caredLayout, @NonNull TextView dialogBtn,
            @NonNull ImageView dialogClose) {
        this.rootView = rootView;
        this.caredLayout = caredLayout;
        this.dialogBtn = dialogBtn;
        this.dialogClose = dialogClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand, so the result is always
        // the layout root. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.history_invitation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryInvitationDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.caredLayout;
            RelativeLayout caredLayout = ViewBindings.findChildViewById(rootView, id);
            if (caredLayout == null) {
                break missingId;
            }

            id = R.id.dialogBtn;
            // The generic lookup is cast to TextView on assignment, so any TextView subclass such
            // as a Button binds here. A view of another type with this id throws
            // ClassCastException instead of being reported as missing.
            TextView dialogBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtn == null) {
                break missingId;
            }

            id = R.id.dialogClose;
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            return new HistoryInvitationDialogBinding((RelativeLayout) rootView, caredLayout,
                    dialogBtn, dialogClose);
        }
        // The message names the first of caredLayout, dialogBtn and dialogClose that was not
        // found, because each break leaves id set to the view just tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
