/*
 * Binds the dialog_webview layout: a LinearLayout root holding a close ImageView and a WebView.
 * inflate passes the inflated root to bind, which looks up ivClose and then mWebView and throws
 * naming whichever is first absent. mRootView and getRoot refer to the same LinearLayout object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * A view binding class for the layout file {@code dialog_webview.xml}.
 * This class provides access to the views defined in the layout file.
 */
public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final WebView mWebView;

  private DialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout mRootView, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRootView = mRootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root gets LayoutParams from parent without being added. addView then
    // attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root layout itself is also exposed as mRootView
      LinearLayout mRootView = (LinearLayout) rootView;

      // mRootView needs no lookup and cannot be null, so only ivClose and mWebView can reach the
      // error path. ivClose is checked first, so if both are missing the message names ivClose.
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // Both the root and mRootView arguments are the same cast of rootView; a top element that is
      // not a LinearLayout fails with ClassCastException.
      return new DialogWebviewBinding((LinearLayout) rootView, ivClose, mRootView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
