/*
 * Turns the layout_mine_function_show layout into a holder of its root LinearLayout and five
 * LinearLayout children, each found by id. Both inflate overloads lead into bind. bind checks the
 * children in a fixed order and builds the holder only when all five are present; the first absent
 * one aborts the search with an exception naming it.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class LayoutMineFunctionShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineCartoonLayout;

  @NonNull
  public final LinearLayout mineMoveLayout;

  @NonNull
  public final LinearLayout mineOlderYoungerLayout;

  @NonNull
  public final LinearLayout mineRepairAiLayout;

  @NonNull
  public final LinearLayout mineRepairLayout;

  /**
   * Private, so every instance comes from bind, which passes each view only after finding it
   * non-null.
   */
  private LayoutMineFunctionShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineCartoonLayout, @NonNull LinearLayout mineMoveLayout,
      @NonNull LinearLayout mineOlderYoungerLayout, @NonNull LinearLayout mineRepairAiLayout,
      @NonNull LinearLayout mineRepairLayout) {
    this.rootView = rootView;
    this.mineCartoonLayout = mineCartoonLayout;
    this.mineMoveLayout = mineMoveLayout;
    this.mineOlderYoungerLayout = mineOlderYoungerLayout;
    this.mineRepairAiLayout = mineRepairAiLayout;
    this.mineRepairLayout = mineRepairLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFunctionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFunctionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make the inflater return the parent
    // instead of the new view, and bind needs the inflated root; the parent still lends its layout
    // params. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_mine_function_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFunctionShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the message: with both mineMoveLayout and mineRepairLayout absent, the
      // exception names mineMoveLayout, since the search stops at the first miss.
      id = R.id.mineCartoonLayout;
      LinearLayout mineCartoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCartoonLayout == null) {
        break missingId;
      }

      id = R.id.mineMoveLayout;
      LinearLayout mineMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMoveLayout == null) {
        break missingId;
      }

      id = R.id.mineOlderYoungerLayout;
      LinearLayout mineOlderYoungerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOlderYoungerLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairAiLayout;
      LinearLayout mineRepairAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineRepairAiLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairLayout;
      LinearLayout mineRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineRepairLayout == null) {
        break missingId;
      }

      // The cast demands that the bound root be a LinearLayout; another root type throws
      // ClassCastException here, even though every child was found.
      return new LayoutMineFunctionShowBinding((LinearLayout) rootView, mineCartoonLayout,
          mineMoveLayout, mineOlderYoungerLayout, mineRepairAiLayout, mineRepairLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
