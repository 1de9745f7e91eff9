/*
 * Wraps the select_vip_video_pupupwindow layout: a RelativeLayout root with six children, namely
 * two ImageViews, a LinearLayout, two Buttons and a TextView. Callers reach bind either directly
 * with an existing tree or through inflate. bind resolves the six ids one by one, in the order the
 * fields are declared. Any absent id stops the search and throws with that id's resource name, so
 * a returned instance always has all six fields non-null.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class SelectVipVideoPupupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectVipVideoBottomImg;

  @NonNull
  public final LinearLayout selectVipVideoBottomLayout;

  @NonNull
  public final Button selectVipVideoBtnVideo;

  @NonNull
  public final Button selectVipVideoBtnVip;

  @NonNull
  public final ImageView selectVipVideoClose;

  @NonNull
  public final TextView selectVipVideoTitle;

  /**
   * The constructor only stores references; all checks of presence and type happen in bind before
   * it is called.
   */
  private SelectVipVideoPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectVipVideoBottomImg,
      @NonNull LinearLayout selectVipVideoBottomLayout, @NonNull Button selectVipVideoBtnVideo,
      @NonNull Button selectVipVideoBtnVip, @NonNull ImageView selectVipVideoClose,
      @NonNull TextView selectVipVideoTitle) {
    this.rootView = rootView;
    this.selectVipVideoBottomImg = selectVipVideoBottomImg;
    this.selectVipVideoBottomLayout = selectVipVideoBottomLayout;
    this.selectVipVideoBtnVideo = selectVipVideoBtnVideo;
    this.selectVipVideoBtnVip = selectVipVideoBtnVip;
    this.selectVipVideoClose = selectVipVideoClose;
    this.selectVipVideoTitle = selectVipVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view, not the parent; attaching, when
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_vip_video_pupupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These are six sequential checks. If the close image and the title were both missing, the
      // search would stop at select_vip_video_close, the fifth lookup, and name it.
      id = R.id.select_vip_video_bottomImg;
      ImageView selectVipVideoBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBottomImg == null) {
        break missingId;
      }

      id = R.id.select_vip_video_bottomLayout;
      LinearLayout selectVipVideoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBottomLayout == null) {
        break missingId;
      }

      id = R.id.select_vip_video_btnVideo;
      Button selectVipVideoBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBtnVideo == null) {
        break missingId;
      }

      id = R.id.select_vip_video_btnVip;
      Button selectVipVideoBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBtnVip == null) {
        break missingId;
      }

      id = R.id.select_vip_video_close;
      ImageView selectVipVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoClose == null) {
        break missingId;
      }

      id = R.id.select_vip_video_title;
      TextView selectVipVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException even
      // after every child was found.
      return new SelectVipVideoPupupwindowBinding((RelativeLayout) rootView, selectVipVideoBottomImg,
          selectVipVideoBottomLayout, selectVipVideoBtnVideo, selectVipVideoBtnVip,
          selectVipVideoClose, selectVipVideoTitle);
    }
    // Only the break statements lead here; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
