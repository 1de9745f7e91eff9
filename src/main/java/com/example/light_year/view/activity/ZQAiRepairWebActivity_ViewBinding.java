/*
 * Connects a ZQAiRepairWebActivity to its layout: title_tv goes into target.textView, and taps on
 * return_img reach target.OnClick through a debouncing listener. unbind detaches that listener and
 * clears both references.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQAiRepairWebActivity_ViewBinding implements Unbinder {
  private ZQAiRepairWebActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a0472;

  public ZQAiRepairWebActivity_ViewBinding(ZQAiRepairWebActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZQAiRepairWebActivity_ViewBinding(final ZQAiRepairWebActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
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
    ZQAiRepairWebActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
  }
}
