/*
 * Binds the fragment_scan_image_grid layout, whose root is a LinearLayout, and exposes its
 * required views through public fields. Both inflate methods create the layout unattached and then
 * call bind, which finds each child in order and throws on the first one that is missing.
 * mRootView and the private root are the same object, taken from the root by a cast.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentScanImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llScanBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final GifImageView titleGif;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private FragmentScanImageGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llScanBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRootView, @NonNull GifImageView titleGif,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.llScanBtn = llScanBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRootView = mRootView;
    this.titleGif = titleGif;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other inflate paths: a non-null parent is required when attachToParent is
   * true, and the unattached root is what bind receives.
   */
  @NonNull
  public static FragmentScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanImageGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llScanBtn;
      LinearLayout llScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (llScanBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken by casting because findChildViewById searches only below rootView; a root that is
      // not a LinearLayout throws ClassCastException here, before titleGif is searched.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.titleGif;
      // GifImageView comes from the imported pl.droidsonroids.gif package; the view under titleGif
      // must be that class or the assignment fails.
      GifImageView titleGif = ViewBindings.findChildViewById(rootView, id);
      if (titleGif == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentScanImageGridBinding((LinearLayout) rootView, ivHelp, llScanBtn,
          mRecyclerView, mRootView, titleGif, titleLayout, titleTv);
    }
    // Reached only after a break, with id still set to the lookup that returned null, so the
    // message names that view, for example ending in id/title_tv when only title_tv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
