/*
 * Binds ShoppingOrderActivity's webView field to the shoppingOrderWebView view and clears it on
 * unbind.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  private ShoppingOrderActivity target;

  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    // Looks the view up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target, View source) {
    this.target = target;

    // Fails with an error naming webView if the view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingOrderWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
