/*
 * Connects the settings screen's layout to ZQSetUpActivity and sends clicks on nine views to its
 * single OnClick method. The two-argument constructor looks up each view in the given root view.
 * It stores three of them in the activity's fields and gives each clickable one a debouncing
 * listener, keeping its own reference to that view so unbind can detach the listener later. unbind
 * may run only once; it nulls both the activity's fields and the held views so the layout is no
 * longer referenced from here.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQSetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the "already unbound" marker checked on a second call.
   */
  private ZQSetUpActivity target;

  /**
   * These view references exist only so unbind can remove listeners; apart from signOutLayout,
   * none of these clickable views has a field on the activity.
   */
  private View signOutLayoutView;

  private View returnImgView;

  private View opinionLayoutView;

  private View clearLayoutView;

  private View praiseLayoutView;

  private View aboutusLayoutView;

  private View serviceAgreementLayoutView;

  private View privacyPolicyLayoutView;

  private View customerServiceLayoutView;

  public ZQSetUpActivity_ViewBinding(ZQSetUpActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ZQSetUpActivity_ViewBinding(final ZQSetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is absent or the view has another type, so a layout change fails here at bind time rather
    // than later.
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.maxLayout, "field 'maxLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names both;
    // a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
    target.signOutLayout = Utils.castView(view, R.id.mine_sign_out_layout, "field 'signOutLayout'", TextView.class);
    signOutLayoutView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a quick double tap calls OnClick once; all nine views share that method, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // return_img gets only a click listener and no activity field, so nothing is cast here.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
    opinionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
    clearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
    praiseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
    aboutusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
    serviceAgreementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
    privacyPolicyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
    customerServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQSetUpActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields first lets the views be released even if the activity itself
    // lives on.
    target.maxLayout = null;
    target.titleText = null;
    target.signOutLayout = null;

    // Removing each listener drops the anonymous class that captures target, so a view that
    // outlives the activity cannot keep it reachable.
    signOutLayoutView.setOnClickListener(null);
    signOutLayoutView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    opinionLayoutView.setOnClickListener(null);
    opinionLayoutView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;
    praiseLayoutView.setOnClickListener(null);
    praiseLayoutView = null;
    aboutusLayoutView.setOnClickListener(null);
    aboutusLayoutView = null;
    serviceAgreementLayoutView.setOnClickListener(null);
    serviceAgreementLayoutView = null;
    privacyPolicyLayoutView.setOnClickListener(null);
    privacyPolicyLayoutView = null;
    customerServiceLayoutView.setOnClickListener(null);
    customerServiceLayoutView = null;
  }
}
