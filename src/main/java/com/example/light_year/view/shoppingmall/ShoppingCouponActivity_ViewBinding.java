/*
 * Assigns the activity's webView field to the view with id shoppingCouponWebView, and clears it on
 * unbind.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingCouponActivity_ViewBinding implements Unbinder {
  private ShoppingCouponActivity target;

  public ShoppingCouponActivity_ViewBinding(ShoppingCouponActivity target) {
    // Without a source view, the lookup searches the activity's whole window, starting at its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCouponActivity_ViewBinding(ShoppingCouponActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingCouponWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingCouponActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
