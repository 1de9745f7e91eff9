/*
 * Binds the item_multiple_pay_future layout to final fields: a RelativeLayout root holding five
 * TextViews and a nested RelativeLayout. inflate builds the view tree and passes it to bind. bind
 * resolves the six children in declaration order and stops at the first one that is absent.
 * Otherwise it passes them, together with the root, to the private constructor. The holder keeps
 * no other state.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemMultiplePayFutureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView payDeletePrice;

  @NonNull
  public final TextView payGive;

  /**
   * Unlike the root-backed layout fields in the other item bindings, this RelativeLayout is a
   * child found by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  private ItemMultiplePayFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payContent, @NonNull TextView payDeletePrice, @NonNull TextView payGive,
      @NonNull RelativeLayout payLayout, @NonNull TextView payPrice, @NonNull TextView payTitle) {
    this.rootView = rootView;
    this.payContent = payContent;
    this.payDeletePrice = payDeletePrice;
    this.payGive = payGive;
    this.payLayout = payLayout;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Passing attach true would make inflate return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_multiple_pay_future, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiplePayFutureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.payContent;
      TextView payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.payDeletePrice;
      TextView payDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (payDeletePrice == null) {
        break missingId;
      }

      id = R.id.payGive;
      TextView payGive = ViewBindings.findChildViewById(rootView, id);
      if (payGive == null) {
        break missingId;
      }

      id = R.id.payLayout;
      // findChildViewById is generic, so the declared type decides the cast. A view of some other
      // type under this id fails with ClassCastException.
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

      // The root is cast without a check, so only a RelativeLayout root fits what getRoot returns.
      return new ItemMultiplePayFutureBinding((RelativeLayout) rootView, payContent,
          payDeletePrice, payGive, payLayout, payPrice, payTitle);
    }
    // For example, if payGive is absent, id still holds R.id.payGive when the break lands here,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
