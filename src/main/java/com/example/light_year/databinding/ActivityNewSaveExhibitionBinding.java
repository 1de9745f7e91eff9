/*
 * Builds a typed holder for the views of the activity_new_save_exhibition layout, following the
 * same path as the exhibition binding. An inflate overload produces a LinearLayout root, and bind
 * looks up each required id in a fixed order. Either the private constructor receives every view,
 * or an exception names the first id that was not found. Views are stored in final fields and
 * never reassigned.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ActivityNewSaveExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields afterImg, beforeImg and pathImg use the project's RadiusImageView type. bind's
   * generic lookups for them are cast to that class and throw if the layout declares another class
   * under those ids.
   */
  @NonNull
  public final RadiusImageView afterImg;

  @NonNull
  public final RadiusImageView beforeImg;

  /**
   * Bound to R.id.contrastView as a RelativeLayout, not to the contrast_view id that the
   * exhibition binding uses for its plain View field of the same name.
   */
  @NonNull
  public final RelativeLayout contrastView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final RadiusImageView pathImg;

  @NonNull
  public final VideoView pathVideo;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView saveH5;

  @NonNull
  public final ImageView saveReturnHome;

  @NonNull
  public final LinearLayout shareQQ;

  @NonNull
  public final LinearLayout shareTiktok;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWechat2;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityNewSaveExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView afterImg, @NonNull RadiusImageView beforeImg,
      @NonNull RelativeLayout contrastView, @NonNull FrameLayout feedContainer,
      @NonNull RadiusImageView pathImg, @NonNull VideoView pathVideo, @NonNull ImageView returnImg,
      @NonNull Button saveBtn, @NonNull ImageView saveH5, @NonNull ImageView saveReturnHome,
      @NonNull LinearLayout shareQQ, @NonNull LinearLayout shareTiktok,
      @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWechat2,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.afterImg = afterImg;
    this.beforeImg = beforeImg;
    this.contrastView = contrastView;
    this.feedContainer = feedContainer;
    this.pathImg = pathImg;
    this.pathVideo = pathVideo;
    this.returnImg = returnImg;
    this.saveBtn = saveBtn;
    this.saveH5 = saveH5;
    this.saveReturnHome = saveReturnHome;
    this.shareQQ = shareQQ;
    this.shareTiktok = shareTiktok;
    this.shareWechat = shareWechat;
    this.shareWechat2 = shareWechat2;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSaveExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSaveExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root that
    // bind casts to LinearLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_save_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id, checked in the order listed below from afterImg to title_tv, so
   * only that one id is named even if others are missing too.
   */
  @NonNull
  public static ActivityNewSaveExhibitionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.afterImg;
      RadiusImageView afterImg = ViewBindings.findChildViewById(rootView, id);
      if (afterImg == null) {
        break missingId;
      }

      id = R.id.beforeImg;
      RadiusImageView beforeImg = ViewBindings.findChildViewById(rootView, id);
      if (beforeImg == null) {
        break missingId;
      }

      id = R.id.contrastView;
      RelativeLayout contrastView = ViewBindings.findChildViewById(rootView, id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.pathImg;
      RadiusImageView pathImg = ViewBindings.findChildViewById(rootView, id);
      if (pathImg == null) {
        break missingId;
      }

      id = R.id.pathVideo;
      VideoView pathVideo = ViewBindings.findChildViewById(rootView, id);
      if (pathVideo == null) {
        break missingId;
      }

      // return_img, title_layout and title_tv are shared with the exhibition layout. Because the
      // search stays under this root, they cannot match views of another screen.
      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_h5;
      ImageView saveH5 = ViewBindings.findChildViewById(rootView, id);
      if (saveH5 == null) {
        break missingId;
      }

      id = R.id.saveReturnHome;
      ImageView saveReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (saveReturnHome == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      LinearLayout shareQQ = ViewBindings.findChildViewById(rootView, id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareTiktok;
      LinearLayout shareTiktok = ViewBindings.findChildViewById(rootView, id);
      if (shareTiktok == null) {
        break missingId;
      }

      id = R.id.shareWechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.shareWechat2;
      LinearLayout shareWechat2 = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The LinearLayout cast then requires
      // this layout's root element to be a LinearLayout.
      return new ActivityNewSaveExhibitionBinding((LinearLayout) rootView, afterImg, beforeImg,
          contrastView, feedContainer, pathImg, pathVideo, returnImg, saveBtn, saveH5,
          saveReturnHome, shareQQ, shareTiktok, shareWechat, shareWechat2, titleLayout, titleTv);
    }
    // Turns the failing id into its resource name, such as package:id/saveBtn, before throwing, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
