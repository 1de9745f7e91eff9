/*
 * Binds the activity_function_introduction layout, holding its LinearLayout root, nineteen view
 * fields and one nested binding built from the view with ID title_layout. Both inflate overloads
 * end in bind, which looks up twenty children by ID in a fixed order. It stops at the first
 * missing one with a NullPointerException naming that ID, and otherwise passes every result to the
 * private constructor, so all fields of a built instance are non-null.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

/**
 * A view binding class for the layout file activity_function_introduction.xml.
 */
public final class ActivityFunctionIntroductionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor from a value bind has
   * already checked for null.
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
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final LinearLayout layoutContent3;

  @NonNull
  public final TextView selectPhotoTv;

  /**
   * Holds a TitleLayoutBinding built from the view with ID title_layout, not the view itself, so
   * callers get that part of the tree through this nested binding.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as IVideoView, so the view with this ID must be of that class or bind fails with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final IVideoView videoView;

  /**
   * Private so instances come only from bind; the argument order, including the nested binding in
   * the titleLayout position, must match the call in bind.
   */
  private ActivityFunctionIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull View blackLockBg, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastGaussianBlur, @NonNull RelativeLayout contrastMaxLayout,
      @NonNull ImageView contrastPath, @NonNull LinearLayout contrastPathLayout,
      @NonNull TextView contrastPathText, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull View contrastView,
      @NonNull RelativeLayout contrastVisibilityLayout, @NonNull TextView freeTv,
      @NonNull LinearLayout layoutContent3, @NonNull TextView selectPhotoTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvTitle,
      @NonNull IVideoView videoView) {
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
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.freeTv = freeTv;
    this.layoutContent3 = layoutContent3;
    this.selectPhotoTv = selectPhotoTv;
    this.titleLayout = titleLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is always declined here and done below, so
    // the tree passed to bind is the same either way.
    View root = inflater.inflate(R.layout.activity_function_introduction, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // id is written before each lookup, so after a break it holds the first ID that was not found;
    // for example, if freeTv is found but layoutContent3 is not, the message names layoutContent3.
    missingId: {
      id = R.id.blackLockBg;
      // findChildViewById returns null when no view with this ID is found under rootView; a found
      // view of the wrong class throws ClassCastException here rather than breaking out.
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

      id = R.id.freeTv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.layoutContent3;
      LinearLayout layoutContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent3 == null) {
        break missingId;
      }

      id = R.id.selectPhotoTv;
      TextView selectPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, so this step only checks that the ID is present, not the view's
      // class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and if it throws, none of the lookups
      // after title_layout are reached.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      IVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFunctionIntroductionBinding((LinearLayout) rootView, blackLockBg,
          contrastBottomDrag, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastPathText, contrastResultPath, contrastResultPathLayout,
          contrastView, contrastVisibilityLayout, freeTv, layoutContent3, selectPhotoTv,
          binding_titleLayout, tvContent1, tvContent2, tvContent3, tvTitle, videoView);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
