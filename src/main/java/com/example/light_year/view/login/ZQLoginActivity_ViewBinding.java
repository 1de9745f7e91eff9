/*
 * Connects ZQLoginActivity to its layout. The constructor finds each required view under a root
 * view, assigns it to the activity's field, and sets debounced click listeners that all forward to
 * ZQLoginActivity.OnClick. unbind later clears those fields and listeners and may run only once.
 */
package com.example.light_year.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQLoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, where null marks the bindings as cleared.
   */
  private ZQLoginActivity target;

  /**
   * These four view references exist so unbind can remove the listeners it attached, including the
   * WeChat button's, which has no field in the activity.
   */
  private View view7f0a0472;

  private View view7f0a0060;

  private View view7f0a005a;

  private View view7f0a006e;

  public ZQLoginActivity_ViewBinding(ZQLoginActivity target) {
    // Uses the window's decor view as the root, so the IDs are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZQLoginActivity_ViewBinding(final ZQLoginActivity target, View source) {
    this.target = target;

    // The required lookups throw if the ID is absent or the view has another type, and the quoted
    // text names the member in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'OnClick'");
    target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
    view7f0a0472 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow a handled one too
    // closely, so a double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_bottom_select_img, "field 'selectImg' and method 'OnClick'");
    target.selectImg = Utils.castView(view, R.id.activity_login_bottom_select_img, "field 'selectImg'", ImageView.class);
    view7f0a0060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_login_bottom_text, "field 'bottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_account_number_login, "field 'accountNumberLayout' and method 'OnClick'");
    target.accountNumberLayout = Utils.castView(view, R.id.activity_account_number_login, "field 'accountNumberLayout'", RelativeLayout.class);
    view7f0a005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wechat_login, "method 'OnClick'");
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZQLoginActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.returnImg = null;
    target.selectImg = null;
    target.bottomText = null;
    target.accountNumberLayout = null;

    // Removing the listeners drops their references to the activity.
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
    view7f0a005a.setOnClickListener(null);
    view7f0a005a = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
  }
}
