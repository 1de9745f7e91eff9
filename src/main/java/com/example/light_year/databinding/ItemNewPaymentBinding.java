/*
 * Binds the item_new_payment layout, a RelativeLayout root with fifteen required descendants, to
 * final fields. The inflate overloads build the tree and pass its root to bind. bind can also take
 * any already-inflated view. bind looks up each child by id in a fixed order, stops at the first
 * absent one and reports it by resource name. Only a complete set reaches the private constructor.
 * The field set overlaps the item_new_payment2 binding but is not identical: payContent is absent
 * here, priceLayout and priceSymbol are added, and payLayout has a different type.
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

public final class ItemNewPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView payDayPrice;

  @NonNull
  public final TextView payDeletePrice;

  /**
   * A LinearLayout in this layout, unlike the RelativeLayout with the same id in the
   * item_new_payment2 binding. Callers handling both bindings must not cast one to the other's
   * type.
   */
  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  /**
   * One of three LinearLayout children, together with payLayout and weekCountTimeLayout.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout weekCountTimeLayout;

  private ItemNewPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countDownLayout, @NonNull ImageView countDownTagImg,
      @NonNull TextView countDownTv, @NonNull TextView hourTv, @NonNull TextView millisecondTv,
      @NonNull TextView minuteTv, @NonNull TextView payDayPrice, @NonNull TextView payDeletePrice,
      @NonNull LinearLayout payLayout, @NonNull TextView payPrice, @NonNull TextView payTitle,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceSymbol, @NonNull TextView secondTv,
      @NonNull LinearLayout weekCountTimeLayout) {
    // Every argument was already checked for null in bind, so the @NonNull fields hold real views.
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.countDownTagImg = countDownTagImg;
    this.countDownTv = countDownTv;
    this.hourTv = hourTv;
    this.millisecondTv = millisecondTv;
    this.minuteTv = minuteTv;
    this.payDayPrice = payDayPrice;
    this.payDeletePrice = payDeletePrice;
    this.payLayout = payLayout;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
    this.priceLayout = priceLayout;
    this.priceSymbol = priceSymbol;
    this.secondTv = secondTv;
    this.weekCountTimeLayout = weekCountTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. This keeps the returned view
    // equal to the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_new_payment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so attaching requires a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPaymentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are resolved alphabetically, matching the constructor parameter order, and the first
      // missing one ends the search.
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
      // The generic lookup casts to LinearLayout. A view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.priceLayout;
      // Added relative to the item_new_payment2 binding. A layout file without priceLayout makes
      // bind throw, naming this id.
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceSymbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.weekCountTimeLayout;
      LinearLayout weekCountTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekCountTimeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type that getRoot promises.
      return new ItemNewPaymentBinding((RelativeLayout) rootView, countDownLayout, countDownTagImg,
          countDownTv, hourTv, millisecondTv, minuteTv, payDayPrice, payDeletePrice, payLayout,
          payPrice, payTitle, priceLayout, priceSymbol, secondTv, weekCountTimeLayout);
    }
    // For example, if priceSymbol is missing, the break leaves id equal to R.id.priceSymbol.
    // secondTv and weekCountTimeLayout are never looked up, and only priceSymbol appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
