/*
 * Builds a holder for the loading_dot_layout tree: a RelativeLayout root with an ImageView child
 * and an AVLoadingIndicatorView child. inflate produces the views and bind resolves the two
 * children by id, in that order. bind returns the holder only when both exist and throws
 * otherwise.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final AVLoadingIndicatorView ivLoading;

  private LoadingDotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
      @NonNull AVLoadingIndicatorView ivLoading) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens
    // afterwards through addView, so the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.loading_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // Reached only once ivDot was found; if both children were absent, the message would name
      // ivDot.
      id = R.id.ivLoading;
      AVLoadingIndicatorView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new LoadingDotLayoutBinding((RelativeLayout) rootView, ivDot, ivLoading);
    }
    // getResourceName turns the saved id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
