/*
 * Holds typed references to the views of the activity_shopping_details layout: the root
 * RelativeLayout and the one WebView inside it. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up the WebView by id below the root and throws a
 * NullPointerException naming that id if it is absent. bind can also be called directly on a tree
 * inflated elsewhere.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityShoppingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView shoppingDetailsWebView;

  private ActivityShoppingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView shoppingDetailsWebView) {
    this.rootView = rootView;
    this.shoppingDetailsWebView = shoppingDetailsWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the view is added by
    // hand below, so parent must be non-null in that case or addView fails.
    View root = inflater.inflate(R.layout.activity_shopping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shoppingDetailsWebView;
      WebView shoppingDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDetailsWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityShoppingDetailsBinding((RelativeLayout) rootView, shoppingDetailsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
