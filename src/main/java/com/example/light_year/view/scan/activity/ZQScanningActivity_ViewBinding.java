/*
 * Binds ZQScanningActivity's layout views into its @BindView fields and sends clicks on the close,
 * flash, shutter and save views to its onClick method. The constructor resolves each id against
 * the root view and fails at once if a view is missing or has the wrong type. It also keeps the
 * four clickable views so that unbind can remove their listeners. unbind nulls every field and
 * listener, and throws if called a second time.
 */
package com.example.light_year.view.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.otaliastudios.cameraview.CameraView;

public class ZQScanningActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private ZQScanningActivity target;

  /**
   * Kept only so unbind can detach the listeners from the four clickable views.
   */
  private View scanningCloseView;

  private View flashBtnView;

  private View takePhotoView;

  private View saveBtnView;

  public ZQScanningActivity_ViewBinding(ZQScanningActivity target) {
    // The decor view is the root, so any id in the activity's window can be resolved.
    this(target, target.getWindow().getDecorView());
  }

  public ZQScanningActivity_ViewBinding(final ZQScanningActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the listener, and an error message for a missing view
    // names both uses.
    view = Utils.findRequiredView(source, R.id.scanning_close, "field 'scanningClose' and method 'onClick'");
    target.scanningClose = Utils.castView(view, R.id.scanning_close, "field 'scanningClose'", TextView.class);
    scanningCloseView = view;
    // The debouncing listener drops a repeated tap until the main thread re-enables clicks, so,
    // for example, a double tap on the shutter asks for one picture; all four views call the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onClick'");
    target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", RelativeLayout.class);
    flashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flashBtnImg = Utils.findRequiredViewAsType(source, R.id.flash_btn_img, "field 'flashBtnImg'", ImageView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onClick'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQScanningActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown; reaching them
    // afterwards gives a NullPointerException.
    target.scanningClose = null;
    target.titleBar = null;
    target.cameraView = null;
    target.flashBtn = null;
    target.flashBtnImg = null;
    target.preview = null;
    target.takePhoto = null;
    target.saveBtn = null;

    // Removing each listener releases the anonymous class that captures target, so the activity
    // can be released even if a view is still referenced.
    scanningCloseView.setOnClickListener(null);
    scanningCloseView = null;
    flashBtnView.setOnClickListener(null);
    flashBtnView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
