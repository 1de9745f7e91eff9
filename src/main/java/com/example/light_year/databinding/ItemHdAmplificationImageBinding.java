/*
 * Wraps the item_hd_amplification_image layout, whose root is a RelativeLayout holding one
 * ImageView. The inflate overloads build the tree and hand the root to bind. bind looks up the
 * image by its ivImage id and returns a holder with final fields. If the image is missing, bind
 * throws an exception naming the id instead of returning.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemHdAmplificationImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemHdAmplificationImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdAmplificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdAmplificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a true attachToParent still gives
    // the parent exactly one copy of the row, but only when parent is non-null.
    View root = inflater.inflate(R.layout.item_hd_amplification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdAmplificationImageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImage;
      // The lookup is by id only; the found view must be an ImageView or a subclass of it, or this
      // assignment fails with a ClassCastException.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Both references are taken from the same tree, so ivImage always lies beneath getRoot's
      // view.
      return new ItemHdAmplificationImageBinding((RelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
