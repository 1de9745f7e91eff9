/*
 * Wires ZQPhotoSelectActivity's view fields and its two clickable views to the layout, and undoes
 * this in unbind. The one-argument constructor searches the window's decor view. Each lookup is
 * required and fails if its id is missing. Both clicks reach target.OnClick through a debouncing
 * listener.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQPhotoSelectActivity_ViewBinding implements Unbinder {
  private ZQPhotoSelectActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View viewReturnImg;
  private View viewTvAlbum;

  public ZQPhotoSelectActivity_ViewBinding(ZQPhotoSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQPhotoSelectActivity_ViewBinding(final ZQPhotoSelectActivity target, View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'relativeLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    // tvAlbum is looked up once, then used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tvAlbum, "field 'tvAlbum' and method 'OnClick'");
    target.tvAlbum = Utils.castView(view, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    viewReturnImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPhotoSelectActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.titleLayout = null;
    target.titleText = null;
    target.tvAlbum = null;
    target.llBannerAd = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewReturnImg.setOnClickListener(null);
    viewReturnImg = null;
  }
}
