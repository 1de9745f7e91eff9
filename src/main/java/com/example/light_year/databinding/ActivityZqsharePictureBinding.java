/*
 * Binds the activity_zqshare_picture layout, whose root is a RelativeLayout. It exposes nine child
 * views plus a nested TitleLayoutBinding for the title section. inflate creates the tree and
 * passes the root to bind. bind fetches the children in field order, stops at the first missing id
 * and throws an exception naming it. The title section is found as a plain View and then passed to
 * TitleLayoutBinding.bind, so its field holds that nested binding rather than the view.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityZqsharePictureBinding implements ViewBinding {
  /**
   * The root view. bind casts it to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySharePictureBottomLayout;

  @NonNull
  public final ImageView activitySharePictureImg;

  @NonNull
  public final Button activitySharePictureNextBtn;

  @NonNull
  public final LinearLayout activitySharePictureSave;

  @NonNull
  public final VideoView activitySharePictureVideo;

  /**
   * Typed only as View, so any view class at this id is accepted; the lookup checks only that the
   * view is present.
   */
  @NonNull
  public final View activitySharePictureView;

  @NonNull
  public final LinearLayout activitySharePictureWechat;

  @NonNull
  public final LinearLayout activitySharePictureWechat2;

  /**
   * Also a plain View, so its only requirement is that the id exists below the root.
   */
  @NonNull
  public final View shareView;

  /**
   * Holds the binding built from the view at title_layout, not that view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so instances exist only after bind has checked every child and built the nested title
   * binding.
   */
  private ActivityZqsharePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySharePictureBottomLayout,
      @NonNull ImageView activitySharePictureImg, @NonNull Button activitySharePictureNextBtn,
      @NonNull LinearLayout activitySharePictureSave, @NonNull VideoView activitySharePictureVideo,
      @NonNull View activitySharePictureView, @NonNull LinearLayout activitySharePictureWechat,
      @NonNull LinearLayout activitySharePictureWechat2, @NonNull View shareView,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activitySharePictureBottomLayout = activitySharePictureBottomLayout;
    this.activitySharePictureImg = activitySharePictureImg;
    this.activitySharePictureNextBtn = activitySharePictureNextBtn;
    this.activitySharePictureSave = activitySharePictureSave;
    this.activitySharePictureVideo = activitySharePictureVideo;
    this.activitySharePictureView = activitySharePictureView;
    this.activitySharePictureWechat = activitySharePictureWechat;
    this.activitySharePictureWechat2 = activitySharePictureWechat2;
    this.shareView = shareView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's LayoutParams. Attachment is done separately
    // below, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_zqshare_picture, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqsharePictureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id keeps the last id tried, so the first absent view is the one named. For example, a
      // missing activity_share_picture_video leaves id equal to that id, after the first four
      // lookups have succeeded.
      id = R.id.activity_share_picture_bottom_layout;
      RelativeLayout activitySharePictureBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_img;
      ImageView activitySharePictureImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureImg == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_next_btn;
      Button activitySharePictureNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureNextBtn == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_save;
      LinearLayout activitySharePictureSave = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureSave == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_video;
      VideoView activitySharePictureVideo = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureVideo == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_view;
      View activitySharePictureView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureView == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_wechat;
      LinearLayout activitySharePictureWechat = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureWechat == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_wechat2;
      LinearLayout activitySharePictureWechat2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureWechat2 == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a generic View first, so a missing include is reported under title_layout
      // before the nested bind runs on its contents.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception thrown inside TitleLayoutBinding.bind leaves this method unchanged, and the
      // outer binding is not built.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Reached only when all ten lookups and the nested bind have succeeded. The root is cast
      // only at this point.
      return new ActivityZqsharePictureBinding((RelativeLayout) rootView,
          activitySharePictureBottomLayout, activitySharePictureImg, activitySharePictureNextBtn,
          activitySharePictureSave, activitySharePictureVideo, activitySharePictureView,
          activitySharePictureWechat, activitySharePictureWechat2, shareView, binding_titleLayout);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
