/*
 * Wires the views of a FunctionIntroductionActivity to its fields and its click handler, and later
 * undoes that wiring. The constructor looks up each required view under a root view, casts it to
 * the field's type and assigns it to the target. It also gives three views a debouncing listener
 * that forwards each click to the target's OnClick. The clickable views are kept here as well, so
 * that unbind, which may run only once, can null the target's fields and detach those listeners.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public class FunctionIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private FunctionIntroductionActivity target;

  /**
   * The clickable views are held here because two of them have no field on the target, and unbind
   * needs all three to remove their listeners.
   */
  private View freeTvView;

  private View returnImgView;

  private View selectPhotoTvView;

  public FunctionIntroductionActivity_ViewBinding(FunctionIntroductionActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionIntroductionActivity_ViewBinding(final FunctionIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the given description if the id is absent under the
    // root or the view has another type, so the layout must contain every id bound here.
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tvContent3, "field 'tvContent3'", TextView.class);
    target.layoutContent3 = Utils.findRequiredViewAsType(source, R.id.layoutContent3, "field 'layoutContent3'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", IVideoView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The free view is both a field and a click source, so it is found once as a plain View and
    // then cast for the field, and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.freeTv, "field 'freeTv' and method 'OnClick'");
    target.freeTv = Utils.castView(view, R.id.freeTv, "field 'freeTv'", TextView.class);
    freeTvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectPhotoTv, "method 'OnClick'");
    selectPhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionIntroductionActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.tvTitle = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.layoutContent3 = null;
    target.videoView = null;
    target.titleTv = null;
    target.freeTv = null;

    // Listeners are removed so that the views no longer reach the target through the anonymous
    // listener classes.
    freeTvView.setOnClickListener(null);
    freeTvView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    selectPhotoTvView.setOnClickListener(null);
    selectPhotoTvView = null;
  }
}
