/*
 * Binds the exhibition_subscription_layout0 layout to typed fields: a nested RelativeLayout, a
 * TextView for the buy action, a close ImageView, a title TextView and a RecyclerView. Either
 * inflate overload inflates the layout and hands its root to bind. bind finds the five children in
 * field order and throws naming the first one missing. getRoot returns the top RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * A view binding class for the layout file {@code exhibition_subscription_layout0.xml}.
 * This class provides access to the views defined in the layout file.
 */
public final class ExhibitionSubscriptionLayout0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among rootView's descendants, so it is a separate view from the root even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout activitySubscriptionAfterDialogLayout;

  @NonNull
  public final TextView subscription0PopupBuyBtn;

  @NonNull
  public final ImageView subscription0PopupClose;

  @NonNull
  public final TextView subscriptionDialogTitle;

  /**
   * Exposed as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subscriptionRecycler0;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ExhibitionSubscriptionLayout0Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySubscriptionAfterDialogLayout,
      @NonNull TextView subscription0PopupBuyBtn, @NonNull ImageView subscription0PopupClose,
      @NonNull TextView subscriptionDialogTitle, @NonNull RecyclerView subscriptionRecycler0) {
    this.rootView = rootView;
    this.activitySubscriptionAfterDialogLayout = activitySubscriptionAfterDialogLayout;
    this.subscription0PopupBuyBtn = subscription0PopupBuyBtn;
    this.subscription0PopupClose = subscription0PopupClose;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler0 = subscriptionRecycler0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams for the root; addView attaches it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of missingId to the error path, with id left on the failed lookup.
   * The exception therefore reports the earliest missing view.
   */
  @NonNull
  public static ExhibitionSubscriptionLayout0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_subscription_after_dialog_layout;
      // The result is cast to RelativeLayout, so an element of another class at this id throws
      // ClassCastException before the null check.
      RelativeLayout activitySubscriptionAfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.subscription0_popup_buy_btn;
      TextView subscription0PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription0PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription0_popup_close;
      ImageView subscription0PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription0PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      // This id is camel case while the others use underscores, so R.id must follow the layout's
      // spelling exactly.
      id = R.id.subscriptionRecycler0;
      RecyclerView subscriptionRecycler0 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler0 == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast fails after all lookups
      // succeed.
      return new ExhibitionSubscriptionLayout0Binding((RelativeLayout) rootView,
          activitySubscriptionAfterDialogLayout, subscription0PopupBuyBtn, subscription0PopupClose,
          subscriptionDialogTitle, subscriptionRecycler0);
    }
    // For a layout without subscription0_popup_close, the message would end in
    // ":id/subscription0_popup_close", because id still holds that value when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
