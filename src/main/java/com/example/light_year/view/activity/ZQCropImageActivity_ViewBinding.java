/*
 * Connects ZQCropImageActivity's annotated fields and click handler to its layout for ButterKnife.
 * The constructor finds each view by id under the source view, which is the window's decor view by
 * default, and stores it in the target's fields. For every clickable view it also keeps the view
 * here and sets a DebouncingOnClickListener that forwards to target.onClick. unbind undoes this
 * and can run only once: it nulls the target's fields, removes each listener and drops the kept
 * views.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.widget.crop.CropImageView;

public class ZQCropImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private ZQCropImageActivity target;

  /**
   * Each private view field keeps one clickable view, as the assignments in the constructor show,
   * so unbind can remove its listener. This one holds return_img.
   */
  private View view7f0a0472;

  private View view7f0a0305;

  private View view7f0a0302;

  private View view7f0a0303;

  private View view7f0a0304;

  private View view7f0a0301;

  private View view7f0a05a4;

  public ZQCropImageActivity_ViewBinding(ZQCropImageActivity target) {
    // Searches from the activity's decor view, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ZQCropImageActivity_ViewBinding(final ZQCropImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.tvConfirm, "field 'rightText'", TextView.class);
    view7f0a05a4 = view;
    // The listener filters out rapid repeat taps before calling target.onClick with the tapped
    // view, whose id onClick then switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.mCropImageView, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.llRectCustom, "field 'llRectCustom' and method 'onClick'");
    target.llRectCustom = Utils.castView(view, R.id.llRectCustom, "field 'llRectCustom'", LinearLayout.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect1_2, "field 'llRect1_2' and method 'onClick'");
    target.llRect1_2 = Utils.castView(view, R.id.llRect1_2, "field 'llRect1_2'", LinearLayout.class);
    view7f0a0302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect3_2, "field 'llRect3_2' and method 'onClick'");
    target.llRect3_2 = Utils.castView(view, R.id.llRect3_2, "field 'llRect3_2'", LinearLayout.class);
    view7f0a0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect4_3, "field 'llRect4_3' and method 'onClick'");
    target.llRect4_3 = Utils.castView(view, R.id.llRect4_3, "field 'llRect4_3'", LinearLayout.class);
    view7f0a0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect16_9, "field 'llRect16_9' and method 'onClick'");
    target.llRect16_9 = Utils.castView(view, R.id.llRect16_9, "field 'llRect16_9'", LinearLayout.class);
    view7f0a0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_img is looked up without a cast because the activity keeps no field for it and only
    // its click is bound.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onClick'");
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQCropImageActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rightText = null;
    target.mCropImageView = null;
    target.llRectCustom = null;
    target.llRect1_2 = null;
    target.llRect3_2 = null;
    target.llRect4_3 = null;
    target.llRect16_9 = null;

    // Removing each listener stops clicks from reaching the released activity; the kept views are
    // then dropped.
    view7f0a05a4.setOnClickListener(null);
    view7f0a05a4 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a0302.setOnClickListener(null);
    view7f0a0302 = null;
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a0304.setOnClickListener(null);
    view7f0a0304 = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
  }
}
