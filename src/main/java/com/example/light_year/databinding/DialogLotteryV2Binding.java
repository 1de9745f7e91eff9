/*
 * Wraps dialog_lottery_v2: a RelativeLayout root holding an ImageView and a LotteryViewV2. Both
 * inflate overloads end in bind, which resolves the two ids in order and either builds the binding
 * or throws, naming the first one missing. The field mLotteryView has the same name as in the
 * first lottery binding but the type LotteryViewV2.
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
import com.example.light_year.view.widget.turnable.LotteryViewV2;

public final class DialogLotteryV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LotteryViewV2 mLotteryView;

  private DialogLotteryV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LotteryViewV2 mLotteryView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mLotteryView = mLotteryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are made for it. The view is added to parent
    // below, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lottery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLotteryView;
      // The assignment casts the found view to LotteryViewV2; an element of a different class
      // under this id throws ClassCastException.
      LotteryViewV2 mLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (mLotteryView == null) {
        break missingId;
      }

      // The cast holds only while dialog_lottery_v2 keeps a RelativeLayout root.
      return new DialogLotteryV2Binding((RelativeLayout) rootView, ivClose, mLotteryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
