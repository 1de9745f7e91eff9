/*
 * Wires the fragment's layout to its fields and click handler. The constructor looks up each
 * required view by id in source, stores it in the matching fragment field, and routes clicks on
 * titleGif, ivHelp and llScanBtn to the fragment's onClick. unbind reverses all of this and may
 * run only once.
 */
package com.example.light_year.view.scan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment_ViewBinding implements Unbinder {
  private ScanImageGridFragment target;

  private View titleGifClick;
  private View ivHelpClick;
  private View llScanBtnClick;

  public ScanImageGridFragment_ViewBinding(final ScanImageGridFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails immediately with an exception that names the
    // field described in the message argument.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleGif, "field 'titleGif' and method 'onClick'");
    target.titleGif = Utils.castView(view, R.id.titleGif, "field 'titleGif'", GifImageView.class);
    // The clickable views are kept in separate fields so that unbind can detach their listeners
    // after the fragment fields are cleared.
    titleGifClick = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so quick
    // double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    ivHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // llScanBtn has no fragment field; it is looked up only so that its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.llScanBtn, "method 'onClick'");
    llScanBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanImageGridFragment target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.titleGif = null;
    target.ivHelp = null;
    target.title_layout = null;
    target.mRecyclerView = null;

    // Clearing each listener drops the anonymous class that holds a reference to the fragment.
    titleGifClick.setOnClickListener(null);
    titleGifClick = null;
    ivHelpClick.setOnClickListener(null);
    ivHelpClick = null;
    llScanBtnClick.setOnClickListener(null);
    llScanBtnClick = null;
  }
}
