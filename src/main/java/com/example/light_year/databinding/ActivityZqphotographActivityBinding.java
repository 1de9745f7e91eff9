/*
 * Holds typed references to the views of the activity_zqphotograph_activity layout, so callers do
 * not have to repeat id lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and then call bind, or by calling bind on a view that is already inflated.
 * bind looks up fourteen child ids under the root in a fixed order. It builds the binding only
 * when all of them are found, and otherwise throws an exception naming the first missing id. Every
 * field is final, so the binding does not change after it is built.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityZqphotographActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the otaliastudios camera library. Like every public field here, it is non-null,
   * because the constructor is reached only after bind's null checks.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout flashBtn;

  @NonNull
  public final ImageView flashBtnImg;

  /**
   * Uses the app's own RadiusImageView type. A view of another type under this id makes bind throw
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RadiusImageView photoAlbumImg;

  @NonNull
  public final ImageView photoBtnImg;

  @NonNull
  public final RelativeLayout photographAfterLayout;

  @NonNull
  public final ImageView photographCancelImg;

  @NonNull
  public final LinearLayout photographComponentsLayout;

  @NonNull
  public final ImageView photographConfirmImg;

  @NonNull
  public final ImageView reversalImg;

  @NonNull
  public final ImageView scanningClose;

  @NonNull
  public final ImageView showAfterImg;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityZqphotographActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cameraView, @NonNull RelativeLayout flashBtn,
      @NonNull ImageView flashBtnImg, @NonNull RadiusImageView photoAlbumImg,
      @NonNull ImageView photoBtnImg, @NonNull RelativeLayout photographAfterLayout,
      @NonNull ImageView photographCancelImg, @NonNull LinearLayout photographComponentsLayout,
      @NonNull ImageView photographConfirmImg, @NonNull ImageView reversalImg,
      @NonNull ImageView scanningClose, @NonNull ImageView showAfterImg,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashBtn = flashBtn;
    this.flashBtnImg = flashBtnImg;
    this.photoAlbumImg = photoAlbumImg;
    this.photoBtnImg = photoBtnImg;
    this.photographAfterLayout = photographAfterLayout;
    this.photographCancelImg = photographCancelImg;
    this.photographComponentsLayout = photographComponentsLayout;
    this.photographConfirmImg = photographConfirmImg;
    this.reversalImg = reversalImg;
    this.scanningClose = scanningClose;
    this.showAfterImg = showAfterImg;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters have no parent
   * to be resolved against.
   */
  @NonNull
  public static ActivityZqphotographActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqphotographActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attachment
    // stays false here and is done by hand below, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_zqphotograph_activity, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqphotographActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id always holds the last id tried, so the message names the first view that was missing.
      // For example, if flash_btn is absent, the camera view lookup has already succeeded and id
      // equals R.id.flash_btn when the break happens.
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      RelativeLayout flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_btn_img;
      ImageView flashBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (flashBtnImg == null) {
        break missingId;
      }

      id = R.id.photoAlbumImg;
      RadiusImageView photoAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumImg == null) {
        break missingId;
      }

      id = R.id.photoBtnImg;
      ImageView photoBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnImg == null) {
        break missingId;
      }

      id = R.id.photographAfterLayout;
      RelativeLayout photographAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (photographAfterLayout == null) {
        break missingId;
      }

      id = R.id.photographCancelImg;
      ImageView photographCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (photographCancelImg == null) {
        break missingId;
      }

      id = R.id.photographComponentsLayout;
      LinearLayout photographComponentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (photographComponentsLayout == null) {
        break missingId;
      }

      id = R.id.photographConfirmImg;
      ImageView photographConfirmImg = ViewBindings.findChildViewById(rootView, id);
      if (photographConfirmImg == null) {
        break missingId;
      }

      id = R.id.reversalImg;
      ImageView reversalImg = ViewBindings.findChildViewById(rootView, id);
      if (reversalImg == null) {
        break missingId;
      }

      id = R.id.scanning_close;
      ImageView scanningClose = ViewBindings.findChildViewById(rootView, id);
      if (scanningClose == null) {
        break missingId;
      }

      id = R.id.showAfterImg;
      ImageView showAfterImg = ViewBindings.findChildViewById(rootView, id);
      if (showAfterImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast of rootView happens only here,
      // after every child check.
      return new ActivityZqphotographActivityBinding((LinearLayout) rootView, cameraView, flashBtn,
          flashBtnImg, photoAlbumImg, photoBtnImg, photographAfterLayout, photographCancelImg,
          photographComponentsLayout, photographConfirmImg, reversalImg, scanningClose, showAfterImg,
          titleBar, titleTv);
    }
    // getResourceName turns the numeric id back into its full resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
