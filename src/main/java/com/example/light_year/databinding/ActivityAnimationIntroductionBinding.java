/*
 * Gives typed access to the activity_animation_introduction layout: a RecyclerView and the
 * title_layout child, which is wrapped in its own TitleLayoutBinding. inflate builds the view tree
 * and passes its root to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first one absent.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityAnimationIntroductionBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView animationRecycler;

    @NonNull public final TitleLayoutBinding titleLayout;

    private ActivityAnimationIntroductionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView animationRecycler, @NonNull TitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.animationRecycler = animationRecycler;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnimationIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimationIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so the inflater returns the layout's root; a
        // given parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_animation_introduction, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnimationIntroductionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.animationRecycler;
            // Checked first, so if both children are absent the error names animationRecycler.
            RecyclerView animationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (animationRecycler == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException, and only after both lookups have succeeded.
            return new ActivityAnimationIntroductionBinding((LinearLayout) rootView,
                    animationRecycler, binding_titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
