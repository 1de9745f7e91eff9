/*
 * Wraps dialog_new_exhibition_return_no_vip: a RelativeLayout root with an ImageView, a
 * FrameLayout and three TextViews. Inflation in either overload ends in bind, which checks each of
 * the five child ids in order. bind throws a NullPointerException naming the first absent one, or
 * otherwise passes them all to the private constructor. After that the fields never change, so a
 * caller can keep the binding and reach the same view instances each time.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogNewExhibitionReturnNoVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exhibitionNoVipClose;

  /**
   * Typed as FrameLayout, so the element under llPrimitive must be a FrameLayout or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final FrameLayout llPrimitive;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private DialogNewExhibitionReturnNoVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exhibitionNoVipClose, @NonNull FrameLayout llPrimitive,
      @NonNull TextView tvCancel, @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exhibitionNoVipClose = exhibitionNoVipClose;
    this.llPrimitive = llPrimitive;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewExhibitionReturnNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewExhibitionReturnNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is attached below if requested.
    View root = inflater.inflate(R.layout.dialog_new_exhibition_return_no_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewExhibitionReturnNoVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so this is the id reported if it and any later view are both missing.
      id = R.id.exhibitionNoVipClose;
      ImageView exhibitionNoVipClose = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionNoVipClose == null) {
        break missingId;
      }

      id = R.id.llPrimitive;
      FrameLayout llPrimitive = ViewBindings.findChildViewById(rootView, id);
      if (llPrimitive == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout keeps a RelativeLayout root.
      return new DialogNewExhibitionReturnNoVipBinding((RelativeLayout) rootView,
          exhibitionNoVipClose, llPrimitive, tvCancel, tvDetermine, tvTitle);
    }
    // For example, with tvCancel missing, id holds R.id.tvCancel and the message names it;
    // tvDetermine and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
