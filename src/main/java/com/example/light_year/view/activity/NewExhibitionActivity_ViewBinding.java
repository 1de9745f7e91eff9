/*
 * Wires the views of NewExhibitionActivity's layout into the activity's fields and sends taps on
 * twelve views to the activity's single OnClick method, using ButterKnife's Utils lookups. The
 * constructor does every lookup at once and fails fast if any id is missing or has the wrong type,
 * and unbind reverses each step. The twelve clickable views are also kept in this object's own
 * fields, because several of them (return_img, newSave, the editPortrait buttons,
 * contrast_max_layout) have no activity field and unbind needs them to detach their listeners.
 * Bind once after the layout is set, and call unbind once.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

/**
 * Implements Unbinder so the caller can keep the returned object and release all bindings through
 * one call.
 */
public class NewExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private NewExhibitionActivity target;

  /**
   * Click-view references held only so unbind can remove their listeners; the constructor sets
   * each one once.
   */
  private View repairAiLayoutView;
  private View repairSubType4LayoutView;
  private View repairSubType3LayoutView;
  private View repairSubType2LayoutView;
  private View repairSubType1LayoutView;
  private View returnImgView;
  private View newSaveView;
  private View editPortraitMoveView;
  private View editPortraitHitchcockView;
  private View editPortraitFlowView;
  private View contrastMaxLayoutView;
  private View editPortraitMovePathView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public NewExhibitionActivity_ViewBinding(NewExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: one missing id throws an IllegalStateException naming the field
   * or method, and the activity is left partly bound.
   */
  public NewExhibitionActivity_ViewBinding(final NewExhibitionActivity target, View source) {
    this.target = target;

    // Scratch variable holding each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
    target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
    target.videoPathLayout = Utils.findRequiredViewAsType(source, R.id.video_path_layout, "field 'videoPathLayout'", RelativeLayout.class);
    target.videoImgView = Utils.findRequiredViewAsType(source, R.id.video_Img_view, "field 'videoImgView'", ImageView.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    // Lookup and cast are split for clickable fields so the same untyped view can be stored for
    // unbind and given a listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.repairAiLayout, "field 'repairAiLayout' and method 'OnClick'");
    // castView throws if the view is not a RelativeLayout, and the message names the field.
    target.repairAiLayout = Utils.castView(view, R.id.repairAiLayout, "field 'repairAiLayout'", RelativeLayout.class);
    repairAiLayoutView = view;
    // The listener captures the final target, so the activity stays reachable from this view until
    // unbind removes it; DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same OnClick, so that method has to tell the source apart
        // by the view passed in, for example by its id.
        target.OnClick(p0);
      }
    });
    target.repairLayout = Utils.findRequiredViewAsType(source, R.id.repairLayout, "field 'repairLayout'", LinearLayout.class);
    target.editPictureEffectsLayout = Utils.findRequiredViewAsType(source, R.id.editPictureEffectsLayout, "field 'editPictureEffectsLayout'", LinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    target.repairSubType4Tv = Utils.findRequiredViewAsType(source, R.id.repairSubType4Tv, "field 'repairSubType4Tv'", TextView.class);
    target.repairSubType4Img = Utils.findRequiredViewAsType(source, R.id.repairSubType4Img, "field 'repairSubType4Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repairSubType4Layout, "field 'repairSubType4Layout' and method 'OnClick'");
    target.repairSubType4Layout = Utils.castView(view, R.id.repairSubType4Layout, "field 'repairSubType4Layout'", LinearLayout.class);
    repairSubType4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.repairSubType3Tv = Utils.findRequiredViewAsType(source, R.id.repairSubType3Tv, "field 'repairSubType3Tv'", TextView.class);
    target.repairSubType3Img = Utils.findRequiredViewAsType(source, R.id.repairSubType3Img, "field 'repairSubType3Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repairSubType3Layout, "field 'repairSubType3Layout' and method 'OnClick'");
    target.repairSubType3Layout = Utils.castView(view, R.id.repairSubType3Layout, "field 'repairSubType3Layout'", LinearLayout.class);
    repairSubType3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.repairSubType2Tv = Utils.findRequiredViewAsType(source, R.id.repairSubType2Tv, "field 'repairSubType2Tv'", TextView.class);
    target.repairSubType2Img = Utils.findRequiredViewAsType(source, R.id.repairSubType2Img, "field 'repairSubType2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repairSubType2Layout, "field 'repairSubType2Layout' and method 'OnClick'");
    target.repairSubType2Layout = Utils.castView(view, R.id.repairSubType2Layout, "field 'repairSubType2Layout'", LinearLayout.class);
    repairSubType2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.repairSubType1Tv = Utils.findRequiredViewAsType(source, R.id.repairSubType1Tv, "field 'repairSubType1Tv'", TextView.class);
    target.repairSubType1Img = Utils.findRequiredViewAsType(source, R.id.repairSubType1Img, "field 'repairSubType1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repairSubType1Layout, "field 'repairSubType1Layout' and method 'OnClick'");
    target.repairSubType1Layout = Utils.castView(view, R.id.repairSubType1Layout, "field 'repairSubType1Layout'", LinearLayout.class);
    repairSubType1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views are bound only for clicks and have no field in the activity, so the
    // reference kept here is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newSave, "method 'OnClick'");
    newSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitMove, "method 'OnClick'");
    editPortraitMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitHitchcock, "method 'OnClick'");
    editPortraitHitchcockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitFlow, "method 'OnClick'");
    editPortraitFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contrast_max_layout, "method 'OnClick'");
    contrastMaxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitMovePath, "method 'OnClick'");
    editPortraitMovePathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Call at most once; afterwards the activity's bound view fields are null, so code that runs
   * later must not touch them.
   */
  @Override
  public void unbind() {
    NewExhibitionActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind hits the check above.
    this.target = null;

    // Resets each activity field the constructor set; the click-only views have no activity field,
    // so only the references below cover them.
    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastVideo = null;
    target.contrastVideoLayout = null;
    target.videoPathLayout = null;
    target.videoImgView = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.repairAiLayout = null;
    target.repairLayout = null;
    target.editPictureEffectsLayout = null;
    target.titleTxt = null;
    target.repairSubType4Tv = null;
    target.repairSubType4Img = null;
    target.repairSubType4Layout = null;
    target.repairSubType3Tv = null;
    target.repairSubType3Img = null;
    target.repairSubType3Layout = null;
    target.repairSubType2Tv = null;
    target.repairSubType2Img = null;
    target.repairSubType2Layout = null;
    target.repairSubType1Tv = null;
    target.repairSubType1Img = null;
    target.repairSubType1Layout = null;

    // Removing each listener drops its captured reference to the activity, and then this object's
    // own reference is cleared too.
    repairAiLayoutView.setOnClickListener(null);
    repairAiLayoutView = null;
    repairSubType4LayoutView.setOnClickListener(null);
    repairSubType4LayoutView = null;
    repairSubType3LayoutView.setOnClickListener(null);
    repairSubType3LayoutView = null;
    repairSubType2LayoutView.setOnClickListener(null);
    repairSubType2LayoutView = null;
    repairSubType1LayoutView.setOnClickListener(null);
    repairSubType1LayoutView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    newSaveView.setOnClickListener(null);
    newSaveView = null;
    editPortraitMoveView.setOnClickListener(null);
    editPortraitMoveView = null;
    editPortraitHitchcockView.setOnClickListener(null);
    editPortraitHitchcockView = null;
    editPortraitFlowView.setOnClickListener(null);
    editPortraitFlowView = null;
    contrastMaxLayoutView.setOnClickListener(null);
    contrastMaxLayoutView = null;
    editPortraitMovePathView.setOnClickListener(null);
    editPortraitMovePathView = null;
  }
}
