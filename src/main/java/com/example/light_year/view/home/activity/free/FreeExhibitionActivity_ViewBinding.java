/*
 * Connects FreeExhibitionActivity's annotated fields to the views in its layout and sends clicks
 * on the share, back and save views to its OnClick handler. All lookups happen in the constructor.
 * The clickable views are also kept here so unbind can detach their listeners and clear the fields
 * in a single call.
 */
package com.example.light_year.view.home.activity.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public class FreeExhibitionActivity_ViewBinding implements Unbinder {
  private FreeExhibitionActivity target;

  /**
   * Kept only for unbind: view7f0a022f holds the share view, view7f0a0472 the back arrow and
   * view7f0a022e the save view.
   */
  private View view7f0a022f;

  private View view7f0a0472;

  private View view7f0a022e;

  public FreeExhibitionActivity_ViewBinding(FreeExhibitionActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FreeExhibitionActivity_ViewBinding(final FreeExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or has the wrong type. The layout
    // must therefore contain every comparison view even when the screen shows the GIF mode.
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifImg, "field 'gifImg'", GifImageView.class);
    // The share view is both a field and a click target, so it is fetched as a View and then cast.
    view = Utils.findRequiredView(source, R.id.freeShare, "field 'freeShare' and method 'OnClick'");
    target.freeShare = Utils.castView(view, R.id.freeShare, "field 'freeShare'", LinearLayout.class);
    view7f0a022f = view;
    // The debouncing listener lets a rapid double tap reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    // The back and save views have no fields and are bound only so their clicks reach OnClick.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeSave, "method 'OnClick'");
    view7f0a022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeExhibitionActivity target = this.target;
    // A repeated unbind throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.gifImg = null;
    target.freeShare = null;
    target.titleTxt = null;

    // Detaching the listeners drops their references to the activity.
    view7f0a022f.setOnClickListener(null);
    view7f0a022f = null;
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
    view7f0a022e.setOnClickListener(null);
    view7f0a022e = null;
  }
}
