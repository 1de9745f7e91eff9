/*
 * Gives typed access to the views of the activity_about layout. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id, wraps title_layout in its own
 * TitleLayoutBinding and stores the rest directly. The root RelativeLayout doubles as
 * activityAboutMaxLayout, and any absent child aborts the bind with a NullPointerException naming
 * that id.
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

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView aboutImg;

    @NonNull public final TextView aboutVersionNumber;

    /**
     * Not a child lookup: bind assigns this from rootView itself, so it is the same object getRoot
     * returns.
     */
    @NonNull public final RelativeLayout activityAboutMaxLayout;

    @NonNull public final TextView activityAboutTokenText;

    @NonNull public final TextView oaidText;

    /**
     * Nested holder built over the title_layout child, so the title's own views are reached
     * through this field.
     */
    @NonNull public final TitleLayoutBinding titleLayout;

    private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
            @NonNull TextView aboutVersionNumber, @NonNull RelativeLayout activityAboutMaxLayout,
            @NonNull TextView activityAboutTokenText, @NonNull TextView oaidText,
            @NonNull TitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.aboutImg = aboutImg;
        this.aboutVersionNumber = aboutVersionNumber;
        this.activityAboutMaxLayout = activityAboutMaxLayout;
        this.activityAboutTokenText = activityAboutTokenText;
        this.oaidText = oaidText;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root stays detached until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // parent is dereferenced only here, so it may be null only when attachToParent is
            // false; otherwise this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.about_img;
            ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
            if (aboutImg == null) {
                break missingId;
            }

            id = R.id.about_version_number;
            TextView aboutVersionNumber = ViewBindings.findChildViewById(rootView, id);
            if (aboutVersionNumber == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a RelativeLayout fails with ClassCastException,
            // not with the missing-view error.
            RelativeLayout activityAboutMaxLayout = (RelativeLayout) rootView;

            id = R.id.activity_about_token_text;
            TextView activityAboutTokenText = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutTokenText == null) {
                break missingId;
            }

            id = R.id.oaidText;
            TextView oaidText = ViewBindings.findChildViewById(rootView, id);
            if (oaidText == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

            return new ActivityAboutBinding((RelativeLayout) rootView, aboutImg, aboutVersionNumber,
                    activityAboutMaxLayout, activityAboutTokenText, oaidText, binding_titleLayout);
        }
        // id still holds the lookup that failed. For example, if about_version_number is absent,
        // getResourceName turns its id into the package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
