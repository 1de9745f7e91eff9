/*
 * Wraps the fragment_guide_three layout, a LinearLayout root holding one required IVideoView.
 * inflate creates the tree, adds it to a parent only if asked and calls bind. bind returns a
 * binding when the view with id fragment_guide_three_videoView is found and throws otherwise.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IVideoView fragmentGuideThreeVideoView;

  private FragmentGuideThreeBinding(@NonNull LinearLayout rootView,
      @NonNull IVideoView fragmentGuideThreeVideoView) {
    this.rootView = rootView;
    this.fragmentGuideThreeVideoView = fragmentGuideThreeVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only informs the root's LayoutParams, and
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_guide_three_videoView;
      // The assignment casts the generic result, so a view under this id that is not an IVideoView
      // throws ClassCastException rather than the missing-view exception.
      IVideoView fragmentGuideThreeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeVideoView == null) {
        break missingId;
      }

      return new FragmentGuideThreeBinding((LinearLayout) rootView, fragmentGuideThreeVideoView);
    }
    // The message can only name this layout's single video view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
