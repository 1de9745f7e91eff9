/*
 * Binds the view_lottery layout, including a TurntableView from the app's widget package, to typed
 * fields. inflate creates the RelativeLayout tree and passes it to bind. bind finds five children
 * by id, in field order, before building the holder. The first absent id stops binding with an
 * exception carrying its resource name.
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
import com.example.light_year.view.widget.turnable.TurntableView;

public final class ViewLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivButton;

  /**
   * This field is filled from the id mTurntableView, and the lookup result is cast to
   * TurntableView. The layout must therefore use that class for this id.
   */
  @NonNull
  public final TurntableView mTurntableView;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvCount;

  private ViewLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivButton, @NonNull TurntableView mTurntableView,
      @NonNull RelativeLayout rlCircle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivButton = ivButton;
    this.mTurntableView = mTurntableView;
    this.rlCircle = rlCircle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView attaches it when asked. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, so the constructor is never called with a null
    // view.
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.mTurntableView;
      TurntableView mTurntableView = ViewBindings.findChildViewById(rootView, id);
      if (mTurntableView == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if view_lottery's root is not a RelativeLayout.
      return new ViewLotteryBinding((RelativeLayout) rootView, ivBottom, ivButton, mTurntableView,
          rlCircle, tvCount);
    }
    // For example, if tvCount is missing, id is R.id.tvCount and the message ends with its
    // id/tvCount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
