/*
 * Sets the fragment's webView field to the view with id shoppingHomeWebView, and fails if that
 * view is missing. unbind() nulls the field and the target, so a second unbind call throws.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingHomeFragment_ViewBinding implements Unbinder {
  private ShoppingHomeFragment target;

  public ShoppingHomeFragment_ViewBinding(ShoppingHomeFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingHomeWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
