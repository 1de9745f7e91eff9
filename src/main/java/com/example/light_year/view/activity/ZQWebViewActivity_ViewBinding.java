/*
 * Connects ZQWebViewActivity's webView and textView fields, and its OnClick handler for the back
 * image, to views looked up by id. unbind undoes all of it. The one-argument constructor searches
 * the activity window's decor view.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQWebViewActivity_ViewBinding implements Unbinder {
  private ZQWebViewActivity target;

  private View view2131362930;

  @UiThread
  public ZQWebViewActivity_ViewBinding(ZQWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZQWebViewActivity_ViewBinding(final ZQWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view2131362930 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException. Clearing
   * the click listener stops the view from keeping a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZQWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textView = null;

    view2131362930.setOnClickListener(null);
    view2131362930 = null;
  }
}
