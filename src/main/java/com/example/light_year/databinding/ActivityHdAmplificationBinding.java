/*
 * Binds the activity_hd_amplification layout, whose root is a SlidingUpPanelLayout. It inflates
 * the layout or takes an existing root, looks up twelve child views by id, and exposes them,
 * together with the root, as final fields. Both inflate overloads end in bind, which constructs an
 * instance only once every lookup has succeeded; otherwise it throws NullPointerException naming
 * the first missing id. The root appears twice, as the private rootView and the public mRootView,
 * and both refer to the same object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.light_year.R;
import com.example.light_year.view.widget.LoadingDotsIndicator;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

public final class ActivityHdAmplificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as mRootView.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LoadingDotsIndicator mIndicator;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final SlidingUpPanelLayout mRootView;

  @NonNull
  public final StepSeekBar sbEnhance;

  @NonNull
  public final StepSeekBar sbQuality;

  @NonNull
  public final StepSeekBar sbSize;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Stores references only; its caller, bind, guarantees that none of them is null.
   */
  private ActivityHdAmplificationBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView btStart, @NonNull ImageView ivClose, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llPanel, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShare, @NonNull LoadingDotsIndicator mIndicator,
      @NonNull SlidingUpPanelLayout mRootView, @NonNull StepSeekBar sbEnhance,
      @NonNull StepSeekBar sbQuality, @NonNull StepSeekBar sbSize, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llDelete = llDelete;
    this.llPanel = llPanel;
    this.llSave = llSave;
    this.llShare = llShare;
    this.mIndicator = mIndicator;
    this.mRootView = mRootView;
    this.sbEnhance = sbEnhance;
    this.sbQuality = sbQuality;
    this.sbSize = sbSize;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdAmplificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout params are not applied
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdAmplificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. When
    // attachToParent is true the root is added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hd_amplification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdAmplificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before checking the result, so a break leaves id at the first view
    // not found. For example, if btStart exists but ivClose does not, the error names ivClose and
    // nothing after it is searched.
    missingId: {
      id = R.id.btStart;
      TextView btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      LoadingDotsIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups, so a root that is not a SlidingUpPanelLayout
      // throws ClassCastException before sbEnhance and the later views are searched, even if one
      // of them is missing.
      SlidingUpPanelLayout mRootView = (SlidingUpPanelLayout) rootView;

      id = R.id.sbEnhance;
      StepSeekBar sbEnhance = ViewBindings.findChildViewById(rootView, id);
      if (sbEnhance == null) {
        break missingId;
      }

      id = R.id.sbQuality;
      StepSeekBar sbQuality = ViewBindings.findChildViewById(rootView, id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.sbSize;
      StepSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail at this point; rootView and mRootView are
      // passed as the same object.
      return new ActivityHdAmplificationBinding((SlidingUpPanelLayout) rootView, btStart, ivClose,
          llAdd, llDelete, llPanel, llSave, llShare, mIndicator, mRootView, sbEnhance, sbQuality,
          sbSize, vpImage);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
