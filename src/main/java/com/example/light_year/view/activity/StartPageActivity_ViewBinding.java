/*
 * Connects StartPageActivity's annotated view fields to views in a layout and releases them again.
 * The one-argument constructor searches from the activity's decor view. unbind may be called only
 * once, and afterwards the activity's bound fields are null.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  public StartPageActivity_ViewBinding(StartPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartPageActivity_ViewBinding(StartPageActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name appears in the
    // failure message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_start_page_relativelayout, "field 'relativeLayout'", RelativeLayout.class);
    target.editionText = Utils.findRequiredViewAsType(source, R.id.start_page_edition_text, "field 'editionText'", TextView.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.flAdContainer, "field 'flAdContainer'", FrameLayout.class);
    target.startPageBgGif = Utils.findRequiredViewAsType(source, R.id.startPageBgGif, "field 'startPageBgGif'", GifImageView.class);
    target.startPageBgLayout = Utils.findRequiredViewAsType(source, R.id.startPageBgLayout, "field 'startPageBgLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.editionText = null;
    target.flAdContainer = null;
    target.startPageBgGif = null;
    target.startPageBgLayout = null;
  }
}
