/*
 * Binds the item_photo_select layout, whose root is a ConstraintLayout, to typed fields for its
 * five child views. The inflate overloads create the view tree and delegate to bind. bind looks up
 * each child by id in a fixed order and throws on the first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIndex;

  private ItemPhotoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlSelect, @NonNull TextView tvHint,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.rlSelect = rlSelect;
    this.tvHint = tvHint;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done by the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the failure path can name the view that was not found.
    int id;
    // Any null lookup breaks out of this block; the constructor call runs only if all five views
    // were found.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; calling bind on a tree with another root
      // type fails here with a ClassCastException.
      return new ItemPhotoSelectBinding((ConstraintLayout) rootView, ivCamera, ivImage, rlSelect,
          tvHint, tvIndex);
    }
    // id still holds the failed lookup, e.g. R.id.tvHint when only that view is absent, and
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
