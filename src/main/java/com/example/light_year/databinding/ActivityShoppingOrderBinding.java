/*
 * Wraps the activity_shopping_order layout so callers get its root RelativeLayout and its WebView
 * as fields instead of making repeated findViewById calls. inflate builds the tree and hands it to
 * bind. bind checks that the view with id shoppingOrderWebView exists below the root; if it does
 * not, bind throws a NullPointerException whose message carries the resource name of that id.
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

public final class ActivityShoppingOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView shoppingOrderWebView;

  private ActivityShoppingOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView shoppingOrderWebView) {
    this.rootView = rootView;
    this.shoppingOrderWebView = shoppingOrderWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false lets the layout params come from parent
    // without adding the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shopping_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shoppingOrderWebView;
      WebView shoppingOrderWebView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOrderWebView == null) {
        break missingId;
      }

      return new ActivityShoppingOrderBinding((RelativeLayout) rootView, shoppingOrderWebView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id with no name throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
