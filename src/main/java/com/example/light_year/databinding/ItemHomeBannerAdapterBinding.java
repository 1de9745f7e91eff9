/*
 * Builds a typed holder for the item_home_banner_adapter layout, a RelativeLayout containing
 * images, texts, a RecyclerView and several nested layouts. inflate creates the tree and hands the
 * root to bind. bind runs twelve id lookups in a fixed order and reuses the root as
 * itemHomeBannerMaxLayout. The constructor then stores all thirteen views as final public fields.
 * Callers read or change any of these views through the holder. The first lookup that returns null
 * aborts bind with an exception naming that id, so a binding is never created with some views
 * unset.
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
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemHomeBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contrastTitle;

  @NonNull
  public final ImageView fragmentPictureBannerBigImg;

  @NonNull
  public final TextView itemHomeBannerBottomBtn;

  @NonNull
  public final ImageView itemHomeBannerBottomDrag;

  @NonNull
  public final RecyclerView itemHomeBannerBottomRecycler;

  @NonNull
  public final RelativeLayout itemHomeBannerLayout;

  /**
   * Holds the same RelativeLayout as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemHomeBannerMaxLayout;

  /**
   * itemHomeBannerPath and itemHomeBannerResultPath have the same type but separate ids, so they
   * are two distinct views, each with its own parent layout field.
   */
  @NonNull
  public final RadiusImageView itemHomeBannerPath;

  @NonNull
  public final LinearLayout itemHomeBannerPathLayout;

  @NonNull
  public final RadiusImageView itemHomeBannerResultPath;

  @NonNull
  public final RelativeLayout itemHomeBannerResultPathLayout;

  @NonNull
  public final TextView itemHomeBannerText;

  /**
   * Typed as plain View, so any kind of view with id item_home_banner_view satisfies bind; callers
   * can use only the methods of View without casting.
   */
  @NonNull
  public final View itemHomeBannerView;

  private ItemHomeBannerAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contrastTitle, @NonNull ImageView fragmentPictureBannerBigImg,
      @NonNull TextView itemHomeBannerBottomBtn, @NonNull ImageView itemHomeBannerBottomDrag,
      @NonNull RecyclerView itemHomeBannerBottomRecycler,
      @NonNull RelativeLayout itemHomeBannerLayout,
      @NonNull RelativeLayout itemHomeBannerMaxLayout, @NonNull RadiusImageView itemHomeBannerPath,
      @NonNull LinearLayout itemHomeBannerPathLayout,
      @NonNull RadiusImageView itemHomeBannerResultPath,
      @NonNull RelativeLayout itemHomeBannerResultPathLayout, @NonNull TextView itemHomeBannerText,
      @NonNull View itemHomeBannerView) {
    this.rootView = rootView;
    this.contrastTitle = contrastTitle;
    this.fragmentPictureBannerBigImg = fragmentPictureBannerBigImg;
    this.itemHomeBannerBottomBtn = itemHomeBannerBottomBtn;
    this.itemHomeBannerBottomDrag = itemHomeBannerBottomDrag;
    this.itemHomeBannerBottomRecycler = itemHomeBannerBottomRecycler;
    this.itemHomeBannerLayout = itemHomeBannerLayout;
    this.itemHomeBannerMaxLayout = itemHomeBannerMaxLayout;
    this.itemHomeBannerPath = itemHomeBannerPath;
    this.itemHomeBannerPathLayout = itemHomeBannerPathLayout;
    this.itemHomeBannerResultPath = itemHomeBannerResultPath;
    this.itemHomeBannerResultPathLayout = itemHomeBannerResultPathLayout;
    this.itemHomeBannerText = itemHomeBannerText;
    this.itemHomeBannerView = itemHomeBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container,
    // and the caller attaches the row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because the addView below does
    // that step. A true attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_home_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // The lookups follow the order of the constructor's parameters, and each one first stores its
    // id. The first null found is the one reported. For example, if both item_home_banner_text and
    // item_home_banner_view are absent, only item_home_banner_text appears in the message.
    missingId: {
      id = R.id.contrast_title;
      TextView contrastTitle = ViewBindings.findChildViewById(rootView, id);
      if (contrastTitle == null) {
        break missingId;
      }

      id = R.id.fragment_picture_banner_big_img;
      ImageView fragmentPictureBannerBigImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPictureBannerBigImg == null) {
        break missingId;
      }

      id = R.id.item_home_banner_bottom_btn;
      TextView itemHomeBannerBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerBottomBtn == null) {
        break missingId;
      }

      id = R.id.item_home_banner_bottomDrag;
      // The id's resource name mixes underscores with camel case (bottomDrag); the lookup must
      // match that name exactly as the layout declares it.
      ImageView itemHomeBannerBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerBottomDrag == null) {
        break missingId;
      }

      id = R.id.item_home_banner_bottom_recycler;
      RecyclerView itemHomeBannerBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerBottomRecycler == null) {
        break missingId;
      }

      id = R.id.item_home_banner_layout;
      RelativeLayout itemHomeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerLayout == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root is the view for this field. id
      // keeps the value item_home_banner_layout, but that lookup has already succeeded, so no
      // break can use it.
      RelativeLayout itemHomeBannerMaxLayout = (RelativeLayout) rootView;

      id = R.id.item_home_banner_path;
      RadiusImageView itemHomeBannerPath = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerPath == null) {
        break missingId;
      }

      id = R.id.item_home_banner_pathLayout;
      LinearLayout itemHomeBannerPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerPathLayout == null) {
        break missingId;
      }

      id = R.id.item_home_banner_resultPath;
      RadiusImageView itemHomeBannerResultPath = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerResultPath == null) {
        break missingId;
      }

      id = R.id.item_home_banner_resultPathLayout;
      // Each layout lookup is checked on its own, so the image inside a layout and the layout
      // around it must both be present.
      RelativeLayout itemHomeBannerResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerResultPathLayout == null) {
        break missingId;
      }

      id = R.id.item_home_banner_text;
      TextView itemHomeBannerText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerText == null) {
        break missingId;
      }

      id = R.id.item_home_banner_view;
      // Because the declared type is View, this lookup cannot fail on type, only on absence.
      View itemHomeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout once more for rootView, so rootView and
      // itemHomeBannerMaxLayout refer to the same object.
      return new ItemHomeBannerAdapterBinding((RelativeLayout) rootView, contrastTitle,
          fragmentPictureBannerBigImg, itemHomeBannerBottomBtn, itemHomeBannerBottomDrag,
          itemHomeBannerBottomRecycler, itemHomeBannerLayout, itemHomeBannerMaxLayout,
          itemHomeBannerPath, itemHomeBannerPathLayout, itemHomeBannerResultPath,
          itemHomeBannerResultPathLayout, itemHomeBannerText, itemHomeBannerView);
    }
    // Reached only by a break, so id is the one lookup that returned null; getResourceName turns
    // it into a "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
