/*
 * Holds typed references to the views of the item_home_enhance_adapter layout, so callers do not
 * have to look them up again. Each inflate overload builds the view tree and hands its root to
 * bind. bind can also be called on a view tree that was inflated some other way. bind resolves
 * each required child by id and then builds the holder through the private constructor. All fields
 * are final, so a binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemHomeEnhanceAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHomeBgImg;

  @NonNull
  public final ImageView itemHomeContentImg;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout itemHomeMaxLayout;

  @NonNull
  public final TextView itemHomeText;

  @NonNull
  public final ImageView itemHomeTopImg;

  private ItemHomeEnhanceAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHomeBgImg, @NonNull ImageView itemHomeContentImg,
      @NonNull RelativeLayout itemHomeMaxLayout, @NonNull TextView itemHomeText,
      @NonNull ImageView itemHomeTopImg) {
    this.rootView = rootView;
    this.itemHomeBgImg = itemHomeBgImg;
    this.itemHomeContentImg = itemHomeContentImg;
    this.itemHomeMaxLayout = itemHomeMaxLayout;
    this.itemHomeText = itemHomeText;
    this.itemHomeTopImg = itemHomeTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEnhanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEnhanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, because
    // inflate with attach true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_home_enhance_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEnhanceAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_home_bg_img;
      ImageView itemHomeBgImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBgImg == null) {
        break missingId;
      }

      id = R.id.item_home_content_img;
      ImageView itemHomeContentImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContentImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException before the text and top-image lookups run.
      RelativeLayout itemHomeMaxLayout = (RelativeLayout) rootView;

      id = R.id.item_home_text;
      TextView itemHomeText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeText == null) {
        break missingId;
      }

      id = R.id.item_home_top_img;
      ImageView itemHomeTopImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTopImg == null) {
        break missingId;
      }

      return new ItemHomeEnhanceAdapterBinding((RelativeLayout) rootView, itemHomeBgImg,
          itemHomeContentImg, itemHomeMaxLayout, itemHomeText, itemHomeTopImg);
    }
    // Only the first missing id in lookup order is reported. getResourceName turns it into the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
