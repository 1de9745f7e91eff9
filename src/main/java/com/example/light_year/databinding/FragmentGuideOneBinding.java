/*
 * Binds thirteen views of the fragment_guide_one layout, rooted in a LinearLayout, to typed public
 * fields. The inflate overloads build the tree from the resource and hand the root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only if none is missing;
 * otherwise it throws, naming the first missing id. Fields are set once in the private
 * constructor, which only bind calls, so all of them hold non-null views.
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

public final class FragmentGuideOneBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout only after every lookup succeeds. A root of
   * another type therefore throws ClassCastException at that point instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class with this id passes bind, and callers needing a
   * subtype must cast. The same holds for contrastView.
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
  public final RelativeLayout videoVisibilityLayout;

  private FragmentGuideOneBinding(@NonNull LinearLayout rootView, @NonNull View blackLockBg,
      @NonNull ImageView contrastBottomDrag, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull TextView contrastPathText,
      @NonNull ImageView contrastResultPath, @NonNull RelativeLayout contrastResultPathLayout,
      @NonNull VideoView contrastVideoView, @NonNull View contrastView,
      @NonNull RelativeLayout contrastVisibilityLayout, @NonNull RelativeLayout videoVisibilityLayout) {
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
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build fitting LayoutParams. Attach stays false, so the addView
    // below controls attachment.
    View root = inflater.inflate(R.layout.fragment_guide_one, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups run one by one. The first null breaks out here to the throw, leaving id set to that
    // lookup's id, so later views are never searched.
    missingId: {
      id = R.id.blackLockBg;
      // Typed View, so this lookup cannot fail on class, only on absence.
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
      // Unlike the two View fields, this typed assignment throws ClassCastException when the id
      // exists on a view that is not a VideoView.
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

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // Runs once all thirteen ids have resolved. The cast of rootView happens here, after every
      // lookup.
      return new FragmentGuideOneBinding((LinearLayout) rootView, blackLockBg, contrastBottomDrag,
          contrastGaussianBlur, contrastMaxLayout, contrastPath, contrastPathLayout,
          contrastPathText, contrastResultPath, contrastResultPathLayout, contrastVideoView,
          contrastView, contrastVisibilityLayout, videoVisibilityLayout);
    }
    // Example: with contrast_path and contrast_view both absent, contrast_path is reached first.
    // The message names it in package:id/entry form, and contrast_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
