/*
 * Turns the activity_opinion layout into typed view fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by ID and stops at the first
 * one that is missing with a NullPointerException naming that ID. It then hands every view it
 * found to the private constructor. The title area is exposed as its own TitleLayoutBinding
 * instead of a raw view, and every field is final, so a binding never changes after it is built.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * Generated Binding for activity_opinion.xml.
 * Provides access to views with their layout IDs.
 */
public final class ActivityOpinionBinding implements ViewBinding {
    /**
     * The outer RelativeLayout of the inflated layout, kept private and exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final TextView editCount;      // 输入框字数显示
    public final EditText editEmil;       // 用户邮箱输入框
    public final Button opinionBtn;       // 提交反馈按钮
    public final EditText opinionEdit;    // 主要内容输入框
    public final RelativeLayout opinionRelayout;
    /**
     * Binding for the included title section, made by passing the view found under title_layout to
     * TitleLayoutBinding.bind.
     */
    public final TitleLayoutBinding titleLayout;

    /**
     * Private, so instances come only from inflate or bind, which pass a view to every argument or
     * throw first.
     */
    private ActivityOpinionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView editCount,
            @NonNull EditText editEmil,
            @NonNull Button opinionBtn,
            @NonNull EditText opinionEdit,
            @NonNull RelativeLayout opinionRelayout,
            @NonNull TitleLayoutBinding titleLayout) {

        this.rootView = rootView;
        this.editCount = editCount;
        this.editEmil = editEmil;
        this.opinionBtn = opinionBtn;
        this.opinionEdit = opinionEdit;
        this.opinionRelayout = opinionRelayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to resolve the root's layout_
        // attributes against, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is given false even when the caller asks to attach, so parent only supplies
        // layout parameters and addView below does the attaching. With attachToParent true and a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpinionBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup so that each error message reports the
        // resource name of exactly the ID that failed.
        int id;
        id = R.id.edit_count;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null on no match. Checks run top to bottom, so only the first missing view is reported.
        TextView editCount = ViewBindings.findChildViewById(rootView, id);
        if (editCount == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.edit_emil;
        EditText editEmil = ViewBindings.findChildViewById(rootView, id);
        if (editEmil == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.opinion_btn;
        Button opinionBtn = ViewBindings.findChildViewById(rootView, id);
        if (opinionBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.opinion_edit;
        EditText opinionEdit = ViewBindings.findChildViewById(rootView, id);
        if (opinionEdit == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.opinion_relayout;
        RelativeLayout opinionRelayout = ViewBindings.findChildViewById(rootView, id);
        if (opinionRelayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.title_layout;
        // Looked up as a plain View because it is the root of an included layout; any checks on
        // its own children happen inside TitleLayoutBinding.bind.
        View titleLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (titleLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        TitleLayoutBinding titleLayoutBinding = TitleLayoutBinding.bind(titleLayoutView);

        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new ActivityOpinionBinding(
                (RelativeLayout) rootView,
                editCount,
                editEmil,
                opinionBtn,
                opinionEdit,
                opinionRelayout,
                titleLayoutBinding
        );
    }
}
