/*
 * Binds the view_lottery_v2 layout in the same way as ViewLotteryBinding, but with a
 * TurntableViewV2 wheel and no tvCount field. bind looks up four children in order and stores them
 * with the root. Any missing id ends binding with an exception that names it.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.widget.turnable.TurntableViewV2;

public final class ViewLotteryV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivButton;

  /**
   * The field keeps the name mTurntableView and the same id as in ViewLotteryBinding. Its type is
   * TurntableViewV2, so the lookup result is cast to that class.
   */
  @NonNull
  public final TurntableViewV2 mTurntableView;

  @NonNull
  public final RelativeLayout rlCircle;

  private ViewLotteryV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivButton, @NonNull TurntableViewV2 mTurntableView,
      @NonNull RelativeLayout rlCircle) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivButton = ivButton;
    this.mTurntableView = mTurntableView;
    this.rlCircle = rlCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lottery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run ivBottom, ivButton, mTurntableView, rlCircle. The first null result breaks out
    // here, so later ids are never checked.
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
      TurntableViewV2 mTurntableView = ViewBindings.findChildViewById(rootView, id);
      if (mTurntableView == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      return new ViewLotteryV2Binding((RelativeLayout) rootView, ivBottom, ivButton, mTurntableView,
          rlCircle);
    }
    // id still holds the failed lookup's id. For example, if rlCircle is absent, R.id.rlCircle's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
