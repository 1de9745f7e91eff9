/*
 * Turns the item_exhibition2_older_younger layout into a holder of typed view references. inflate
 * creates the views and passes the root to bind. bind resolves five children by id in a fixed
 * order and reuses the root itself as olderYoungerMaxLayout. The result exposes those six views as
 * final public fields, fixed once bind returns. A missing child aborts the whole bind with an
 * exception that names the first absent id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemExhibition2OlderYoungerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView olderYoungerImg;

  @NonNull
  public final RelativeLayout olderYoungerLayout;

  /**
   * Holds the same object that getRoot returns, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout olderYoungerMaxLayout;

  @NonNull
  public final RelativeLayout olderYoungerPathLayout;

  @NonNull
  public final RelativeLayout olderYoungerSelectYes;

  @NonNull
  public final TextView olderYoungerTitle;

  private ItemExhibition2OlderYoungerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView olderYoungerImg, @NonNull RelativeLayout olderYoungerLayout,
      @NonNull RelativeLayout olderYoungerMaxLayout,
      @NonNull RelativeLayout olderYoungerPathLayout,
      @NonNull RelativeLayout olderYoungerSelectYes, @NonNull TextView olderYoungerTitle) {
    this.rootView = rootView;
    this.olderYoungerImg = olderYoungerImg;
    this.olderYoungerLayout = olderYoungerLayout;
    this.olderYoungerMaxLayout = olderYoungerMaxLayout;
    this.olderYoungerPathLayout = olderYoungerPathLayout;
    this.olderYoungerSelectYes = olderYoungerSelectYes;
    this.olderYoungerTitle = olderYoungerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibition2OlderYoungerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is built standalone and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibition2OlderYoungerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exhibition2_older_younger, parent, false);
    // addView runs only after inflation, so the parent receives the view once; passing true to
    // inflate as well would add it a second time.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibition2OlderYoungerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if olderYoungerPathLayout is absent, the two earlier lookups succeed and the
    // message names olderYoungerPathLayout.
    missingId: {
      id = R.id.olderYoungerImg;
      ImageView olderYoungerImg = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerImg == null) {
        break missingId;
      }

      id = R.id.olderYoungerLayout;
      RelativeLayout olderYoungerLayout = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerLayout == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the field is the root itself. It leaves
      // id unchanged and can never trigger the break.
      RelativeLayout olderYoungerMaxLayout = (RelativeLayout) rootView;

      id = R.id.olderYoungerPathLayout;
      RelativeLayout olderYoungerPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerPathLayout == null) {
        break missingId;
      }

      id = R.id.olderYoungerSelectYes;
      RelativeLayout olderYoungerSelectYes = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerSelectYes == null) {
        break missingId;
      }

      id = R.id.olderYoungerTitle;
      TextView olderYoungerTitle = ViewBindings.findChildViewById(rootView, id);
      if (olderYoungerTitle == null) {
        break missingId;
      }

      return new ItemExhibition2OlderYoungerBinding((RelativeLayout) rootView, olderYoungerImg,
          olderYoungerLayout, olderYoungerMaxLayout, olderYoungerPathLayout, olderYoungerSelectYes,
          olderYoungerTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
