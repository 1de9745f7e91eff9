/*
 * Assigns FreeSelectActivity's three annotated fields from its layout and clears them on unbind.
 * No listeners are set here; the activity sets the back button's click itself.
 */
package com.example.light_year.view.home.activity.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class FreeSelectActivity_ViewBinding implements Unbinder {
  private FreeSelectActivity target;

  public FreeSelectActivity_ViewBinding(FreeSelectActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FreeSelectActivity_ViewBinding(FreeSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.freeRecycler = Utils.findRequiredViewAsType(source, R.id.freeRecycler, "field 'freeRecycler'", RecyclerView.class);
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FreeSelectActivity target = this.target;
    // A second unbind throws, so it must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.freeRecycler = null;
    target.returnImg = null;
  }
}
