/*
 * Binds the activity_start_page layout: a RelativeLayout root that holds a FrameLayout, two
 * GifImageViews, a second RelativeLayout, a TextView and two ImageViews. inflate creates the tree
 * and calls bind. bind looks up the seven child ids in a fixed order and stops at the first one
 * not found, throwing a NullPointerException that names it. The root is exposed twice, through
 * getRoot() and as activityStartPageRelativelayout, and both are the same object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it from the cast root, not from an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final RelativeLayout activityStartPageRelativelayout;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final GifImageView startPageBgGif;

  @NonNull
  public final RelativeLayout startPageBgLayout;

  @NonNull
  public final TextView startPageEditionText;

  @NonNull
  public final GifImageView startPageGif;

  @NonNull
  public final ImageView startPageIcon;

  @NonNull
  public final ImageView startPageText;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStartPageRelativelayout,
      @NonNull FrameLayout flAdContainer, @NonNull GifImageView startPageBgGif,
      @NonNull RelativeLayout startPageBgLayout, @NonNull TextView startPageEditionText,
      @NonNull GifImageView startPageGif, @NonNull ImageView startPageIcon,
      @NonNull ImageView startPageText) {
    this.rootView = rootView;
    this.activityStartPageRelativelayout = activityStartPageRelativelayout;
    this.flAdContainer = flAdContainer;
    this.startPageBgGif = startPageBgGif;
    this.startPageBgLayout = startPageBgLayout;
    this.startPageEditionText = startPageEditionText;
    this.startPageGif = startPageGif;
    this.startPageIcon = startPageIcon;
    this.startPageText = startPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here; a true attachToParent with a null parent fails at the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    RelativeLayout activityStartPageRelativelayout = (RelativeLayout) rootView;

    // The root has already been cast to RelativeLayout by this point, so a root of any other type
    // fails with ClassCastException before any lookup runs.
    int id;
    missingId: {
      // Only the first missing view in this order is reported. For example, if both startPageBgGif
      // and start_page_icon are absent, the message names startPageBgGif and the later checks
      // never run.
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.startPageBgGif;
      GifImageView startPageBgGif = ViewBindings.findChildViewById(rootView, id);
      if (startPageBgGif == null) {
        break missingId;
      }

      id = R.id.startPageBgLayout;
      RelativeLayout startPageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPageBgLayout == null) {
        break missingId;
      }

      // From here the R.id names differ from the field names (start_page_edition_text is bound to
      // startPageEditionText). Match layout entries by the R.id name, not the field.
      id = R.id.start_page_edition_text;
      TextView startPageEditionText = ViewBindings.findChildViewById(rootView, id);
      if (startPageEditionText == null) {
        break missingId;
      }

      id = R.id.start_page_gif;
      GifImageView startPageGif = ViewBindings.findChildViewById(rootView, id);
      if (startPageGif == null) {
        break missingId;
      }

      id = R.id.start_page_icon;
      ImageView startPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (startPageIcon == null) {
        break missingId;
      }

      id = R.id.start_page_text;
      ImageView startPageText = ViewBindings.findChildViewById(rootView, id);
      if (startPageText == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the rootView field, which refers to the same view
      // as activityStartPageRelativelayout.
      return new ActivityStartPageBinding((RelativeLayout) rootView,
          activityStartPageRelativelayout, flAdContainer, startPageBgGif, startPageBgLayout,
          startPageEditionText, startPageGif, startPageIcon, startPageText);
    }
    // id holds whichever of the seven ids was being checked when the break happened.
    // getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
