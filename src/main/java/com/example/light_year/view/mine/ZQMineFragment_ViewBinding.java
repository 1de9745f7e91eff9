/*
 * Connects ZQMineFragment to a view tree that the caller supplies. The only constructor takes that
 * root, looks up every required view by ID, and assigns twelve of them to fragment fields. It
 * attaches debounced click listeners to twenty-one views, all forwarding to
 * ZQMineFragment.OnClick, which tells them apart by view ID. Four views are both a field and a
 * click target, and seventeen are click targets only. unbind clears the fields and listeners and
 * may be called once.
 */
package com.example.light_year.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQMineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private ZQMineFragment target;

  /**
   * Each of these view references is kept only so unbind can detach the listener set on it; none
   * is read anywhere else.
   */
  private View view7f0a0295;

  private View view7f0a0351;

  private View view7f0a0357;

  private View view7f0a044e;

  private View view7f0a03bf;

  private View view7f0a0353;

  private View view7f0a0355;

  private View view7f0a034f;

  private View view7f0a034b;

  private View view7f0a0352;

  private View view7f0a034e;

  private View view7f0a0354;

  private View view7f0a034d;

  private View view7f0a0356;

  private View view7f0a034c;

  private View view7f0a0350;

  private View view7f0a0349;

  private View view7f0a034a;

  private View view7f0a0347;

  private View view7f0a0346;

  private View view7f0a0348;

  /**
   * There is no one-argument constructor, so the caller must pass the inflated root view, and
   * every ID below must exist under it.
   */
  public ZQMineFragment_ViewBinding(final ZQMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not a RelativeLayout, so a
    // layout change surfaces at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    View view;
    // One lookup serves both the field assignment and the listener, so the field and the click
    // source are the same view object.
    view = Utils.findRequiredView(source, R.id.invitationLayout, "field 'invitationLayout' and method 'OnClick'");
    target.invitationLayout = Utils.castView(view, R.id.invitationLayout, "field 'invitationLayout'", RelativeLayout.class);
    view7f0a0295 = view;
    // The debounced listener ignores clicks that follow a handled one too closely, which stops
    // rapid taps from running OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The field is declared as a LinearLayout here, so the layout must use that type for this ID
    // or the cast fails.
    view = Utils.findRequiredView(source, R.id.mine_invitation_layout, "field 'fillInInvitationLayout' and method 'OnClick'");
    target.fillInInvitationLayout = Utils.castView(view, R.id.mine_invitation_layout, "field 'fillInInvitationLayout'", LinearLayout.class);
    view7f0a0351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The field type is TextView, so changing this element's type in the layout breaks the cast.
    view = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
    target.signOutLayout = Utils.castView(view, R.id.mine_sign_out_layout, "field 'signOutLayout'", TextView.class);
    view7f0a0357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The switch is bound without a listener, so any reaction to it is set up elsewhere in the
    // fragment.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", Switch.class);
    // receiveBtn is the last of the four views that are both a field and a click target.
    view = Utils.findRequiredView(source, R.id.receiveBtn, "field 'receiveBtn' and method 'OnClick'");
    target.receiveBtn = Utils.castView(view, R.id.receiveBtn, "field 'receiveBtn'", TextView.class);
    view7f0a044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // These display-only fields get no click listener; hoursTv is read from the ID mHour_tv, so
    // renaming one side alone breaks the lookup.
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.mHour_tv, "field 'hoursTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.receiveTitle = Utils.findRequiredViewAsType(source, R.id.receiveTitle, "field 'receiveTitle'", TextView.class);
    target.receiveLayout = Utils.findRequiredViewAsType(source, R.id.receiveLayout, "field 'receiveLayout'", RelativeLayout.class);
    // From here on, the views have no field in the fragment; the quoted text names only the
    // method, and the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.openMember, "method 'OnClick'");
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_layout, "method 'OnClick'");
    view7f0a0353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_receiving_address_layout, "method 'OnClick'");
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_layout, "method 'OnClick'");
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Each of the remaining views follows the same pattern: a required lookup, a reference kept
    // for unbind, and a listener that forwards to OnClick.
    view = Utils.findRequiredView(source, R.id.mineSetImg, "method 'OnClick'");
    view7f0a034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
    view7f0a0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
    view7f0a0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
    view7f0a034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
    view7f0a0356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
    view7f0a034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Because OnClick takes the clicked view, adding a view here also needs a matching ID case in
    // that handler.
    view = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineRepairAiLayout, "method 'OnClick'");
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineRepairLayout, "method 'OnClick'");
    view7f0a034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineMoveLayout, "method 'OnClick'");
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineCartoonLayout, "method 'OnClick'");
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // This is the twenty-first and last click target; unbind must release exactly the same set of
    // references.
    view = Utils.findRequiredView(source, R.id.mineOlderYoungerLayout, "method 'OnClick'");
    view7f0a0348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZQMineFragment target = this.target;
    // Calling unbind a second time fails here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rootView = null;
    target.invitationLayout = null;
    target.fillInInvitationLayout = null;
    target.signOutLayout = null;
    target.switchBtn = null;
    target.receiveBtn = null;
    target.secondsTv = null;
    target.minutesTv = null;
    target.hoursTv = null;
    target.dayTv = null;
    target.receiveTitle = null;
    target.receiveLayout = null;

    // Removing the listeners means the views no longer reference the fragment through their
    // listeners.
    view7f0a0295.setOnClickListener(null);
    view7f0a0295 = null;
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
    view7f0a044e.setOnClickListener(null);
    view7f0a044e = null;
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a0353.setOnClickListener(null);
    view7f0a0353 = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
    view7f0a034b.setOnClickListener(null);
    view7f0a034b = null;
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a034d.setOnClickListener(null);
    view7f0a034d = null;
    view7f0a0356.setOnClickListener(null);
    view7f0a0356 = null;
    view7f0a034c.setOnClickListener(null);
    view7f0a034c = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    // The listener and reference for the last view are cleared, matching the order the constructor
    // set them.
    view7f0a0348.setOnClickListener(null);
    view7f0a0348 = null;
  }
}
