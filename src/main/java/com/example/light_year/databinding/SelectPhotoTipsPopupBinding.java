/*
 * Provides typed access to the select_photo_tips_popup tree: a LinearLayout root with two title
 * TextViews, a confirm TextView and a GifImageView. inflate builds the views and passes the root
 * to bind. bind searches for the four ids in order, throws at the first absent one, and otherwise
 * constructs the holder with every field set.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public final class SelectPhotoTipsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView selectTipsSubTitle;

  @NonNull
  public final TextView selectTipsTitle;

  private SelectPhotoTipsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull GifImageView gifView, @NonNull TextView selectTipsSubTitle,
      @NonNull TextView selectTipsTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.gifView = gifView;
    this.selectTipsSubTitle = selectTipsSubTitle;
    this.selectTipsTitle = selectTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params at this point; attaching is left to
    // the addView below, so that root is the inflated view handed to bind.
    View root = inflater.inflate(R.layout.select_photo_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The view found under this id must be a GifImageView or a subclass, because the result is
      // assigned to that type.
      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.select_tips_subTitle;
      TextView selectTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.select_tips_title;
      TextView selectTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still needs a LinearLayout root.
      return new SelectPhotoTipsPopupBinding((LinearLayout) rootView, confirmBtn, gifView,
          selectTipsSubTitle, selectTipsTitle);
    }
    // On a miss, the message is built from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
