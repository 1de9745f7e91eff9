/*
 * Butter Knife binding that finds the pager, dot row and next button by id under the source view
 * and assigns them to GuideActivity's fields. unbind clears those fields and throws if the
 * bindings were already cleared.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_guide_viewpager, "field 'viewPager'", ViewPager.class);
    target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
    target.guideNext = Utils.findRequiredViewAsType(source, R.id.guideNext, "field 'guideNext'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mLlDots = null;
    target.guideNext = null;
  }
}
