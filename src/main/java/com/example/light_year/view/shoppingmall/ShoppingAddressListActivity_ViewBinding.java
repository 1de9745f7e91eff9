/*
 * Assigns the activity's webView field to the view with id shoppingAddressWebView, and clears it
 * again on unbind.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingAddressListActivity_ViewBinding implements Unbinder {
  private ShoppingAddressListActivity target;

  public ShoppingAddressListActivity_ViewBinding(ShoppingAddressListActivity target) {
    // With no source view given, the lookup searches the activity's whole window, starting at its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingAddressListActivity_ViewBinding(ShoppingAddressListActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingAddressWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingAddressListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
