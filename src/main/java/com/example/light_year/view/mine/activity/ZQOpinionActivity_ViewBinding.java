/*
 * Binds ZQOpinionActivity's four view fields by id from the source view, and fails if any view is
 * missing or has the wrong type. Taps on return_img and opinion_btn go to target.OnClick through
 * debounced listeners. Those two views are kept only so unbind can clear their listeners. unbind
 * nulls the target's fields and throws if it is called again.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQOpinionActivity_ViewBinding implements Unbinder {
  private ZQOpinionActivity target;

  private View view7f0a0472;

  private View view7f0a03c3;

  public ZQOpinionActivity_ViewBinding(ZQOpinionActivity target) {
    // The decor view is searched, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ZQOpinionActivity_ViewBinding(final ZQOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.opinionEdit = Utils.findRequiredViewAsType(source, R.id.opinion_edit, "field 'opinionEdit'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'countTv'", TextView.class);
    target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    // return_img is bound only for its click and is not a field, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_btn, "method 'OnClick'");
    view7f0a03c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQOpinionActivity target = this.target;
    // Clearing target makes this method usable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.opinionEdit = null;
    target.countTv = null;
    target.editEmil = null;

    // Detaching the listeners releases their hold on the activity.
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
    view7f0a03c3.setOnClickListener(null);
    view7f0a03c3 = null;
  }
}
