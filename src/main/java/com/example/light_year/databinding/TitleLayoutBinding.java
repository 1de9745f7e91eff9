/*
 * Binds the title_layout view tree to typed fields. inflate builds the tree, and bind looks up
 * seven children by id in a fixed order before wrapping them in a holder whose fields never
 * change. The root fills two slots, rootView and titleLayoutRelativelayout, so these two fields
 * always refer to the same RelativeLayout. If any looked-up child is absent, bind throws with that
 * id's resource name rather than returning a partial binding.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final ImageView cropText;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnImgWhite;

  @NonNull
  public final ImageView returnXiaImg;

  /**
   * This is the same object as rootView: bind takes it from the cast root instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout titleLayoutRelativelayout;

  @NonNull
  public final TextView titleTv;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancellationText,
      @NonNull ImageView cropText, @NonNull ImageView imageDelete, @NonNull ImageView returnImg,
      @NonNull ImageView returnImgWhite, @NonNull ImageView returnXiaImg,
      @NonNull RelativeLayout titleLayoutRelativelayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancellationText = cancellationText;
    this.cropText = cropText;
    this.imageDelete = imageDelete;
    this.returnImg = returnImg;
    this.returnImgWhite = returnImgWhite;
    this.returnXiaImg = returnXiaImg;
    this.titleLayoutRelativelayout = titleLayoutRelativelayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and addView does the attaching when
    // it is asked for. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, so only the earliest missing id is reported. For example,
    // if both return_img and title_tv are absent, the exception names return_img.
    missingId: {
      id = R.id.cancellation_text;
      TextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.cropText;
      ImageView cropText = ViewBindings.findChildViewById(rootView, id);
      if (cropText == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.return_img_white;
      ImageView returnImgWhite = ViewBindings.findChildViewById(rootView, id);
      if (returnImgWhite == null) {
        break missingId;
      }

      id = R.id.return_xia_img;
      ImageView returnXiaImg = ViewBindings.findChildViewById(rootView, id);
      if (returnXiaImg == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only below the
      // root. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout titleLayoutRelativelayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      // The lookup for title_tv comes after the root assignment but follows the same rule: a null
      // result still breaks to the throw.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, cancellationText, cropText,
          imageDelete, returnImg, returnImgWhite, returnXiaImg, titleLayoutRelativelayout, titleTv);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
