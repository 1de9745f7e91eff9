/*
 * Binds the title text and the recycler onto the activity and sends clicks on the back image to
 * its OnClick; unbind undoes this once. The one-argument constructor searches the window's decor
 * view, so it can run only after the activity's content view is set.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class AnimationIntroductionActivity_ViewBinding implements Unbinder {
  private AnimationIntroductionActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for this view.
   */
  private View returnImg;

  public AnimationIntroductionActivity_ViewBinding(AnimationIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnimationIntroductionActivity_ViewBinding(final AnimationIntroductionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.animationRecycler = Utils.findRequiredViewAsType(source, R.id.animationRecycler, "field 'animationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnimationIntroductionActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.animationRecycler = null;

    returnImg.setOnClickListener(null);
    returnImg = null;
  }
}
