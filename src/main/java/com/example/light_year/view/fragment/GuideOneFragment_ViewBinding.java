/*
 * Fills GuideOneFragment's seven annotated view fields from the inflated layout and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails while the
 * binding is being built rather than later. contrastView is bound as a plain View, so no type
 * check applies to it.
 */
package com.example.light_year.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class GuideOneFragment_ViewBinding implements Unbinder {
  private GuideOneFragment target;

  public GuideOneFragment_ViewBinding(GuideOneFragment target, View source) {
    this.target = target;

    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.contrastView = Utils.findRequiredView(source, R.id.contrast_view, "field 'contrastView'");
  }

  @Override
  public void unbind() {
    GuideOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    // Only the bound fields are nulled; the views GuideOneFragment finds itself in initView stay
    // referenced.
    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.pathText = null;
    target.contrastView = null;
  }
}
