/*
 * Binds the exhibition_payment_contrast_layout to typed fields for its fourteen required children,
 * among them a Button, a VideoView and a plain View. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks the ids up in field order and calls the private constructor
 * only when all are present. A missing child stops the search and produces an exception naming
 * that id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * A view binding class for the layout file {@code exhibition_payment_contrast_layout.xml}.
 * This class provides access to the views defined in the layout file.
 */
public final class ExhibitionPaymentContrastLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, so it is the view added to parent when inflate attaches.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button contrastBottomBtn;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastClose;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  /**
   * A platform VideoView; this class only hands it out and starts no playback.
   */
  @NonNull
  public final VideoView contrastVideoView;

  /**
   * Declared as plain View, so whatever element class sits at contrast_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Private, so only bind creates instances, after it has confirmed every argument is non-null.
   */
  private ExhibitionPaymentContrastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button contrastBottomBtn, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastClose, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull View contrastView, @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull TextView pathText, @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.contrastBottomBtn = contrastBottomBtn;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastClose = contrastClose;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.pathText = pathText;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no container LayoutParams until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams during inflation; attaching is a separate addView call, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibition_payment_contrast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null result breaks out of the missingId block to the error path, and id still holds that
   * lookup's value. The first absent child in field order is the one reported.
   */
  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contrast_bottom_btn;
      // Typed as Button; the lookup's generic result is cast here, so an element of another class
      // at this id throws ClassCastException before the null check.
      Button contrastBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomBtn == null) {
        break missingId;
      }

      // Several ids mix underscores with camel case (contrast_bottomDrag, contrast_pathLayout,
      // contrast_resultPath), so R.id must keep the layout's exact spelling rather than the field
      // names.
      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_close;
      ImageView contrastClose = ViewBindings.findChildViewById(rootView, id);
      if (contrastClose == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = ViewBindings.findChildViewById(rootView, id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_video_view;
      VideoView contrastVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contrastVideoView == null) {
        break missingId;
      }

      id = R.id.contrast_view;
      // Declared as View, so this lookup can fail only on a missing id, never on the element's
      // class.
      View contrastView = ViewBindings.findChildViewById(rootView, id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.pathText;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout; any other class fails this cast after every
      // lookup has passed.
      return new ExhibitionPaymentContrastLayoutBinding((RelativeLayout) rootView, contrastBottomBtn,
          contrastBottomDrag, contrastClose, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastResultPath, contrastResultPathLayout, contrastVideoView,
          contrastView, contrastVisibilityLayout, pathText, videoVisibilityLayout);
    }
    // If contrast_close were absent, id would be R.id.contrast_close, and the message would end in
    // ":id/contrast_close" even if later views were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
