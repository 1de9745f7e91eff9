/*
 * Wraps the dialog_subscription layout in an object that holds its RelativeLayout root and
 * thirty-two of its child views in typed final fields. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind, and both paths end in
 * bind. bind looks up each id in the order the fields are declared, building the holder only if
 * every view exists, and otherwise throws with the name of the first id it could not find. The
 * holder does no work of its own after construction. Reading and updating the exposed views, such
 * as the hour, minute, second and millisecond text views, is left to the caller.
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
import com.example.light_year.view.widget.ScrollTextView;

public final class DialogSubscriptionBinding implements ViewBinding {
  /**
   * Top-level view handed to bind, kept private and returned by getRoot, which is typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alPayLayout;

  @NonNull
  public final LinearLayout aliOrWxLayout;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final ImageView contentImg1;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView deletePrice;

  @NonNull
  public final LinearLayout deletePriceLayout;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Field names are camelCase, but this view comes from the id hours_tv, and minutesTv, secondsTv
   * and millisecondTv likewise come from minutes_tv, seconds_tv and millisecond_tv. Every other
   * field name matches its id exactly, which matters when searching the layout for the view a
   * field refers to.
   */
  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final LinearLayout mineCartoonLayout;

  @NonNull
  public final LinearLayout mineMoveLayout;

  @NonNull
  public final LinearLayout mineOlderYoungerLayout;

  @NonNull
  public final LinearLayout mineRepairAiLayout;

  @NonNull
  public final LinearLayout mineRepairLayout;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceSubTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed as the app's ScrollTextView, so callers get that widget's own methods without casting. A
   * view with id scrollTv of some other class fails with ClassCastException at its assignment in
   * bind.
   */
  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * Private, so bind is the only caller. Many parameters share a type, so two LinearLayout or
   * TextView arguments swapped at the call in bind would still compile but bind the wrong views to
   * the fields.
   */
  private DialogSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alPayLayout, @NonNull LinearLayout aliOrWxLayout,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull TextView colon3,
      @NonNull LinearLayout content2Layout, @NonNull ImageView contentImg,
      @NonNull ImageView contentImg1, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout countDownLayout, @NonNull RelativeLayout deleteLayout,
      @NonNull TextView deletePrice, @NonNull LinearLayout deletePriceLayout,
      @NonNull RelativeLayout dialogLayout, @NonNull TextView hoursTv, @NonNull ImageView imgClose,
      @NonNull TextView millisecondTv, @NonNull LinearLayout mineCartoonLayout,
      @NonNull LinearLayout mineMoveLayout, @NonNull LinearLayout mineOlderYoungerLayout,
      @NonNull LinearLayout mineRepairAiLayout, @NonNull LinearLayout mineRepairLayout,
      @NonNull TextView minutesTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceSubTitle, @NonNull TextView priceTitle, @NonNull TextView priceTv,
      @NonNull ScrollTextView scrollTv, @NonNull TextView secondsTv,
      @NonNull RelativeLayout textScroll, @NonNull ImageView titleImg,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alPayLayout = alPayLayout;
    this.aliOrWxLayout = aliOrWxLayout;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.content2Layout = content2Layout;
    this.contentImg = contentImg;
    this.contentImg1 = contentImg1;
    this.contentLayout = contentLayout;
    this.countDownLayout = countDownLayout;
    this.deleteLayout = deleteLayout;
    this.deletePrice = deletePrice;
    this.deletePriceLayout = deletePriceLayout;
    this.dialogLayout = dialogLayout;
    this.hoursTv = hoursTv;
    this.imgClose = imgClose;
    this.millisecondTv = millisecondTv;
    this.mineCartoonLayout = mineCartoonLayout;
    this.mineMoveLayout = mineMoveLayout;
    this.mineOlderYoungerLayout = mineOlderYoungerLayout;
    this.mineRepairAiLayout = mineRepairAiLayout;
    this.mineRepairLayout = mineRepairLayout;
    this.minutesTv = minutesTv;
    this.priceLayout = priceLayout;
    this.priceSubTitle = priceSubTitle;
    this.priceTitle = priceTitle;
    this.priceTv = priceTv;
    this.scrollTv = scrollTv;
    this.secondsTv = secondsTv;
    this.textScroll = textScroll;
    this.titleImg = titleImg;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so for the inflate paths it is the layout's top-level
    // view and not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The result is detached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the call
    // still returns the layout root. The root is then added by hand only when asked, and that step
    // needs parent to be non-null, since addView on a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The labeled block makes every failed lookup jump past the return straight to the throw,
    // keeping id set to the identifier that failed. Lookups after the failed one never run.
    missingId: {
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
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = ViewBindings.findChildViewById(rootView, id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.content2Layout;
      LinearLayout content2Layout = ViewBindings.findChildViewById(rootView, id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.contentImg;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.contentImg1;
      ImageView contentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg1 == null) {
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

      id = R.id.deleteLayout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deletePrice;
      TextView deletePrice = ViewBindings.findChildViewById(rootView, id);
      if (deletePrice == null) {
        break missingId;
      }

      id = R.id.deletePriceLayout;
      LinearLayout deletePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deletePriceLayout == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The id here is the snake_case hours_tv, even though the local and the field are named
      // hoursTv.
      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.millisecond_tv;
      TextView millisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.mineCartoonLayout;
      LinearLayout mineCartoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCartoonLayout == null) {
        break missingId;
      }

      id = R.id.mineMoveLayout;
      LinearLayout mineMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMoveLayout == null) {
        break missingId;
      }

      id = R.id.mineOlderYoungerLayout;
      LinearLayout mineOlderYoungerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOlderYoungerLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairAiLayout;
      LinearLayout mineRepairAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineRepairAiLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairLayout;
      LinearLayout mineRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineRepairLayout == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceSubTitle;
      TextView priceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the check against ScrollTextView happens at
      // this assignment rather than inside the lookup.
      id = R.id.scrollTv;
      ScrollTextView scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.titleImg;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups have returned non-null. The RelativeLayout cast
      // is the last check, and it throws ClassCastException when bind is given a root of another
      // class.
      return new DialogSubscriptionBinding((RelativeLayout) rootView, alPayLayout, aliOrWxLayout,
          colon1, colon2, colon3, content2Layout, contentImg, contentImg1, contentLayout,
          countDownLayout, deleteLayout, deletePrice, deletePriceLayout, dialogLayout, hoursTv,
          imgClose, millisecondTv, mineCartoonLayout, mineMoveLayout, mineOlderYoungerLayout,
          mineRepairAiLayout, mineRepairLayout, minutesTv, priceLayout, priceSubTitle, priceTitle,
          priceTv, scrollTv, secondsTv, textScroll, titleImg, wxPayLayout);
    }
    // The name is fully qualified. For example, if only hours_tv is absent, the loop breaks with
    // id equal to R.id.hours_tv, and the message reads Missing required view with ID:
    // com.example.light_year:id/hours_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, and it escapes through both inflate overloads as well. Any layout that lacks even
    // one of these ids therefore cannot produce a holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
