/*
 * Wraps dialog_multiple_pay_future, binding its RelativeLayout root and fourteen required child
 * views of several types, including a RecyclerView. inflate produces the tree and passes it to
 * bind, which resolves the fourteen ids one by one in a fixed order and aborts at the first absent
 * id with an exception that names it. The private constructor runs only when all are found, so a
 * binding never holds a null view. The RecyclerView is only bound here; this class sets no adapter
 * or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogMultiplePayFutureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alPayLayout;

  @NonNull
  public final LinearLayout aliOrWxLayout;

  @NonNull
  public final ImageView colon1;

  @NonNull
  public final ImageView colon2;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final TextView countDownTopTv;

  @NonNull
  public final ImageView dismissImg;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Only the view reference is stored; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * Takes the root and the fourteen child views in the same order bind finds them; only bind calls
   * this.
   */
  private DialogMultiplePayFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alPayLayout, @NonNull LinearLayout aliOrWxLayout,
      @NonNull ImageView colon1, @NonNull ImageView colon2, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout countDownLayout, @NonNull TextView countDownTopTv,
      @NonNull ImageView dismissImg, @NonNull TextView millisecondTv, @NonNull TextView minutesTv,
      @NonNull ImageView noticeImg, @NonNull RecyclerView payRecycler, @NonNull TextView secondsTv,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alPayLayout = alPayLayout;
    this.aliOrWxLayout = aliOrWxLayout;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.contentLayout = contentLayout;
    this.countDownLayout = countDownLayout;
    this.countDownTopTv = countDownTopTv;
    this.dismissImg = dismissImg;
    this.millisecondTv = millisecondTv;
    this.minutesTv = minutesTv;
    this.noticeImg = noticeImg;
    this.payRecycler = payRecycler;
    this.secondsTv = secondsTv;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout, which is distinct from contentLayout, countDownLayout and
    // the other RelativeLayout children.
    return rootView;
  }

  @NonNull
  public static DialogMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument, so the inflater uses parent only for
    // layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_multiple_pay_future, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplePayFutureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for error reporting: when several ids are missing, the earliest in this
      // sequence is the one named.
      id = R.id.alPayLayout;
      RelativeLayout alPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alPayLayout == null) {
        break missingId;
      }

      id = R.id.aliOrWxLayout;
      LinearLayout aliOrWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliOrWxLayout == null) {
        break missingId;
      }

      id = R.id.colon1;
      ImageView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      ImageView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countDownLayout;
      RelativeLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countDownTopTv;
      TextView countDownTopTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTopTv == null) {
        break missingId;
      }

      id = R.id.dismissImg;
      ImageView dismissImg = ViewBindings.findChildViewById(rootView, id);
      if (dismissImg == null) {
        break missingId;
      }

      // The resource ids millisecond_tv, minutes_tv and seconds_tv use underscores while their
      // fields are camelCase, so searches in the layout need the underscore form.
      id = R.id.millisecond_tv;
      TextView millisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.noticeImg;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.payRecycler;
      // The assignment casts the result to RecyclerView; a different view class under payRecycler
      // throws ClassCastException rather than being reported as missing.
      RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups passed; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogMultiplePayFutureBinding((RelativeLayout) rootView, alPayLayout,
          aliOrWxLayout, colon1, colon2, contentLayout, countDownLayout, countDownTopTv, dismissImg,
          millisecondTv, minutesTv, noticeImg, payRecycler, secondsTv, wxPayLayout);
    }
    // For example, if colon1 is found but colon2 is not, id still holds R.id.colon2, so the
    // message names colon2 and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
