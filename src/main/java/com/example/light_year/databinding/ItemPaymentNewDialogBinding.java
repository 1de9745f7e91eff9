/*
 * Wraps the item_payment_new_dialog layout so callers get typed references to its named views
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each id in a fixed order, stops at the first one that is absent and throws with
 * that id's resource name. bind can also be called directly on a tree inflated elsewhere, provided
 * its root is a RelativeLayout. The root is exposed twice, as getRoot and as
 * itemHomeBannerMaxLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemPaymentNewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentPictureBannerBigImg1;

  @NonNull
  public final RadiusImageView fragmentPictureBannerBigImg2;

  @NonNull
  public final RadiusImageView fragmentPictureBannerBigImg3;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemHomeBannerMaxLayout;

  @NonNull
  public final RadiusImageView itemHomeBannerPath;

  @NonNull
  public final RadiusImageView itemHomeBannerResultPath;

  @NonNull
  public final View lockBg;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final RelativeLayout viewpager2Layout;

  @NonNull
  public final RelativeLayout viewpager3Layout;

  private ItemPaymentNewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentPictureBannerBigImg1,
      @NonNull RadiusImageView fragmentPictureBannerBigImg2,
      @NonNull RadiusImageView fragmentPictureBannerBigImg3,
      @NonNull RelativeLayout itemHomeBannerMaxLayout,
      @NonNull RadiusImageView itemHomeBannerPath,
      @NonNull RadiusImageView itemHomeBannerResultPath, @NonNull View lockBg,
      @NonNull ImageView lockImg, @NonNull RelativeLayout viewpager2Layout,
      @NonNull RelativeLayout viewpager3Layout) {
    this.rootView = rootView;
    this.fragmentPictureBannerBigImg1 = fragmentPictureBannerBigImg1;
    this.fragmentPictureBannerBigImg2 = fragmentPictureBannerBigImg2;
    this.fragmentPictureBannerBigImg3 = fragmentPictureBannerBigImg3;
    this.itemHomeBannerMaxLayout = itemHomeBannerMaxLayout;
    this.itemHomeBannerPath = itemHomeBannerPath;
    this.itemHomeBannerResultPath = itemHomeBannerResultPath;
    this.lockBg = lockBg;
    this.lockImg = lockImg;
    this.viewpager2Layout = viewpager2Layout;
    this.viewpager3Layout = viewpager3Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false and is done by addView below; when attachToParent is true the parent must be
    // non-null because it is dereferenced there.
    View root = inflater.inflate(R.layout.item_payment_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentNewDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names exactly the view
    // that was missing.
    int id;
    // Every null lookup breaks out of this labeled block; reaching the return inside means all
    // nine lookups succeeded.
    missingId: {
      id = R.id.fragment_picture_banner_big_img1;
      LinearLayout fragmentPictureBannerBigImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPictureBannerBigImg1 == null) {
        break missingId;
      }

      id = R.id.fragment_picture_banner_big_img2;
      RadiusImageView fragmentPictureBannerBigImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPictureBannerBigImg2 == null) {
        break missingId;
      }

      id = R.id.fragment_picture_banner_big_img3;
      RadiusImageView fragmentPictureBannerBigImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPictureBannerBigImg3 == null) {
        break missingId;
      }

      // The max layout is the root itself, so it needs no lookup and cannot be missing; the cast
      // requires the layout's top element to be a RelativeLayout, or a ClassCastException follows.
      RelativeLayout itemHomeBannerMaxLayout = (RelativeLayout) rootView;

      id = R.id.item_home_banner_path;
      RadiusImageView itemHomeBannerPath = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerPath == null) {
        break missingId;
      }

      id = R.id.item_home_banner_resultPath;
      RadiusImageView itemHomeBannerResultPath = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerResultPath == null) {
        break missingId;
      }

      id = R.id.lockBg;
      View lockBg = ViewBindings.findChildViewById(rootView, id);
      if (lockBg == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.viewpager2Layout;
      RelativeLayout viewpager2Layout = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Layout == null) {
        break missingId;
      }

      id = R.id.viewpager3Layout;
      RelativeLayout viewpager3Layout = ViewBindings.findChildViewById(rootView, id);
      if (viewpager3Layout == null) {
        break missingId;
      }

      return new ItemPaymentNewDialogBinding((RelativeLayout) rootView,
          fragmentPictureBannerBigImg1, fragmentPictureBannerBigImg2, fragmentPictureBannerBigImg3,
          itemHomeBannerMaxLayout, itemHomeBannerPath, itemHomeBannerResultPath, lockBg, lockImg,
          viewpager2Layout, viewpager3Layout);
    }
    // Reached only through a break. For example, if only viewpager3Layout is absent, id is
    // R.id.viewpager3Layout and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks run in field order, so when several views are missing only the first one,
    // fragment_picture_banner_big_img1 if it is among them, is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
