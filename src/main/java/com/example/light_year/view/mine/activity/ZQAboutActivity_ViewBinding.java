/*
 * Connects ZQAboutActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id in the source view and fails if a view is missing or has the wrong
 * type. Taps on cancellation_text and return_img are sent to target.OnClick through debounced
 * listeners. Those two views are kept in fields so unbind can detach their listeners.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQAboutActivity_ViewBinding implements Unbinder {
  private ZQAboutActivity target;

  private View view7f0a00d3;

  private View view7f0a0472;

  public ZQAboutActivity_ViewBinding(ZQAboutActivity target) {
    // With no explicit source the decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZQAboutActivity_ViewBinding(final ZQAboutActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.about_version_number, "field 'versionNumber'", TextView.class);
    // cancellation_text is both a field and a click source, so it is found once as a View, cast to
    // TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.cancellation_text, "field 'cancellationText' and method 'OnClick'");
    target.cancellationText = Utils.castView(view, R.id.cancellation_text, "field 'cancellationText'", TextView.class);
    view7f0a00d3 = view;
    // The debouncing listener ignores rapid repeated taps, so a fast double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_about_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.aboutImg = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'aboutImg'", ImageView.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.activity_about_token_text, "field 'aboutText'", TextView.class);
    target.oaidText = Utils.findRequiredViewAsType(source, R.id.oaidText, "field 'oaidText'", TextView.class);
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
    ZQAboutActivity target = this.target;
    // Clearing target first means a second unbind throws instead of working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.versionNumber = null;
    target.cancellationText = null;
    target.maxLayout = null;
    target.aboutImg = null;
    target.aboutText = null;
    target.oaidText = null;

    // The listeners are detached so the kept views no longer reference the activity.
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
  }
}
