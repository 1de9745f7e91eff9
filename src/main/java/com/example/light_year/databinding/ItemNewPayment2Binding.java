/*
 * Exposes the fourteen child views of the item_new_payment2 layout as final fields, alongside its
 * RelativeLayout root. inflate creates the tree and calls bind. bind walks a fixed list of ids and
 * keeps the current one in id, so that a failed lookup can be named. Only when every view is found
 * does it call the private constructor. The binding holds no behaviour of its own: setting text,
 * visibility or timers on these views is left to the caller.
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

public final class ItemNewPayment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among descendants, because the lookup skips the root itself, so this is a different
   * object from rootView.
   */
  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final ImageView countDownTagImg;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView payDayPrice;

  @NonNull
  public final TextView payDeletePrice;

  /**
   * Declared as a RelativeLayout here, while the item_new_payment binding declares payLayout as a
   * LinearLayout. Code shared between the two bindings cannot assume either type.
   */
  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView secondTv;

  /**
   * The only LinearLayout in this binding. Its lookup comes last in bind, so it is reported
   * missing only after all thirteen other children have resolved.
   */
  @NonNull
  public final LinearLayout weekCountTimeLayout;

  private ItemNewPayment2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countDownLayout, @NonNull ImageView countDownTagImg,
      @NonNull TextView countDownTv, @NonNull TextView hourTv, @NonNull TextView millisecondTv,
      @NonNull TextView minuteTv, @NonNull TextView payContent, @NonNull TextView payDayPrice,
      @NonNull TextView payDeletePrice, @NonNull RelativeLayout payLayout,
      @NonNull TextView payPrice, @NonNull TextView payTitle, @NonNull TextView secondTv,
      @NonNull LinearLayout weekCountTimeLayout) {
    // Stores the arguments unchanged. bind has already rejected null for every child, which is
    // what the @NonNull annotations on the fields rely on.
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.countDownTagImg = countDownTagImg;
    this.countDownTv = countDownTv;
    this.hourTv = hourTv;
    this.millisecondTv = millisecondTv;
    this.minuteTv = minuteTv;
    this.payContent = payContent;
    this.payDayPrice = payDayPrice;
    this.payDeletePrice = payDeletePrice;
    this.payLayout = payLayout;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
    this.secondTv = secondTv;
    this.weekCountTimeLayout = weekCountTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching by hand afterwards keeps root pointing
    // at the layout's own top view, since inflate with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_new_payment2, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPayment2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which is also the constructor's parameter order.
      // Keeping the two aligned makes the final call easy to check.
      id = R.id.countDownLayout;
      RelativeLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countDownTagImg;
      ImageView countDownTagImg = ViewBindings.findChildViewById(rootView, id);
      if (countDownTagImg == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.hourTv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.millisecondTv;
      TextView millisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minuteTv;
      TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.payContent;
      TextView payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.payDayPrice;
      TextView payDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (payDayPrice == null) {
        break missingId;
      }

      id = R.id.payDeletePrice;
      TextView payDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (payDeletePrice == null) {
        break missingId;
      }

      id = R.id.payLayout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.weekCountTimeLayout;
      // findChildViewById infers its type from the target variable. A view of another class under
      // this id therefore throws ClassCastException here rather than returning null.
      LinearLayout weekCountTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekCountTimeLayout == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout, matching the type that
      // getRoot returns.
      return new ItemNewPayment2Binding((RelativeLayout) rootView, countDownLayout, countDownTagImg,
          countDownTv, hourTv, millisecondTv, minuteTv, payContent, payDayPrice, payDeletePrice,
          payLayout, payPrice, payTitle, secondTv, weekCountTimeLayout);
    }
    // For example, if every view up to payPrice resolves but payTitle does not, id equals
    // R.id.payTitle and the message names that entry. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
