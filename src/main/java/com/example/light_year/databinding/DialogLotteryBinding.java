/*
 * Wraps the dialog_lottery layout, whose root is a LinearLayout, exposing an ImageView and a
 * LotteryView. inflate builds the tree and hands it to bind, which looks up both children. bind
 * throws, naming the first missing id, or otherwise creates the binding through the private
 * constructor.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.widget.turnable.LotteryView;

public final class DialogLotteryBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, unlike the V2 lottery binding whose root is a
   * RelativeLayout; getRoot returns this narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LotteryView mLotteryView;

  private DialogLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LotteryView mLotteryView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mLotteryView = mLotteryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLotteryView;
      // The generic result of findChildViewById is assigned straight to LotteryView, so a view of
      // another class under this id fails with ClassCastException rather than being reported as
      // missing.
      LotteryView mLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (mLotteryView == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new DialogLotteryBinding((LinearLayout) rootView, ivClose, mLotteryView);
    }
    // For example, with ivClose present and mLotteryView absent, id holds R.id.mLotteryView when
    // the block is left, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
