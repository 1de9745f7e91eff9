/*
 * Binds the activity_guide layout: it inflates the layout or takes an existing root, finds its
 * three required child views by id, and exposes them as final fields. Both inflate overloads
 * finish in bind, which builds an instance only after every lookup has succeeded.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.light_year.R;

/**
 * Created only by bind through the private constructor, so each field refers to a view that was
 * actually found.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager activityGuideViewpager;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final LinearLayout llDots;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager activityGuideViewpager, @NonNull TextView guideNext,
      @NonNull LinearLayout llDots) {
    this.rootView = rootView;
    this.activityGuideViewpager = activityGuideViewpager;
    this.guideNext = guideNext;
    this.llDots = llDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own root. parent, if
    // given, only supplies layout params before the manual addView below, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order viewpager, guideNext, ll_dots, and the first one that returns null
    // leaves its id in id; if only ll_dots is absent, the message names ll_dots.
    missingId: {
      id = R.id.activity_guide_viewpager;
      ViewPager activityGuideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideViewpager == null) {
        break missingId;
      }

      id = R.id.guideNext;
      TextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuideViewpager, guideNext,
          llDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
