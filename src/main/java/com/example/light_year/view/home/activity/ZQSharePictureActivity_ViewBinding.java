/*
 * Connects the share-picture screen's fields to the views in its layout and sends clicks on four
 * views to the screen's single OnClick handler. The constructor looks up each required view under
 * a root view and stores it on the target. For each clickable view it also keeps its own reference
 * so the listener can be removed later. unbind releases all of this and may be called only once.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQSharePictureActivity_ViewBinding implements Unbinder {
  private ZQSharePictureActivity target;

  /**
   * Held only so unbind can detach the click listener set on the save view; the three view fields
   * below serve the same purpose for the other clickable views.
   */
  private View view7f0a0066;

  private View view7f0a0069;

  private View view7f0a006a;

  private View view7f0a0472;

  public ZQSharePictureActivity_ViewBinding(ZQSharePictureActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZQSharePictureActivity_ViewBinding(final ZQSharePictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_img, "field 'img'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_video, "field 'videoView'", VideoView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_next_btn, "field 'nextBtn'", Button.class);
    // The view is first fetched as a plain View so the same instance can be cast into the field
    // and also receive a listener.
    view = Utils.findRequiredView(source, R.id.activity_share_picture_save, "field 'saveLayout' and method 'OnClick'");
    target.saveLayout = Utils.castView(view, R.id.activity_share_picture_save, "field 'saveLayout'", LinearLayout.class);
    view7f0a0066 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_share_picture_wechat, "field 'wechatLayout' and method 'OnClick'");
    target.wechatLayout = Utils.castView(view, R.id.activity_share_picture_wechat, "field 'wechatLayout'", LinearLayout.class);
    view7f0a0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_share_picture_wechat2, "field 'wechat2Layout' and method 'OnClick'");
    target.wechat2Layout = Utils.castView(view, R.id.activity_share_picture_wechat2, "field 'wechat2Layout'", LinearLayout.class);
    view7f0a006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow has no field and is bound only for its click, so OnClick must tell the views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQSharePictureActivity target = this.target;
    // A second call throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.videoView = null;
    target.nextBtn = null;
    target.saveLayout = null;
    target.wechatLayout = null;
    target.wechat2Layout = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer hold the activity after unbind.
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
  }
}
