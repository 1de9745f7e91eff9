/*
 * Turns the exhibition_subscription_layout1 resource into typed references to six of its views.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id and creates the binding only if every lookup succeeds; otherwise it throws, naming
 * the missing id. The private constructor is reached only from bind, so every public view field is
 * non-null on any existing binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ExhibitionSubscriptionLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView activitySubscription1AfterDialogLayout;

  @NonNull
  public final TextView subscription1PopupBuyBtn;

  @NonNull
  public final ImageView subscription1PopupClose;

  @NonNull
  public final BannerViewPager subscription1Viewpager;

  @NonNull
  public final TextView subscriptionDialogTitle;

  @NonNull
  public final RecyclerView subscriptionRecycler1;

  private ExhibitionSubscriptionLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView activitySubscription1AfterDialogLayout,
      @NonNull TextView subscription1PopupBuyBtn, @NonNull ImageView subscription1PopupClose,
      @NonNull BannerViewPager subscription1Viewpager, @NonNull TextView subscriptionDialogTitle,
      @NonNull RecyclerView subscriptionRecycler1) {
    this.rootView = rootView;
    this.activitySubscription1AfterDialogLayout = activitySubscription1AfterDialogLayout;
    this.subscription1PopupBuyBtn = subscription1PopupBuyBtn;
    this.subscription1PopupClose = subscription1PopupClose;
    this.subscription1Viewpager = subscription1Viewpager;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler1 = subscriptionRecycler1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Attach is false here and attaching is done by hand below, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.activity_subscription1_after_dialog_layout;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException on this assignment instead of yielding null.
      NestedScrollView activitySubscription1AfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscription1AfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.subscription1_popup_buy_btn;
      TextView subscription1PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription1PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription1_popup_close;
      ImageView subscription1PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription1PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription1Viewpager;
      BannerViewPager subscription1Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (subscription1Viewpager == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler1;
      RecyclerView subscriptionRecycler1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler1 == null) {
        break missingId;
      }

      return new ExhibitionSubscriptionLayout1Binding((RelativeLayout) rootView,
          activitySubscription1AfterDialogLayout, subscription1PopupBuyBtn, subscription1PopupClose,
          subscription1Viewpager, subscriptionDialogTitle, subscriptionRecycler1);
    }
    // Reached only after a break, with id holding the first failed lookup. getResourceName returns
    // the full package:id/entry form, so a missing close button gives a message ending in
    // id/subscription1_popup_close even if the recycler is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
