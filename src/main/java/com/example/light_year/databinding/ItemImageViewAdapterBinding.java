/*
 * Keeps typed references to the views of item_image_view_adapter. The inflate overloads create the
 * layout and pass its root to bind. bind checks the required children in a fixed order and reuses
 * the root itself for itemImageViewLayout. It then returns the finished holder, or throws an
 * exception naming the first id it could not find.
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

public final class ItemImageViewAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageViewImg;

  @NonNull
  public final RelativeLayout itemImageViewImgLayout;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemImageViewLayout;

  @NonNull
  public final TextView itemImageViewName;

  private ItemImageViewAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImageViewImg, @NonNull RelativeLayout itemImageViewImgLayout,
      @NonNull RelativeLayout itemImageViewLayout, @NonNull TextView itemImageViewName) {
    this.rootView = rootView;
    this.itemImageViewImg = itemImageViewImg;
    this.itemImageViewImgLayout = itemImageViewImgLayout;
    this.itemImageViewLayout = itemImageViewLayout;
    this.itemImageViewName = itemImageViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, while the
    // parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_image_view_adapter, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_image_view_img;
      ImageView itemImageViewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImageViewImg == null) {
        break missingId;
      }

      id = R.id.item_image_view_img_layout;
      // This lookup skips the root and searches only its descendants, so the result is a separate
      // view from the RelativeLayout root cast below.
      RelativeLayout itemImageViewImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageViewImgLayout == null) {
        break missingId;
      }

      RelativeLayout itemImageViewLayout = (RelativeLayout) rootView;

      id = R.id.item_image_view_name;
      TextView itemImageViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemImageViewName == null) {
        break missingId;
      }

      return new ItemImageViewAdapterBinding((RelativeLayout) rootView, itemImageViewImg,
          itemImageViewImgLayout, itemImageViewLayout, itemImageViewName);
    }
    // Reached only through a break, so id holds the child that was missing. For example, if the
    // image and its layout were found but the name was not, id is R.id.item_image_view_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
