/*
 * Binds the item_history layout: a RelativeLayout holding a RecyclerView and a time TextView.
 * inflate builds the views and passes the root to bind. bind resolves the recycler first and the
 * time label second. The returned holder keeps both, plus the root, in final fields; a missing
 * child ends bind with an exception instead.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemHistoryRecycler;

  @NonNull
  public final TextView itemHistoryTime;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemHistoryRecycler, @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryRecycler = itemHistoryRecycler;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, since attachToRoot is false; attaching,
    // if asked for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // The lookups run in order and stop at the first miss. For example, if both views are absent,
    // only item_history_recycler is reported, because the time lookup never runs.
    missingId: {
      id = R.id.item_history_recycler;
      RecyclerView itemHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      // Assigning id before the lookup keeps the failing id available after the break leaves the
      // block.
      TextView itemHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The root is cast to RelativeLayout
      // without a check.
      return new ItemHistoryBinding((RelativeLayout) rootView, itemHistoryRecycler,
          itemHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
