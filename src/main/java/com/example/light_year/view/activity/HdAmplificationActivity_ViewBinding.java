/*
 * Binds the activity's view fields and click handlers to the inflated layout and clears them again
 * on unbind. The constructor looks up each required view by id and casts it to the field's type.
 * For the five clickable views it keeps the view and installs a DebouncingOnClickListener that
 * forwards to target.OnClick, where the id decides the action. unbind may run once per instance; a
 * second call throws IllegalStateException.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.widget.LoadingDotsIndicator;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

public class HdAmplificationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the guard against a second unbind.
   */
  private HdAmplificationActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are gone.
   */
  private View btStartView;

  private View llAddView;

  private View llDeleteView;

  private View llShareView;

  private View llSaveView;

  public HdAmplificationActivity_ViewBinding(HdAmplificationActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HdAmplificationActivity_ViewBinding(final HdAmplificationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws when the id is missing from the layout or the view has
    // another type, so the layout must contain every bound id.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", SlidingUpPanelLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vpImage, "field 'vpImage'", ViewPager2.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", LoadingDotsIndicator.class);
    // Finding and casting are separate steps so the same view can be kept for its listener as well
    // as assigned to the field.
    view = Utils.findRequiredView(source, R.id.btStart, "field 'btStart' and method 'OnClick'");
    target.btStart = Utils.castView(view, R.id.btStart, "field 'btStart'", TextView.class);
    btStartView = view;
    // DebouncingOnClickListener drops clicks that come too close together, before the activity's
    // own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sbSize = Utils.findRequiredViewAsType(source, R.id.sbSize, "field 'sbSize'", StepSeekBar.class);
    target.sbEnhance = Utils.findRequiredViewAsType(source, R.id.sbEnhance, "field 'sbEnhance'", StepSeekBar.class);
    target.sbQuality = Utils.findRequiredViewAsType(source, R.id.sbQuality, "field 'sbQuality'", StepSeekBar.class);
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'OnClick'");
    target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'OnClick'");
    target.llDelete = Utils.castView(view, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'OnClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSave, "field 'llSave' and method 'OnClick'");
    target.llSave = Utils.castView(view, R.id.llSave, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target before nulling fields, so a failure while detaching listeners still leaves
    // the binding marked as cleared.
    HdAmplificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.ivClose = null;
    target.vpImage = null;
    target.mIndicator = null;
    target.btStart = null;
    target.sbSize = null;
    target.sbEnhance = null;
    target.sbQuality = null;
    target.llAdd = null;
    target.llDelete = null;
    target.llShare = null;
    target.llSave = null;

    // Detaching listeners drops the anonymous classes' reference to the activity held through each
    // view.
    btStartView.setOnClickListener(null);
    btStartView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
