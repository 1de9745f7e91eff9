/*
 * Binds the item_subscription1_dialog layout, a RelativeLayout root with one RadiusImageView
 * child, to typed fields. Both inflate overloads route through bind. bind checks that one child
 * directly and throws with its resource name if it is absent.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemSubscription1DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivIcon;

  private ItemSubscription1DialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscription1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscription1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscription1DialogBinding bind(@NonNull View rootView) {
    // The field is ivIcon but the layout id is iv_icon; the failure message uses the id's resource
    // name, not the field name.
    RadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    if (ivIcon == null) {
        String missingId = rootView.getResources().getResourceName(R.id.iv_icon);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root.
    return new ItemSubscription1DialogBinding((RelativeLayout) rootView, ivIcon);
  }
}
