/*
 * Wraps the history delete popup layout so callers reach its cancel and confirm buttons, its image
 * and its title through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind checks every required child
 * before building anything, so a finished instance never holds a null field. getRoot hands back
 * the same RelativeLayout that was bound, ready to be used as popup content.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class HistoryDeletePopupBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button historyDeletePopupCancel;

    @NonNull public final Button historyDeletePopupConfirm;

    @NonNull public final ImageView historyDeletePopupImg;

    @NonNull public final TextView historyDeletePopupTitle;

    private HistoryDeletePopupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button historyDeletePopupCancel, @NonNull Button historyDeletePopupConfirm,
            @NonNull ImageView historyDeletePopupImg, @NonNull TextView historyDeletePopupTitle) {
        this.rootView = rootView;
        this.historyDeletePopupCancel = historyDeletePopupCancel;
        this.historyDeletePopupConfirm = historyDeletePopupConfirm;
        this.historyDeletePopupImg = historyDeletePopupImg;
        this.historyDeletePopupTitle = historyDeletePopupTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not resolved against any
        // container, and the caller must attach the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the layout root rather than
        // parent, whose only role here is to supply layout params. Attaching is then done by hand
        // below, so parent must be non-null whenever attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.history_delete_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryDeletePopupBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Views are checked in this fixed order, so if both confirm and title are absent, the
            // exception names history_delete_popup_confirm, the first one reached.
            id = R.id.history_delete_popup_cancel;
            Button historyDeletePopupCancel = ViewBindings.findChildViewById(rootView, id);
            if (historyDeletePopupCancel == null) {
                break missingId;
            }

            id = R.id.history_delete_popup_confirm;
            Button historyDeletePopupConfirm = ViewBindings.findChildViewById(rootView, id);
            if (historyDeletePopupConfirm == null) {
                break missingId;
            }

            id = R.id.history_delete_popup_img;
            ImageView historyDeletePopupImg = ViewBindings.findChildViewById(rootView, id);
            if (historyDeletePopupImg == null) {
                break missingId;
            }

            id = R.id.history_delete_popup_title;
            TextView historyDeletePopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyDeletePopupTitle == null) {
                break missingId;
            }

            // Only the children were checked above, so this cast throws ClassCastException if the
            // bound root is not a RelativeLayout.
            return new HistoryDeletePopupBinding((RelativeLayout) rootView,
                    historyDeletePopupCancel, historyDeletePopupConfirm, historyDeletePopupImg,
                    historyDeletePopupTitle);
        }
        // This is reached only through a break, with id still holding the view that was not found;
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
