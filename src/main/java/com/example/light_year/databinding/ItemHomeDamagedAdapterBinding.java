/*
 * Binds the item_home_damaged_adapter layout: a RelativeLayout root with an image and a text
 * beneath it. inflate creates the tree and passes the root to bind. bind looks up the image, takes
 * the root itself as itemHomeDamagedLayout, then looks up the text. If either lookup fails, bind
 * throws and no holder is created. On success the holder keeps all four references in final
 * fields.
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

public final class ItemHomeDamagedAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHomeDamagedImg;

  /**
   * Holds the same object as rootView; no child view with its own id backs this field.
   */
  @NonNull
  public final RelativeLayout itemHomeDamagedLayout;

  @NonNull
  public final TextView itemHomeDamagedText;

  private ItemHomeDamagedAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHomeDamagedImg, @NonNull RelativeLayout itemHomeDamagedLayout,
      @NonNull TextView itemHomeDamagedText) {
    this.rootView = rootView;
    this.itemHomeDamagedImg = itemHomeDamagedImg;
    this.itemHomeDamagedLayout = itemHomeDamagedLayout;
    this.itemHomeDamagedText = itemHomeDamagedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDamagedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds the row unattached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDamagedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here without attaching keeps its layout parameters, and the addView below
    // attaches the row at most once.
    View root = inflater.inflate(R.layout.item_home_damaged_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDamagedAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_home_damaged_img;
      ImageView itemHomeDamagedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDamagedImg == null) {
        break missingId;
      }

      // This step has no id lookup and no null check. id still names item_home_damaged_img, which
      // has already been found, so a later break reports the text's id instead.
      RelativeLayout itemHomeDamagedLayout = (RelativeLayout) rootView;

      id = R.id.item_home_damaged_text;
      TextView itemHomeDamagedText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDamagedText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemHomeDamagedLayout.
      return new ItemHomeDamagedAdapterBinding((RelativeLayout) rootView, itemHomeDamagedImg,
          itemHomeDamagedLayout, itemHomeDamagedText);
    }
    // The message names only the first missing view. If both children are absent, only
    // item_home_damaged_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
