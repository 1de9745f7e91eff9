/*
 * Binds the dialog_daily_task_close layout, whose RelativeLayout root is also exposed as
 * maxLayout, together with two images, a taskKnow button and a nested taskTipsLayout. bind takes
 * the root as maxLayout first, then finds the four children by id and builds the instance. The
 * first id that cannot be found is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogDailyTaskCloseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout maxLayout;

    @NonNull
    public final ImageView taskArrow;

    @NonNull
    public final ImageView taskIconImg;

    @NonNull
    public final Button taskKnow;

    /**
     * A RelativeLayout found by id inside the root, distinct from maxLayout.
     */
    @NonNull
    public final RelativeLayout taskTipsLayout;

    /**
     * Private, so instances only come from bind after all four lookups succeed.
     */
    private DialogDailyTaskCloseBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout maxLayout, @NonNull ImageView taskArrow,
            @NonNull ImageView taskIconImg, @NonNull Button taskKnow,
            @NonNull RelativeLayout taskTipsLayout) {
        this.rootView = rootView;
        this.maxLayout = maxLayout;
        this.taskArrow = taskArrow;
        this.taskIconImg = taskIconImg;
        this.taskKnow = taskKnow;
        this.taskTipsLayout = taskTipsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyTaskCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyTaskCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself afterwards; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_daily_task_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyTaskCloseBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The cast comes first, so a root of the wrong type fails before any lookup. In
            // DialogDailyTaskBinding, by contrast, the same cast sits after eleven lookups.
            RelativeLayout maxLayout = (RelativeLayout) rootView;

            // The order is taskArrow, taskIconImg, taskKnow, taskTipsLayout. If several are
            // missing, only the earliest is named.
            id = R.id.taskArrow;
            ImageView taskArrow = ViewBindings.findChildViewById(rootView, id);
            if (taskArrow == null) {
                break missingId;
            }

            id = R.id.taskIconImg;
            ImageView taskIconImg = ViewBindings.findChildViewById(rootView, id);
            if (taskIconImg == null) {
                break missingId;
            }

            id = R.id.taskKnow;
            Button taskKnow = ViewBindings.findChildViewById(rootView, id);
            if (taskKnow == null) {
                break missingId;
            }

            id = R.id.taskTipsLayout;
            RelativeLayout taskTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskTipsLayout == null) {
                break missingId;
            }

            // Repeats the cast already done for maxLayout, so it cannot fail at this point.
            return new DialogDailyTaskCloseBinding((RelativeLayout) rootView, maxLayout, taskArrow,
                    taskIconImg, taskKnow, taskTipsLayout);
        }
        // id is one of the four child ids, never the root, since the root is taken without a
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
