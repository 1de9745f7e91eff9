/*
 * Binds the fragment_home layout to 29 typed public view fields plus the root, which getRoot
 * returns. The inflate overloads create the view tree and pass it to bind. bind finds each child
 * by id in a fixed order, stops at the first one absent and throws a NullPointerException naming
 * that id; otherwise it hands all the views to the private constructor. A returned object
 * therefore has every field set, and all its views come from one root that must be a
 * RelativeLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public final class FragmentHomeBinding implements ViewBinding {
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids, with underscores turned into camelCase (future_colon1
   * becomes futureColon1). Ids already written in camelCase keep their spelling, including
   * OldRePairTitle with its capital first letter.
   */
  @NonNull
  public final TextView OldRePairTitle;

  @NonNull
  public final ImageView closeHomeCountdown;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView futureColon1;

  @NonNull
  public final TextView futureColon2;

  @NonNull
  public final RelativeLayout futureCountDownLayout;

  @NonNull
  public final TextView futureMillisecondTv;

  @NonNull
  public final TextView futureMinutesTv;

  @NonNull
  public final TextView futureSecondsTv;

  @NonNull
  public final TextView homeAIRepair;

  @NonNull
  public final CardView homeCartoonAvatar;

  @NonNull
  public final RelativeLayout homeCountdown;

  @NonNull
  public final ImageView homeCountdownImg;

  @NonNull
  public final TextView homeDate;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeInvitation;

  @NonNull
  public final CardView homeMoves;

  @NonNull
  public final RelativeLayout homeOldRepair;

  @NonNull
  public final CardView homeOlderYounger;

  /**
   * Unlike the other fields, this is an app-defined view type. The element with id homeRepairVideo
   * must be an IVideoView or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final IVideoView homeRepairVideo;

  @NonNull
  public final ImageView homeVip;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final ImageView ivPrizeBag;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final ImageView showTask;

  @NonNull
  public final ImageView simpleVideoBg;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so bind is the only caller. bind passes the 30 views by position, and many
   * neighbouring parameters share the type TextView or ImageView, so an argument moved out of
   * order would still compile and bind the wrong widget.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView OldRePairTitle,
      @NonNull ImageView closeHomeCountdown, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView futureColon1, @NonNull TextView futureColon2,
      @NonNull RelativeLayout futureCountDownLayout, @NonNull TextView futureMillisecondTv,
      @NonNull TextView futureMinutesTv, @NonNull TextView futureSecondsTv,
      @NonNull TextView homeAIRepair, @NonNull CardView homeCartoonAvatar,
      @NonNull RelativeLayout homeCountdown, @NonNull ImageView homeCountdownImg,
      @NonNull TextView homeDate, @NonNull ImageView homeIcon, @NonNull ImageView homeInvitation,
      @NonNull CardView homeMoves, @NonNull RelativeLayout homeOldRepair,
      @NonNull CardView homeOlderYounger, @NonNull IVideoView homeRepairVideo,
      @NonNull ImageView homeVip, @NonNull TextView hoursTv, @NonNull ImageView ivPrizeBag,
      @NonNull TextView minutesTv, @NonNull TextView secondsTv, @NonNull ImageView showTask,
      @NonNull ImageView simpleVideoBg, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.OldRePairTitle = OldRePairTitle;
    this.closeHomeCountdown = closeHomeCountdown;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.futureColon1 = futureColon1;
    this.futureColon2 = futureColon2;
    this.futureCountDownLayout = futureCountDownLayout;
    this.futureMillisecondTv = futureMillisecondTv;
    this.futureMinutesTv = futureMinutesTv;
    this.futureSecondsTv = futureSecondsTv;
    this.homeAIRepair = homeAIRepair;
    this.homeCartoonAvatar = homeCartoonAvatar;
    this.homeCountdown = homeCountdown;
    this.homeCountdownImg = homeCountdownImg;
    this.homeDate = homeDate;
    this.homeIcon = homeIcon;
    this.homeInvitation = homeInvitation;
    this.homeMoves = homeMoves;
    this.homeOldRepair = homeOldRepair;
    this.homeOlderYounger = homeOlderYounger;
    this.homeRepairVideo = homeRepairVideo;
    this.homeVip = homeVip;
    this.hoursTv = hoursTv;
    this.ivPrizeBag = ivPrizeBag;
    this.minutesTv = minutesTv;
    this.secondsTv = secondsTv;
    this.showTask = showTask;
    this.simpleVideoBg = simpleVideoBg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root receives no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's root, which bind
    // needs; attaching happens below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result anywhere in this labeled block breaks out to the error path that follows the
    // block. Only the return at the end of the block leaves the method with a binding.
    missingId: {
      id = R.id.OldRePairTitle;
      // Lookups run in this order, so when several views are missing only the first absent one is
      // reported. For example, if both colon2 and hours_tv are absent, the error names colon2.
      TextView OldRePairTitle = ViewBindings.findChildViewById(rootView, id);
      if (OldRePairTitle == null) {
        break missingId;
      }

      id = R.id.closeHomeCountdown;
      ImageView closeHomeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (closeHomeCountdown == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.future_colon1;
      TextView futureColon1 = ViewBindings.findChildViewById(rootView, id);
      if (futureColon1 == null) {
        break missingId;
      }

      id = R.id.future_colon2;
      TextView futureColon2 = ViewBindings.findChildViewById(rootView, id);
      if (futureColon2 == null) {
        break missingId;
      }

      id = R.id.futureCountDownLayout;
      RelativeLayout futureCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureCountDownLayout == null) {
        break missingId;
      }

      id = R.id.future_millisecond_tv;
      TextView futureMillisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (futureMillisecondTv == null) {
        break missingId;
      }

      id = R.id.future_minutes_tv;
      TextView futureMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (futureMinutesTv == null) {
        break missingId;
      }

      id = R.id.future_seconds_tv;
      TextView futureSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (futureSecondsTv == null) {
        break missingId;
      }

      id = R.id.homeAIRepair;
      TextView homeAIRepair = ViewBindings.findChildViewById(rootView, id);
      if (homeAIRepair == null) {
        break missingId;
      }

      id = R.id.homeCartoonAvatar;
      // The declared type on the left sets the expected class. If the element with id
      // homeCartoonAvatar is not a CardView, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      CardView homeCartoonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeCartoonAvatar == null) {
        break missingId;
      }

      id = R.id.homeCountdown;
      RelativeLayout homeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (homeCountdown == null) {
        break missingId;
      }

      id = R.id.homeCountdownImg;
      ImageView homeCountdownImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCountdownImg == null) {
        break missingId;
      }

      id = R.id.homeDate;
      TextView homeDate = ViewBindings.findChildViewById(rootView, id);
      if (homeDate == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeInvitation;
      ImageView homeInvitation = ViewBindings.findChildViewById(rootView, id);
      if (homeInvitation == null) {
        break missingId;
      }

      id = R.id.homeMoves;
      CardView homeMoves = ViewBindings.findChildViewById(rootView, id);
      if (homeMoves == null) {
        break missingId;
      }

      id = R.id.homeOldRepair;
      RelativeLayout homeOldRepair = ViewBindings.findChildViewById(rootView, id);
      if (homeOldRepair == null) {
        break missingId;
      }

      id = R.id.homeOlderYounger;
      CardView homeOlderYounger = ViewBindings.findChildViewById(rootView, id);
      if (homeOlderYounger == null) {
        break missingId;
      }

      id = R.id.homeRepairVideo;
      IVideoView homeRepairVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairVideo == null) {
        break missingId;
      }

      id = R.id.homeVip;
      ImageView homeVip = ViewBindings.findChildViewById(rootView, id);
      if (homeVip == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.ivPrizeBag;
      ImageView ivPrizeBag = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeBag == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.showTask;
      ImageView showTask = ViewBindings.findChildViewById(rootView, id);
      if (showTask == null) {
        break missingId;
      }

      id = R.id.simple_video_bg;
      ImageView simpleVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Last of the 29 lookups; reaching the return below means none of them broke out.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here without an earlier check, so a root of another
      // type fails with ClassCastException only after all 29 children have been found.
      return new FragmentHomeBinding((RelativeLayout) rootView, OldRePairTitle, closeHomeCountdown,
          colon1, colon2, futureColon1, futureColon2, futureCountDownLayout, futureMillisecondTv,
          futureMinutesTv, futureSecondsTv, homeAIRepair, homeCartoonAvatar, homeCountdown,
          homeCountdownImg, homeDate, homeIcon, homeInvitation, homeMoves, homeOldRepair,
          homeOlderYounger, homeRepairVideo, homeVip, hoursTv, ivPrizeBag, minutesTv, secondsTv,
          showTask, simpleVideoBg, titleBar);
    }
    // Runs only after a break, when id holds the failing lookup. For example, a missing seconds_tv
    // gives a message ending in the resource name of R.id.seconds_tv, in the package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
