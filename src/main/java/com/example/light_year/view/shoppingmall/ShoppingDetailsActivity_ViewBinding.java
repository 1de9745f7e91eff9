/*
 * Connects ShoppingDetailsActivity's webView field to the shoppingDetailsWebView view for
 * ButterKnife and clears it again on unbind.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingDetailsActivity target;

  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target) {
    // Searches the whole window by using the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingDetailsWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingDetailsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
