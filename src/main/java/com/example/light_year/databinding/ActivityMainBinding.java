/*
 * Binds the activity_main layout. inflate creates the views; bind looks up fragment_container, the
 * four nav items with their icons, and tvTabShopHint by id, then passes them with the root to the
 * private constructor. The root FrameLayout is stored twice, as rootView and as container, because
 * bind takes container from the root itself rather than by id search. Any failed lookup ends in a
 * NullPointerException naming the id, so a returned binding has every field set.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and the value of getRoot; bind sets it by casting the root, with no
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Found among the root's descendants, so it is a separate view from container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout navHistory;

  @NonNull
  public final ImageView navHistoryIcon;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final LinearLayout navMe;

  @NonNull
  public final ImageView navMeIcon;

  @NonNull
  public final RelativeLayout navScan;

  @NonNull
  public final ImageView navScanIcon;

  @NonNull
  public final LinearLayout tvTabShopHint;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout navHistory,
      @NonNull ImageView navHistoryIcon, @NonNull LinearLayout navHome,
      @NonNull ImageView navHomeIcon, @NonNull LinearLayout navMe, @NonNull ImageView navMeIcon,
      @NonNull RelativeLayout navScan, @NonNull ImageView navScanIcon,
      @NonNull LinearLayout tvTabShopHint) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.navHistory = navHistory;
    this.navHistoryIcon = navHistoryIcon;
    this.navHome = navHome;
    this.navHomeIcon = navHomeIcon;
    this.navMe = navMe;
    this.navMeIcon = navMeIcon;
    this.navScan = navScan;
    this.navScanIcon = navScanIcon;
    this.tvTabShopHint = tvTabShopHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always waits for the addView below; parent must be non-null when attachToParent is
    // true, and passing it lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup; a root that is not a FrameLayout throws
      // ClassCastException here and no id is reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fragment_container;
      // Lookups follow field order, and the first null breaks out with id still set to the missing
      // view's id.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navHistory;
      LinearLayout navHistory = ViewBindings.findChildViewById(rootView, id);
      if (navHistory == null) {
        break missingId;
      }

      id = R.id.navHistoryIcon;
      ImageView navHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHistoryIcon == null) {
        break missingId;
      }

      id = R.id.navHome;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navHomeIcon;
      ImageView navHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.navMe;
      LinearLayout navMe = ViewBindings.findChildViewById(rootView, id);
      if (navMe == null) {
        break missingId;
      }

      id = R.id.navMeIcon;
      ImageView navMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMeIcon == null) {
        break missingId;
      }

      id = R.id.navScan;
      // navScan is a RelativeLayout while the other nav items are LinearLayouts; the type at each
      // assignment must match the layout's view class, or the generic lookup fails with
      // ClassCastException.
      RelativeLayout navScan = ViewBindings.findChildViewById(rootView, id);
      if (navScan == null) {
        break missingId;
      }

      id = R.id.navScanIcon;
      ImageView navScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (navScanIcon == null) {
        break missingId;
      }

      id = R.id.tvTabShopHint;
      LinearLayout tvTabShopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTabShopHint == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, container, fragmentContainer,
          navHistory, navHistoryIcon, navHome, navHomeIcon, navMe, navMeIcon, navScan, navScanIcon,
          tvTabShopHint);
    }
    // Example: if navMe is missing, the lookups from fragment_container through navHomeIcon pass
    // and id holds navMe's id, so the message ends with a name like package:id/navMe.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch clause; it surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
