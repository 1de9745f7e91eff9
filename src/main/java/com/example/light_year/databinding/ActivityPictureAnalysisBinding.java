/*
 * Turns the activity_picture_analysis layout into typed fields for its two result texts, two image
 * views, three tappable text views and two RelativeLayout containers. The inflate overloads
 * produce the view tree and call bind. bind looks up the nine children one at a time in
 * declaration order and throws a NullPointerException naming the first ID it cannot find. It then
 * hands them all to the private constructor with the root cast to FrameLayout. Once built, the
 * binding only holds references; it does not touch the views' content or listeners.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * Generated Binding for activity_picture_analysis.xml.
 * Provides access to views with their layout IDs.
 */
public final class ActivityPictureAnalysisBinding implements ViewBinding {
    /**
     * The outer FrameLayout of the inflated layout, kept private and reachable only through
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as TextView, not Button, so callers get TextView methods; any click handling goes
     * through the general View listener API.
     */
    @NonNull
    public final TextView analysisCloseBtn;

    @NonNull
    public final TextView analysisRecognitionText;

    @NonNull
    public final TextView analysisSharpnessText;

    /**
     * One of two RelativeLayout containers in this layout; rlDialogView is the other, and each is
     * looked up under its own ID.
     */
    @NonNull
    public final RelativeLayout dialogContainer;

    @NonNull
    public final ImageView dialogImg;

    @NonNull
    public final TextView intelligentRepairBtn;

    @NonNull
    public final TextView manualRepairBtn;

    @NonNull
    public final ImageView processImg;

    /**
     * Found by a separate ID from dialogContainer, so the two fields can refer to different views
     * even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlDialogView;

    /**
     * Only bind calls this constructor, after every argument has passed its null check, so no
     * field here is ever null.
     */
    private ActivityPictureAnalysisBinding(@NonNull FrameLayout rootView,
                                           @NonNull TextView analysisCloseBtn,
                                           @NonNull TextView analysisRecognitionText,
                                           @NonNull TextView analysisSharpnessText,
                                           @NonNull RelativeLayout dialogContainer,
                                           @NonNull ImageView dialogImg,
                                           @NonNull TextView intelligentRepairBtn,
                                           @NonNull TextView manualRepairBtn,
                                           @NonNull ImageView processImg,
                                           @NonNull RelativeLayout rlDialogView) {
        this.rootView = rootView;
        this.analysisCloseBtn = analysisCloseBtn;
        this.analysisRecognitionText = analysisRecognitionText;
        this.analysisSharpnessText = analysisSharpnessText;
        this.dialogContainer = dialogContainer;
        this.dialogImg = dialogImg;
        this.intelligentRepairBtn = intelligentRepairBtn;
        this.manualRepairBtn = manualRepairBtn;
        this.processImg = processImg;
        this.rlDialogView = rlDialogView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved and returns a detached
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters. addView
        // then attaches the root when asked, which needs a non-null parent or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_picture_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureAnalysisBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the error message can name the specific resource
        // that was absent.
        int id;
        // analysis_close_btn
        id = R.id.analysis_close_btn;
        // findChildViewById walks the children of rootView and their subtrees, returning null if
        // none has the ID. The first null stops bind, so later IDs are not checked.
        TextView analysisCloseBtn = ViewBindings.findChildViewById(rootView, id);
        if (analysisCloseBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // analysis_recognition_text
        id = R.id.analysis_recognition_text;
        TextView analysisRecognitionText = ViewBindings.findChildViewById(rootView, id);
        if (analysisRecognitionText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // analysis_sharpness_text
        id = R.id.analysis_sharpness_text;
        TextView analysisSharpnessText = ViewBindings.findChildViewById(rootView, id);
        if (analysisSharpnessText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // dialog_container
        id = R.id.dialog_container;
        // The generic lookup is cast to the declared type on assignment, so a view of another
        // class under this ID throws ClassCastException instead of returning null.
        RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
        if (dialogContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // dialog_img
        id = R.id.dialog_img;
        ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
        if (dialogImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // intelligent_repair_btn
        id = R.id.intelligent_repair_btn;
        TextView intelligentRepairBtn = ViewBindings.findChildViewById(rootView, id);
        if (intelligentRepairBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // manual_repair_btn
        id = R.id.manual_repair_btn;
        TextView manualRepairBtn = ViewBindings.findChildViewById(rootView, id);
        if (manualRepairBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // process_img
        id = R.id.process_img;
        ImageView processImg = ViewBindings.findChildViewById(rootView, id);
        if (processImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // rlDialogView
        id = R.id.rlDialogView;
        // This is the last lookup; reaching the constructor call means all nine children were
        // found.
        RelativeLayout rlDialogView = ViewBindings.findChildViewById(rootView, id);
        if (rlDialogView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The cast requires the layout root to be a FrameLayout; a different root type throws
        // ClassCastException.
        return new ActivityPictureAnalysisBinding(
                (FrameLayout) rootView,
                analysisCloseBtn,
                analysisRecognitionText,
                analysisSharpnessText,
                dialogContainer,
                dialogImg,
                intelligentRepairBtn,
                manualRepairBtn,
                processImg,
                rlDialogView
        );
    }
}
