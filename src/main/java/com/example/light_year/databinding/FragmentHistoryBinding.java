/*
 * Binds the views of the fragment_history layout to typed fields, either by inflating the layout
 * through inflate or by wrapping an already inflated tree through bind. Both inflate overloads end
 * in bind. bind looks up each required child by id and builds the instance through the private
 * constructor, so every field of a returned object is non-null. The root RelativeLayout is exposed
 * twice, through getRoot and through fragmentHistoryMaxLayout, which hold the same object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  @NonNull
  public final RelativeLayout fragmentHistoryMaxLayout;

  @NonNull
  public final ImageView historyNoList;

  @NonNull
  public final TextView historyNoListText;

  @NonNull
  public final RelativeLayout historyToolbar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llBannerAd;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler,
      @NonNull RelativeLayout fragmentHistoryMaxLayout, @NonNull ImageView historyNoList,
      @NonNull TextView historyNoListText, @NonNull RelativeLayout historyToolbar,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llBannerAd) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.fragmentHistoryMaxLayout = fragmentHistoryMaxLayout;
    this.historyNoList = historyNoList;
    this.historyNoListText = historyNoListText;
    this.historyToolbar = historyToolbar;
    this.ivHelp = ivHelp;
    this.llBannerAd = llBannerAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // the parent, which is what bind needs; attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      // The root itself fills this field by a cast rather than an id lookup, because
      // findChildViewById searches only below the root. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout fragmentHistoryMaxLayout = (RelativeLayout) rootView;

      id = R.id.history_no_list;
      ImageView historyNoList = ViewBindings.findChildViewById(rootView, id);
      if (historyNoList == null) {
        break missingId;
      }

      id = R.id.history_no_list_text;
      TextView historyNoListText = ViewBindings.findChildViewById(rootView, id);
      if (historyNoListText == null) {
        break missingId;
      }

      id = R.id.history_toolbar;
      RelativeLayout historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAd == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler,
          fragmentHistoryMaxLayout, historyNoList, historyNoListText, historyToolbar, ivHelp,
          llBannerAd);
    }
    // id still holds the lookup that failed. For example, if history_no_list is absent, the
    // message ends in the resource name of R.id.history_no_list, in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
