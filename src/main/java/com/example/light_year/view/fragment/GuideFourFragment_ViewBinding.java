/*
 * Links GuideFourFragment to its layout. The constructor finds the required view by id and casts
 * it to IVideoView; unbind clears the fragment's reference.
 */
package com.example.light_year.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class GuideFourFragment_ViewBinding implements Unbinder {
  private GuideFourFragment target;

  public GuideFourFragment_ViewBinding(GuideFourFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.fragment_guide_four_videoView, "field 'videoView'", IVideoView.class);
  }

  @Override
  public void unbind() {
    GuideFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.videoView = null;
  }
}
