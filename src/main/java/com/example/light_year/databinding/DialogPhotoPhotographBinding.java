/*
 * Holds typed references to the LinearLayout root of the dialog_photo_photograph layout and three
 * TextViews inside it. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves cancelTv, photoTV and photographTv in that order and either returns a populated
 * instance or throws, naming the first one missing. Every field is final and is set once through
 * the private constructor.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogPhotoPhotographBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView photoTV;

    @NonNull
    public final TextView photographTv;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private DialogPhotoPhotographBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
                                         @NonNull TextView photoTV, @NonNull TextView photographTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.photoTV = photoTV;
        this.photographTv = photographTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotoPhotographBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is left unattached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoPhotographBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates unattached, so bind gets the layout's own root; a non-null parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_photo_photograph, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoPhotographBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this labelled block leaves it naming
        // the missing view.
        missingId: {
            id = R.id.cancelTv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv != null) {
                id = R.id.photoTV;
                TextView photoTV = ViewBindings.findChildViewById(rootView, id);
                if (photoTV != null) {
                    id = R.id.photographTv;
                    TextView photographTv = ViewBindings.findChildViewById(rootView, id);
                    if (photographTv != null) {
                        // All three arguments are TextView, so a swapped order would compile and
                        // bind the wrong views; the cast fails if the root is not a LinearLayout.
                        return new DialogPhotoPhotographBinding((LinearLayout) rootView, cancelTv, photoTV,
                                photographTv);
                    }
                }
            }
            break missingId;
        }
        // For example, a missing photoTV gives a message ending in id/photoTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
