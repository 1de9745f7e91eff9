/*
 * Connects SubscriptionActivity's view fields to views found under a root view, and routes taps on
 * five of them to the activity's single OnClick method. Each clickable view is also kept in a
 * field of its own here, so unbind can detach its listener after the activity's fields have been
 * nulled. The binding is used once: create it after the layout is set, call unbind once, and a
 * second unbind throws IllegalStateException.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.AutoPollRecyclerView;
import com.example.light_year.view.widget.ScrollTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  /**
   * Hold the clickable views apart from the activity's fields, because unbind nulls those fields
   * before it removes the listeners.
   */
  private View bottomBtnView;
  private View returnImgView;
  private View alSelectImgView;
  private View alPayLayoutView;
  private View wxPayLayoutView;

  /**
   * Searches from the activity's decor view, so the whole window hierarchy is the lookup root.
   */
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is fetched once with findRequiredView, typed for the field with castView, and that
    // same instance gets the click listener; a failed lookup names both the field and the method.
    view = Utils.findRequiredView(source, R.id.subscription_bottom_btn, "field 'bottomBtn' and method 'OnClick'");
    target.bottomBtn = Utils.castView(view, R.id.subscription_bottom_btn, "field 'bottomBtn'", RelativeLayout.class);
    bottomBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it
    // after the current one, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // OnClick receives the clicked view, so it has to tell the five sources apart itself, for
        // example by id.
        target.OnClick(clicked);
      }
    });
    target.scrollTv = Utils.findRequiredViewAsType(source, R.id.scrollTv, "field 'scrollTv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'OnClick'");
    target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.subscriptionBgImg = Utils.findRequiredViewAsType(source, R.id.subscriptionBgImg, "field 'subscriptionBgImg'", ImageView.class);
    target.svgaImg = Utils.findRequiredViewAsType(source, R.id.svgaImg, "field 'svgaImg'", SVGAImageView.class);
    target.alAgreementLayout = Utils.findRequiredViewAsType(source, R.id.alAgreementLayout, "field 'alAgreementLayout'", LinearLayout.class);
    // alSelectImg is both a field and a click source, while alAgreementLayout and alAgreementTv
    // beside it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.alSelectImg, "field 'alSelectImg' and method 'OnClick'");
    target.alSelectImg = Utils.castView(view, R.id.alSelectImg, "field 'alSelectImg'", ImageView.class);
    alSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.alAgreementTv = Utils.findRequiredViewAsType(source, R.id.alAgreementTv, "field 'alAgreementTv'", TextView.class);
    target.aliOrWxLayout = Utils.findRequiredViewAsType(source, R.id.aliOrWxLayout, "field 'aliOrWxLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alPayLayout, "field 'alPayLayout' and method 'OnClick'");
    target.alPayLayout = Utils.castView(view, R.id.alPayLayout, "field 'alPayLayout'", RelativeLayout.class);
    alPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxPayLayout, "field 'wxPayLayout' and method 'OnClick'");
    target.wxPayLayout = Utils.castView(view, R.id.wxPayLayout, "field 'wxPayLayout'", RelativeLayout.class);
    wxPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // chatRecycler is bound as AutoPollRecyclerView, so the view with this id must be of that type
    // or the lookup fails.
    target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chatRecycler, "field 'chatRecycler'", AutoPollRecyclerView.class);
    target.alContentTv = Utils.findRequiredViewAsType(source, R.id.alContentTv, "field 'alContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.bottomBtn = null;
    target.scrollTv = null;
    target.returnImg = null;
    target.subscriptionBgImg = null;
    target.svgaImg = null;
    target.alAgreementLayout = null;
    target.alSelectImg = null;
    target.alAgreementTv = null;
    target.aliOrWxLayout = null;
    target.alPayLayout = null;
    target.wxPayLayout = null;
    target.chatRecycler = null;
    target.alContentTv = null;

    // Listeners are removed and the view references dropped, so taps on these views no longer
    // reach the activity's OnClick.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    alSelectImgView.setOnClickListener(null);
    alSelectImgView = null;
    alPayLayoutView.setOnClickListener(null);
    alPayLayoutView = null;
    wxPayLayoutView.setOnClickListener(null);
    wxPayLayoutView = null;
  }
}
