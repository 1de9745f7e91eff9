/*
 * Binds the item_scan_image_grid layout to a RelativeLayout root holding a RoundedImageView from a
 * third-party library. With only one child to find, bind skips the labeled-block pattern and
 * checks ivImage directly, throwing with its resource name if it is absent.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemScanImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * The same object as rootView: bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout mRootView;

  private ItemScanImageGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RelativeLayout mRootView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that a null parent works when attachToParent is false; when
    // it is true a parent must be supplied.
    View root = inflater.inflate(R.layout.item_scan_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanImageGridBinding bind(@NonNull View rootView) {
    RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    if (ivImage == null) {
        String missingId = rootView.getResources().getResourceName(R.id.ivImage);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // mRootView needs no lookup; the cast means the layout's top element must be a RelativeLayout.
    RelativeLayout mRootView = (RelativeLayout) rootView;

    return new ItemScanImageGridBinding((RelativeLayout) rootView, ivImage, mRootView);
  }
}
