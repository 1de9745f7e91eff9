/*
 * Connects the home fragment's views to its fields and to its single OnClick handler. The
 * constructor looks up each required id inside the source view, casts it to the field's widget
 * class, stores it on the fragment, and for clickable views installs a debouncing listener that
 * forwards the view to OnClick. The private View fields keep every clickable view so unbind can
 * later detach its listener. unbind also nulls the fragment's view fields. The constructor must
 * finish before the fragment touches any bound field, and unbind works only once.
 */
package com.example.light_year.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private HomeFragment target;

  /**
   * Each View field here holds a view that was given a click listener, only so unbind can remove
   * it again; homeOldRepair through closeHomeCountdown have no matching field on the fragment at
   * all.
   */
  private View titleBar;

  private View homeAIRepair;

  private View homeInvitation;

  private View ivPrizeBag;

  private View showTask;

  private View homeVip;

  private View homeOldRepair;

  private View homeCartoonAvatar;

  private View homeOlderYounger;

  private View homeMoves;

  private View homeCountdownImg;

  private View closeHomeCountdown;

  private View futureCountDownLayout;

  /**
   * source is the root searched for every id; a missing id or a view of the wrong class stops
   * binding with an exception whose message includes the quoted description, so the inflated
   * layout must contain all ids below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable block follows the same order: find the view, cast and assign it to the
    // fragment, remember it locally, then attach the listener; every listener calls the same
    // OnClick, which has to tell views apart by id.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'OnClick'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    titleBar = view;
    // DebouncingOnClickListener drops a click that arrives too soon after an accepted one, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAIRepair, "field 'homeAIRepair' and method 'OnClick'");
    target.homeAIRepair = Utils.castView(view, R.id.homeAIRepair, "field 'homeAIRepair'", TextView.class);
    homeAIRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeInvitation, "field 'homeInvitation' and method 'OnClick'");
    target.homeInvitation = Utils.castView(view, R.id.homeInvitation, "field 'homeInvitation'", ImageView.class);
    homeInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrizeBag, "field 'ivPrizeBag' and method 'OnClick'");
    target.ivPrizeBag = Utils.castView(view, R.id.ivPrizeBag, "field 'ivPrizeBag'", ImageView.class);
    ivPrizeBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showTask, "field 'showTask' and method 'OnClick'");
    target.showTask = Utils.castView(view, R.id.showTask, "field 'showTask'", ImageView.class);
    showTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeVip, "field 'homeVip' and method 'OnClick'");
    target.homeVip = Utils.castView(view, R.id.homeVip, "field 'homeVip'", ImageView.class);
    homeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are bound as fields only; they get no click listener, so no local View field is
    // kept for them.
    target.homeRepairVideo = Utils.findRequiredViewAsType(source, R.id.homeRepairVideo, "field 'homeRepairVideo'", IVideoView.class);
    target.simpleVideoBg = Utils.findRequiredViewAsType(source, R.id.simple_video_bg, "field 'simpleVideoBg'", ImageView.class);
    target.homeCountdown = Utils.findRequiredViewAsType(source, R.id.homeCountdown, "field 'homeCountdown'", RelativeLayout.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextView.class);
    // futureCountDownLayout is both a field and clickable, so it follows the
    // find-cast-remember-listen pattern, unlike its neighbours.
    view = Utils.findRequiredView(source, R.id.futureCountDownLayout, "field 'futureCountDownLayout' and method 'OnClick'");
    target.futureCountDownLayout = Utils.castView(view, R.id.futureCountDownLayout, "field 'futureCountDownLayout'", RelativeLayout.class);
    futureCountDownLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.futureMinutesTv = Utils.findRequiredViewAsType(source, R.id.future_minutes_tv, "field 'futureMinutesTv'", TextView.class);
    target.futureSecondsTv = Utils.findRequiredViewAsType(source, R.id.future_seconds_tv, "field 'futureSecondsTv'", TextView.class);
    target.futureMillisecondTv = Utils.findRequiredViewAsType(source, R.id.future_millisecond_tv, "field 'futureMillisecondTv'", TextView.class);
    // Click-only views: the fragment has no field for them, so just the local reference is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.homeOldRepair, "method 'OnClick'");
    homeOldRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeCartoonAvatar, "method 'OnClick'");
    homeCartoonAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeOlderYounger, "method 'OnClick'");
    homeOlderYounger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeMoves, "method 'OnClick'");
    homeMoves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeCountdownImg, "method 'OnClick'");
    homeCountdownImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeHomeCountdown, "method 'OnClick'");
    closeHomeCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice finds target already null and fails here rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being
    // discarded.
    target.titleBar = null;
    target.homeAIRepair = null;
    target.homeInvitation = null;
    target.ivPrizeBag = null;
    target.showTask = null;
    target.homeVip = null;
    target.homeRepairVideo = null;
    target.simpleVideoBg = null;
    target.homeCountdown = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.futureCountDownLayout = null;
    target.futureMinutesTv = null;
    target.futureSecondsTv = null;
    target.futureMillisecondTv = null;

    // Detaching listeners removes the views' references to the anonymous listeners, each of which
    // captures the fragment; every listener added in the constructor is cleared here.
    titleBar.setOnClickListener(null);
    titleBar = null;
    homeAIRepair.setOnClickListener(null);
    homeAIRepair = null;
    homeInvitation.setOnClickListener(null);
    homeInvitation = null;
    ivPrizeBag.setOnClickListener(null);
    ivPrizeBag = null;
    showTask.setOnClickListener(null);
    showTask = null;
    homeVip.setOnClickListener(null);
    homeVip = null;
    futureCountDownLayout.setOnClickListener(null);
    futureCountDownLayout = null;
    homeOldRepair.setOnClickListener(null);
    homeOldRepair = null;
    homeCartoonAvatar.setOnClickListener(null);
    homeCartoonAvatar = null;
    homeOlderYounger.setOnClickListener(null);
    homeOlderYounger = null;
    homeMoves.setOnClickListener(null);
    homeMoves = null;
    homeCountdownImg.setOnClickListener(null);
    homeCountdownImg = null;
    closeHomeCountdown.setOnClickListener(null);
    closeHomeCountdown = null;
  }
}
