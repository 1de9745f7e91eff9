/*
 * Binds the activity_image_view layout, whose root is a LinearLayout. It inflates the layout or
 * takes an existing root, finds six required child views by id, and exposes them as final fields.
 * Both inflate overloads lead into bind, which creates an instance only when every lookup has
 * succeeded.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * Constructed only by bind, so every public field points to a view that exists in the hierarchy it
 * was given.
 */
public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityImageViewRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSaveShare;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityImageViewRecycler, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llSaveShare,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityImageViewRecycler = activityImageViewRecycler;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llSaveShare = llSaveShare;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is always the layout's own top view. parent, when given,
    // only supplies layout params, and the addView below requires it to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both ivImage and tvTitle are absent,
    // id stops at ivImage because the block is left at the first null.
    missingId: {
      id = R.id.activity_image_view_recycler;
      RecyclerView activityImageViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityImageViewRecycler == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSaveShare;
      LinearLayout llSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (llSaveShare == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all six lookups have passed.
      return new ActivityImageViewBinding((LinearLayout) rootView, activityImageViewRecycler,
          ivBack, ivImage, llSaveShare, rlTitleBar, tvTitle);
    }
    // Builds the message from the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
