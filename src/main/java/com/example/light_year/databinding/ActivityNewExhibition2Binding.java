/*
 * Binds the activity_new_exhibition2 layout. inflate builds the views, and bind finds eighteen
 * children by id, from three RecyclerViews and an IVideoView to image and text views, before
 * handing them with the root LinearLayout to the private constructor. Lookups run in a fixed order
 * and stop at the first missing id, which becomes a resource name in a NullPointerException.
 * Because the constructor is reached only after all eighteen succeed, callers can use each field
 * without null checks. Here title_layout is held as a plain RelativeLayout, not a nested binding.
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
import com.example.light_year.view.fragment.IVideoView;

public final class ActivityNewExhibition2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after every child is found, so a
   * wrong root type shows up late, as ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView animationFunctionRecycler;

  @NonNull
  public final RecyclerView animationNameRecycler;

  @NonNull
  public final ImageView animationPathImg;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final LinearLayout editOlderYoungerLayout;

  @NonNull
  public final LinearLayout editPortraitEffectsLayout;

  /**
   * Custom view type from the app's fragment package; the layout must declare that class at
   * exhibition2_no_vip_video, or the assignment in bind fails.
   */
  @NonNull
  public final IVideoView exhibition2NoVipVideo;

  @NonNull
  public final ImageView exhibition2ShowAdImg;

  @NonNull
  public final TextView exhibition2ShowAdTv;

  @NonNull
  public final ImageView exhibition2ShowVipImg;

  @NonNull
  public final TextView newSave;

  /**
   * Typed as plain View, so any view class placed at noVipBgView satisfies its lookup.
   */
  @NonNull
  public final View noVipBgView;

  @NonNull
  public final LinearLayout noVipLayout;

  @NonNull
  public final RecyclerView olderYoungerRecycler;

  @NonNull
  public final ImageView returnImg;

  /**
   * A plain RelativeLayout here, while the login binding wraps its title_layout in a
   * TitleLayoutBinding; each layout's binding decides this separately.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, with arguments in a fixed order. Many share a type (five ImageViews,
   * three TextViews, three RecyclerViews), so swapping two of the same type would still compile
   * but would put views in the wrong fields.
   */
  private ActivityNewExhibition2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView animationFunctionRecycler,
      @NonNull RecyclerView animationNameRecycler, @NonNull ImageView animationPathImg,
      @NonNull ImageView contrastGaussianBlur, @NonNull RelativeLayout contrastMaxLayout,
      @NonNull LinearLayout editOlderYoungerLayout,
      @NonNull LinearLayout editPortraitEffectsLayout,
      @NonNull IVideoView exhibition2NoVipVideo, @NonNull ImageView exhibition2ShowAdImg,
      @NonNull TextView exhibition2ShowAdTv, @NonNull ImageView exhibition2ShowVipImg,
      @NonNull TextView newSave, @NonNull View noVipBgView, @NonNull LinearLayout noVipLayout,
      @NonNull RecyclerView olderYoungerRecycler, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationFunctionRecycler = animationFunctionRecycler;
    this.animationNameRecycler = animationNameRecycler;
    this.animationPathImg = animationPathImg;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.editOlderYoungerLayout = editOlderYoungerLayout;
    this.editPortraitEffectsLayout = editPortraitEffectsLayout;
    this.exhibition2NoVipVideo = exhibition2NoVipVideo;
    this.exhibition2ShowAdImg = exhibition2ShowAdImg;
    this.exhibition2ShowAdTv = exhibition2ShowAdTv;
    this.exhibition2ShowVipImg = exhibition2ShowVipImg;
    this.newSave = newSave;
    this.noVipBgView = noVipBgView;
    this.noVipLayout = noVipLayout;
    this.olderYoungerRecycler = olderYoungerRecycler;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewExhibition2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewExhibition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always waits for the addView below; parent must be non-null when attachToParent is
    // true, and passing it lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_exhibition2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewExhibition2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out while id still names the view that was not found;
    // only a full run reaches the return.
    missingId: {
      id = R.id.animationFunctionRecycler;
      RecyclerView animationFunctionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (animationFunctionRecycler == null) {
        break missingId;
      }

      id = R.id.animationNameRecycler;
      RecyclerView animationNameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (animationNameRecycler == null) {
        break missingId;
      }

      id = R.id.animationPathImg;
      ImageView animationPathImg = ViewBindings.findChildViewById(rootView, id);
      if (animationPathImg == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = ViewBindings.findChildViewById(rootView, id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.editOlderYoungerLayout;
      LinearLayout editOlderYoungerLayout = ViewBindings.findChildViewById(rootView, id);
      if (editOlderYoungerLayout == null) {
        break missingId;
      }

      id = R.id.editPortraitEffectsLayout;
      LinearLayout editPortraitEffectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitEffectsLayout == null) {
        break missingId;
      }

      id = R.id.exhibition2_no_vip_video;
      // The generic lookup result is assigned to IVideoView, so a different class at this id
      // throws ClassCastException rather than breaking out.
      IVideoView exhibition2NoVipVideo = ViewBindings.findChildViewById(rootView, id);
      if (exhibition2NoVipVideo == null) {
        break missingId;
      }

      id = R.id.exhibition2_show_ad_img;
      ImageView exhibition2ShowAdImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibition2ShowAdImg == null) {
        break missingId;
      }

      id = R.id.exhibition2_show_ad_tv;
      TextView exhibition2ShowAdTv = ViewBindings.findChildViewById(rootView, id);
      if (exhibition2ShowAdTv == null) {
        break missingId;
      }

      id = R.id.exhibition2_show_vip_img;
      ImageView exhibition2ShowVipImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibition2ShowVipImg == null) {
        break missingId;
      }

      id = R.id.newSave;
      TextView newSave = ViewBindings.findChildViewById(rootView, id);
      if (newSave == null) {
        break missingId;
      }

      id = R.id.noVipBgView;
      View noVipBgView = ViewBindings.findChildViewById(rootView, id);
      if (noVipBgView == null) {
        break missingId;
      }

      id = R.id.noVipLayout;
      LinearLayout noVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVipLayout == null) {
        break missingId;
      }

      id = R.id.olderYoungerRecycler;
      RecyclerView olderYoungerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerRecycler == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Same id name as in the login layout, but here it resolves to a RelativeLayout that is
      // stored directly.
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes last, after all eighteen children are found.
      return new ActivityNewExhibition2Binding((LinearLayout) rootView, animationFunctionRecycler,
          animationNameRecycler, animationPathImg, contrastGaussianBlur, contrastMaxLayout,
          editOlderYoungerLayout, editPortraitEffectsLayout, exhibition2NoVipVideo,
          exhibition2ShowAdImg, exhibition2ShowAdTv, exhibition2ShowVipImg, newSave, noVipBgView,
          noVipLayout, olderYoungerRecycler, returnImg, titleLayout, titleTv);
    }
    // Example: if return_img is missing, the fifteen lookups before it pass and id holds
    // return_img's id, so the message ends with a name like package:id/return_img; title_layout
    // and title_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch clause; it surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
