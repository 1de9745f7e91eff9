/*
 * Finds HistoryFragment's annotated views by id in the given root view and assigns them to its
 * fields. It also routes clicks on ivHelp to the fragment's OnClick. unbind nulls those fields and
 * removes the click listener, and it may be called only once.
 */
package com.example.light_year.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View ivHelpView;

  /**
   * Each findRequired call throws if the id is missing from source, so source must be the inflated
   * fragment_history layout.
   */
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.history_toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'OnClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    ivHelpView = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, in addition to the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noList = Utils.findRequiredViewAsType(source, R.id.history_no_list, "field 'noList'", ImageView.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_history_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.history_no_list_text, "field 'noText'", TextView.class);
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHelp = null;
    target.recyclerView = null;
    target.noList = null;
    target.maxLayout = null;
    target.noText = null;
    target.llBannerAd = null;

    // Removes the listener so the view no longer references the fragment through the anonymous
    // class.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
