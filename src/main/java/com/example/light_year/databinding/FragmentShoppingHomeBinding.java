/*
 * Binds the fragment_shopping_home layout, a LinearLayout root holding one required WebView.
 * inflate creates the view tree unattached and adds it to a parent if asked, then bind finds the
 * WebView or throws a NullPointerException naming its id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class FragmentShoppingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView shoppingHomeWebView;

  private FragmentShoppingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView shoppingHomeWebView) {
    this.rootView = rootView;
    this.shoppingHomeWebView = shoppingHomeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shoppingHomeWebView;
      // The WebView must be a descendant of the root; a root that is itself the WebView is not
      // matched, since the search skips rootView.
      WebView shoppingHomeWebView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingHomeWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentShoppingHomeBinding((LinearLayout) rootView, shoppingHomeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
