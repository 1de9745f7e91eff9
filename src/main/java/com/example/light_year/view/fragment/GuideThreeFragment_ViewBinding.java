/*
 * Binds GuideThreeFragment's single video field. The constructor looks the view up by id as a
 * required IVideoView, and unbind sets that field back to null.
 */
package com.example.light_year.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class GuideThreeFragment_ViewBinding implements Unbinder {
  private GuideThreeFragment target;

  public GuideThreeFragment_ViewBinding(GuideThreeFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_videoView, "field 'videoView'", IVideoView.class);
  }

  @Override
  public void unbind() {
    GuideThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an exception.
    this.target = null;

    target.videoView = null;
  }
}
