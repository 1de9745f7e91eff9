/*
 * Binds layout_function_show, a LinearLayout whose five named children are themselves
 * LinearLayouts, to typed fields. inflate builds the tree and delegates to bind. bind resolves the
 * five ids in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. Every field is final and is filled only after all lookups succeed, so a returned
 * binding never holds a null view.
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

public final class LayoutFunctionShowBinding implements ViewBinding {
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
   * Private, so bind is the only code that fills these fields, and it passes only views it has
   * already checked for null.
   */
  private LayoutFunctionShowBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFunctionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params without attaching it; addView
    // below attaches it and dereferences the parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_function_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionShowBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure path can name the missing view.
    int id;
    // Each null result breaks out of this block; falling out of it leads to the exception, never
    // to the constructor.
    missingId: {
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutFunctionShowBinding((LinearLayout) rootView, mineCartoonLayout,
          mineMoveLayout, mineOlderYoungerLayout, mineRepairAiLayout, mineRepairLayout);
    }
    // For example, if only mineRepairAiLayout is absent, the first three lookups pass, id is
    // R.id.mineRepairAiLayout, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
