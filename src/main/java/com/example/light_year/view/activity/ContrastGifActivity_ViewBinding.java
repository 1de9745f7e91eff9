/*
 * Connects ContrastGifActivity to its layout. The constructor looks up each required view under
 * the given root, fills the activity's view fields and attaches debounced click listeners that all
 * forward to OnClick. It keeps each clicked view so that unbind can later remove those listeners
 * and null every field. unbind may run only once; a second call throws.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ContrastGifActivity_ViewBinding implements Unbinder {
  private ContrastGifActivity target;

  private View titleLayoutView;
  private View returnImgView;
  private View saveReturnHomeView;
  private View saveBtnView;
  private View shareTiktokView;
  private View shareWechatView;
  private View shareWechat2View;
  private View shareQQView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups fail.
   */
  public ContrastGifActivity_ViewBinding(ContrastGifActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContrastGifActivity_ViewBinding(final ContrastGifActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type; the quoted text
    // only names the field in that error.
    target.selectYesTv = Utils.findRequiredViewAsType(source, R.id.selectYesTv, "field 'selectYesTv'", TextView.class);
    // titleLayout is both a field and a click target, so it is found once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout' and method 'OnClick'");
    target.titleLayout = Utils.castView(view, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    titleLayoutView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which passes
    // the view to the activity's single OnClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.doubleView = Utils.findRequiredViewAsType(source, R.id.doubleView, "field 'doubleView'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.viewpagerDouble = Utils.findRequiredViewAsType(source, R.id.viewpagerDouble, "field 'viewpagerDouble'", ViewPager.class);
    target.gifLayout = Utils.findRequiredViewAsType(source, R.id.gifLayout, "field 'gifLayout'", LinearLayout.class);
    target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
    target.mLlDotsDouble = Utils.findRequiredViewAsType(source, R.id.ll_dotsDouble, "field 'mLlDotsDouble'", LinearLayout.class);
    // From here on the views are click targets only, with no activity field; the reference is kept
    // just so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveReturnHome, "method 'OnClick'");
    saveReturnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'OnClick'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTiktok, "method 'OnClick'");
    shareTiktokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWechat, "method 'OnClick'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWechat2, "method 'OnClick'");
    shareWechat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareQQ, "method 'OnClick'");
    shareQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContrastGifActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectYesTv = null;
    target.titleLayout = null;
    target.doubleView = null;
    target.viewPager = null;
    target.viewpagerDouble = null;
    target.gifLayout = null;
    target.mLlDots = null;
    target.mLlDotsDouble = null;

    // Removing the listeners stops the views from holding on to the activity through the
    // forwarding callbacks.
    titleLayoutView.setOnClickListener(null);
    titleLayoutView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    saveReturnHomeView.setOnClickListener(null);
    saveReturnHomeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    shareTiktokView.setOnClickListener(null);
    shareTiktokView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechat2View.setOnClickListener(null);
    shareWechat2View = null;
    shareQQView.setOnClickListener(null);
    shareQQView = null;
  }
}
