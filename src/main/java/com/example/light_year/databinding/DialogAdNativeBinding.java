/*
 * Binds the dialog_ad_native layout: a LinearLayout root with a FrameLayout and an ImageView.
 * inflate creates the tree and passes the root to bind. bind finds feed_container and then
 * ivClose, and throws a NullPointerException carrying the resource name of the first one that is
 * missing.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogAdNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout. The view at feed_container must be a FrameLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView ivClose;

  private DialogAdNativeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attachment happens below, so bind
    // always sees the inflated root.
    View root = inflater.inflate(R.layout.dialog_ad_native, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // Reached only after feed_container was found, so a failure at this point names ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogAdNativeBinding((LinearLayout) rootView, feedContainer, ivClose);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
