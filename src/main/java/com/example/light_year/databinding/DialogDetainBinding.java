/*
 * Wraps the dialog_detain layout so callers reach its RelativeLayout root and five child views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which resolves every child id once, checks it, and calls the private
 * constructor. bind can also be used alone on an already inflated tree. A binding is either
 * complete or not created: any missing child makes bind throw, so the public fields are never null
 * after construction.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogDetainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button detainCancel;

  @NonNull
  public final Button detainConfirm;

  @NonNull
  public final TextView detainContent;

  @NonNull
  public final LinearLayout detainLayout;

  @NonNull
  public final TextView detainTitle;

  private DialogDetainBinding(@NonNull RelativeLayout rootView, @NonNull Button detainCancel,
      @NonNull Button detainConfirm, @NonNull TextView detainContent,
      @NonNull LinearLayout detainLayout, @NonNull TextView detainTitle) {
    this.rootView = rootView;
    this.detainCancel = detainCancel;
    this.detainConfirm = detainConfirm;
    this.detainContent = detainContent;
    this.detainLayout = detainLayout;
    this.detainTitle = detainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's
    // layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent is used only to
    // create fitting layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_detain, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.detainCancel;
      Button detainCancel = ViewBindings.findChildViewById(rootView, id);
      if (detainCancel == null) {
        break missingId;
      }

      id = R.id.detainConfirm;
      Button detainConfirm = ViewBindings.findChildViewById(rootView, id);
      if (detainConfirm == null) {
        break missingId;
      }

      id = R.id.detainContent;
      TextView detainContent = ViewBindings.findChildViewById(rootView, id);
      if (detainContent == null) {
        break missingId;
      }

      id = R.id.detainLayout;
      LinearLayout detainLayout = ViewBindings.findChildViewById(rootView, id);
      if (detainLayout == null) {
        break missingId;
      }

      id = R.id.detainTitle;
      TextView detainTitle = ViewBindings.findChildViewById(rootView, id);
      if (detainTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here, after all children were found.
      return new DialogDetainBinding((RelativeLayout) rootView, detainCancel, detainConfirm,
          detainContent, detainLayout, detainTitle);
    }
    // For example, if detainCancel is found but detainConfirm is not, id still holds
    // R.id.detainConfirm and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
