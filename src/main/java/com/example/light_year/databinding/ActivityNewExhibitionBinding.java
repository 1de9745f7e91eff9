/*
 * Builds a typed holder for the views of the activity_new_exhibition layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, which pass
 * the new root to bind, or call bind directly on a root they already have. bind looks up each
 * required child id in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name. It calls the private constructor only when every lookup succeeds, so a
 * returned binding holds a non-null view in each field. The fields are final and set once, so a
 * binding keeps referring to the same views for its whole life.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * Instances come only from bind, because the constructor is private; inflate only produces a root
 * and then hands it to bind.
 */
public final class ActivityNewExhibitionBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root it receives to that class;
   * getRoot exposes it to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final TextView contrastPathText;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  /**
   * Typed as VideoView, so bind's generic lookup is cast to VideoView where the result is
   * assigned. If the layout element with this id has another class, that assignment in bind throws
   * ClassCastException; this field is never reached.
   */
  @NonNull
  public final VideoView contrastVideoView;

  /**
   * Declared as the base View type, so only View methods are available through it. It is a
   * different field from the RelativeLayout named contrastView in the save screen's binding, which
   * is bound to another id.
   */
  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final LinearLayout editPictureEffectsLayout;

  @NonNull
  public final LinearLayout editPortraitFlow;

  @NonNull
  public final LinearLayout editPortraitHitchcock;

  @NonNull
  public final LinearLayout editPortraitMove;

  @NonNull
  public final LinearLayout editPortraitMovePath;

  @NonNull
  public final TextView newSave;

  @NonNull
  public final RelativeLayout olderYoungerPathLayout;

  @NonNull
  public final RelativeLayout repairAiLayout;

  @NonNull
  public final TextView repairAiTitle;

  @NonNull
  public final LinearLayout repairLayout;

  /**
   * Each sub-type number from 1 to 4 has an ImageView, a LinearLayout and a TextView field. bind
   * looks up each group together, in Img, Layout, Tv order for each number.
   */
  @NonNull
  public final ImageView repairSubType1Img;

  @NonNull
  public final LinearLayout repairSubType1Layout;

  @NonNull
  public final TextView repairSubType1Tv;

  @NonNull
  public final ImageView repairSubType2Img;

  @NonNull
  public final LinearLayout repairSubType2Layout;

  @NonNull
  public final TextView repairSubType2Tv;

  @NonNull
  public final ImageView repairSubType3Img;

  @NonNull
  public final LinearLayout repairSubType3Layout;

  @NonNull
  public final TextView repairSubType3Tv;

  @NonNull
  public final ImageView repairSubType4Img;

  @NonNull
  public final LinearLayout repairSubType4Layout;

  @NonNull
  public final TextView repairSubType4Tv;

  /**
   * The ids behind returnImg, titleLayout and titleTv are also used by the save screen's binding.
   * This causes no clash, because each bind searches only under the root it was given.
   */
  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView videoImgView;

  @NonNull
  public final RelativeLayout videoPathLayout;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Only stores what bind found and checks nothing itself, so every argument must already be the
   * non-null view for its id.
   */
  private ActivityNewExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contrastBottomDrag, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull TextView contrastPathText,
      @NonNull ImageView contrastResultPath, @NonNull RelativeLayout contrastResultPathLayout,
      @NonNull VideoView contrastVideoView, @NonNull View contrastView,
      @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull LinearLayout editPictureEffectsLayout, @NonNull LinearLayout editPortraitFlow,
      @NonNull LinearLayout editPortraitHitchcock, @NonNull LinearLayout editPortraitMove,
      @NonNull LinearLayout editPortraitMovePath, @NonNull TextView newSave,
      @NonNull RelativeLayout olderYoungerPathLayout, @NonNull RelativeLayout repairAiLayout,
      @NonNull TextView repairAiTitle, @NonNull LinearLayout repairLayout,
      @NonNull ImageView repairSubType1Img, @NonNull LinearLayout repairSubType1Layout,
      @NonNull TextView repairSubType1Tv, @NonNull ImageView repairSubType2Img,
      @NonNull LinearLayout repairSubType2Layout, @NonNull TextView repairSubType2Tv,
      @NonNull ImageView repairSubType3Img, @NonNull LinearLayout repairSubType3Layout,
      @NonNull TextView repairSubType3Tv, @NonNull ImageView repairSubType4Img,
      @NonNull LinearLayout repairSubType4Layout, @NonNull TextView repairSubType4Tv,
      @NonNull ImageView returnImg, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull ImageView videoImgView,
      @NonNull RelativeLayout videoPathLayout, @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastPathText = contrastPathText;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.editPictureEffectsLayout = editPictureEffectsLayout;
    this.editPortraitFlow = editPortraitFlow;
    this.editPortraitHitchcock = editPortraitHitchcock;
    this.editPortraitMove = editPortraitMove;
    this.editPortraitMovePath = editPortraitMovePath;
    this.newSave = newSave;
    this.olderYoungerPathLayout = olderYoungerPathLayout;
    this.repairAiLayout = repairAiLayout;
    this.repairAiTitle = repairAiTitle;
    this.repairLayout = repairLayout;
    this.repairSubType1Img = repairSubType1Img;
    this.repairSubType1Layout = repairSubType1Layout;
    this.repairSubType1Tv = repairSubType1Tv;
    this.repairSubType2Img = repairSubType2Img;
    this.repairSubType2Layout = repairSubType2Layout;
    this.repairSubType2Tv = repairSubType2Tv;
    this.repairSubType3Img = repairSubType3Img;
    this.repairSubType3Layout = repairSubType3Layout;
    this.repairSubType3Tv = repairSubType3Tv;
    this.repairSubType4Img = repairSubType4Img;
    this.repairSubType4Layout = repairSubType4Layout;
    this.repairSubType4Tv = repairSubType4Tv;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.videoImgView = videoImgView;
    this.videoPathLayout = videoPathLayout;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  /**
   * Returns the exact object that bind received and cast to LinearLayout, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent,
   * the inflater does not turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityNewExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * false, parent may be null and serves only the inflater.
   */
  @NonNull
  public static ActivityNewExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind receives the LinearLayout it expects. Passing parent still lets the
    // inflater build layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_new_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, but the root must be a LinearLayout and must contain each id
   * below among its descendants, or the call throws.
   */
  @NonNull
  public static ActivityNewExhibitionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Success returns from inside the labeled block, so the statements after the block run only on
    // failure, with id still set to the id that was just searched.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // contrast_path and title_tv are absent, the contrast_path check comes first and its name
      // goes into the exception.
      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomDrag == null) {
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

      id = R.id.contrast_path;
      ImageView contrastPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path_text;
      TextView contrastPathText = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathText == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_video_view;
      VideoView contrastVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contrastVideoView == null) {
        break missingId;
      }

      // This lookup accepts a view of any class because the local is typed View, unlike the typed
      // lookups around it.
      id = R.id.contrast_view;
      View contrastView = ViewBindings.findChildViewById(rootView, id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.editPictureEffectsLayout;
      LinearLayout editPictureEffectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPictureEffectsLayout == null) {
        break missingId;
      }

      id = R.id.editPortraitFlow;
      LinearLayout editPortraitFlow = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitFlow == null) {
        break missingId;
      }

      id = R.id.editPortraitHitchcock;
      LinearLayout editPortraitHitchcock = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitHitchcock == null) {
        break missingId;
      }

      id = R.id.editPortraitMove;
      LinearLayout editPortraitMove = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitMove == null) {
        break missingId;
      }

      id = R.id.editPortraitMovePath;
      LinearLayout editPortraitMovePath = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitMovePath == null) {
        break missingId;
      }

      id = R.id.newSave;
      TextView newSave = ViewBindings.findChildViewById(rootView, id);
      if (newSave == null) {
        break missingId;
      }

      id = R.id.olderYoungerPathLayout;
      RelativeLayout olderYoungerPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerPathLayout == null) {
        break missingId;
      }

      id = R.id.repairAiLayout;
      RelativeLayout repairAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairAiLayout == null) {
        break missingId;
      }

      id = R.id.repairAiTitle;
      TextView repairAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (repairAiTitle == null) {
        break missingId;
      }

      id = R.id.repairLayout;
      LinearLayout repairLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout == null) {
        break missingId;
      }

      // The four sub-type groups repeat the same Img, Layout, Tv pattern, so any group missing
      // from the layout stops binding at its first member.
      id = R.id.repairSubType1Img;
      ImageView repairSubType1Img = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType1Img == null) {
        break missingId;
      }

      id = R.id.repairSubType1Layout;
      LinearLayout repairSubType1Layout = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType1Layout == null) {
        break missingId;
      }

      id = R.id.repairSubType1Tv;
      TextView repairSubType1Tv = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType1Tv == null) {
        break missingId;
      }

      id = R.id.repairSubType2Img;
      ImageView repairSubType2Img = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType2Img == null) {
        break missingId;
      }

      id = R.id.repairSubType2Layout;
      LinearLayout repairSubType2Layout = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType2Layout == null) {
        break missingId;
      }

      id = R.id.repairSubType2Tv;
      TextView repairSubType2Tv = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType2Tv == null) {
        break missingId;
      }

      id = R.id.repairSubType3Img;
      ImageView repairSubType3Img = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType3Img == null) {
        break missingId;
      }

      id = R.id.repairSubType3Layout;
      LinearLayout repairSubType3Layout = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType3Layout == null) {
        break missingId;
      }

      id = R.id.repairSubType3Tv;
      TextView repairSubType3Tv = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType3Tv == null) {
        break missingId;
      }

      id = R.id.repairSubType4Img;
      ImageView repairSubType4Img = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType4Img == null) {
        break missingId;
      }

      id = R.id.repairSubType4Layout;
      LinearLayout repairSubType4Layout = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType4Layout == null) {
        break missingId;
      }

      id = R.id.repairSubType4Tv;
      TextView repairSubType4Tv = ViewBindings.findChildViewById(rootView, id);
      if (repairSubType4Tv == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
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

      id = R.id.video_Img_view;
      ImageView videoImgView = ViewBindings.findChildViewById(rootView, id);
      if (videoImgView == null) {
        break missingId;
      }

      id = R.id.video_path_layout;
      RelativeLayout videoPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPathLayout == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means every local declared in the block
      // is non-null.
      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityNewExhibitionBinding((LinearLayout) rootView, contrastBottomDrag,
          contrastGaussianBlur, contrastMaxLayout, contrastPath, contrastPathLayout,
          contrastPathText, contrastResultPath, contrastResultPathLayout, contrastVideoView,
          contrastView, contrastVisibilityLayout, editPictureEffectsLayout, editPortraitFlow,
          editPortraitHitchcock, editPortraitMove, editPortraitMovePath, newSave,
          olderYoungerPathLayout, repairAiLayout, repairAiTitle, repairLayout, repairSubType1Img,
          repairSubType1Layout, repairSubType1Tv, repairSubType2Img, repairSubType2Layout,
          repairSubType2Tv, repairSubType3Img, repairSubType3Layout, repairSubType3Tv,
          repairSubType4Img, repairSubType4Layout, repairSubType4Tv, returnImg, titleLayout,
          titleTv, videoImgView, videoPathLayout, videoVisibilityLayout);
    }
    // Converts the int id into its full resource name, of the form package:id/newSave, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so neither inflate nor bind ever returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
