/*
 * Binds item_subscription_chat, a RelativeLayout root with a head image and a title text view, to
 * typed fields. The inflate overloads delegate to bind. bind checks headImg, then titleTv, and
 * throws naming the first missing one; otherwise it builds the binding through the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemSubscriptionChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView titleTv;

  private ItemSubscriptionChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionChatBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemSubscriptionChatBinding((RelativeLayout) rootView, headImg, titleTv);
    }
    // id still holds the failing lookup, e.g. R.id.titleTv when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
