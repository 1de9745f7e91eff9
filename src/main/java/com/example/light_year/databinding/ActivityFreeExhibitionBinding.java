/*
 * Wraps the view tree of the activity_free_exhibition layout, holding references to nineteen child
 * views plus the LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a tree they already inflated. bind
 * looks up every required child by resource ID in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID. Only when all lookups succeed
 * does it call the private constructor, so every field of a built instance is set and final.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout file activity_free_exhibition.xml.
 */
public final class ActivityFreeExhibitionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor from a view that bind
   * has already checked, so none is null on a built instance.
   */
  @NonNull
  public final View blackLockBg;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final TextView contrastPathText;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  @NonNull
  public final VideoView contrastVideoView;

  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final LinearLayout freeSave;

  @NonNull
  public final LinearLayout freeShare;

  /**
   * Typed with the imported GifImageView class, so the view with this ID must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Private so instances come only from bind, which passes views only after checking each one; the
   * argument order must match the call in bind.
   */
  private ActivityFreeExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull View blackLockBg, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastGaussianBlur, @NonNull RelativeLayout contrastMaxLayout,
      @NonNull ImageView contrastPath, @NonNull LinearLayout contrastPathLayout,
      @NonNull TextView contrastPathText, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull View contrastView, @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull LinearLayout freeSave, @NonNull LinearLayout freeShare, @NonNull GifImageView gifImg,
      @NonNull ImageView returnImg, @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.blackLockBg = blackLockBg;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastPathText = contrastPathText;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.freeSave = freeSave;
    this.freeShare = freeShare;
    this.gifImg = gifImg;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always declined here and done separately below.
    View root = inflater.inflate(R.layout.activity_free_exhibition, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing it throws while the root may already be
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeExhibitionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // Each step writes id before its lookup, so on a break id still holds the ID that was not
    // found, and only the first missing view in this order is reported. Example: if blackLockBg is
    // found but contrast_bottomDrag is not, id equals R.id.contrast_bottomDrag when control leaves
    // the block.
    missingId: {
      id = R.id.blackLockBg;
      // findChildViewById returns null when no view with this ID is found under rootView; its
      // result is generic, so a found view of another class fails here with a ClassCastException
      // instead of taking the break.
      View blackLockBg = ViewBindings.findChildViewById(rootView, id);
      if (blackLockBg == null) {
        break missingId;
      }

      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomDrag == null) {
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

      id = R.id.contrast_path_text;
      TextView contrastPathText = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathText == null) {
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
      View contrastView = ViewBindings.findChildViewById(rootView, id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.freeSave;
      LinearLayout freeSave = ViewBindings.findChildViewById(rootView, id);
      if (freeSave == null) {
        break missingId;
      }

      id = R.id.freeShare;
      LinearLayout freeShare = ViewBindings.findChildViewById(rootView, id);
      if (freeShare == null) {
        break missingId;
      }

      id = R.id.gifImg;
      GifImageView gifImg = ViewBindings.findChildViewById(rootView, id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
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

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the passed root is not a LinearLayout.
      return new ActivityFreeExhibitionBinding((LinearLayout) rootView, blackLockBg,
          contrastBottomDrag, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastPathText, contrastResultPath, contrastResultPathLayout,
          contrastVideoView, contrastView, contrastVisibilityLayout, freeSave, freeShare, gifImg,
          returnImg, titleLayout, titleTv, videoVisibilityLayout);
    }
    // Turns the numeric ID into its full resource name so the message identifies the entry rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, matching the @NonNull contract of the field
    // that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
