/*
 * Wraps the item_exhibition2_animation_title layout in a typed holder. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds the single required TextView beneath
 * that root and stores it, with the root, in final fields that never change. Callers reach the
 * text through animationTitle and the whole row through getRoot.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ItemExhibition2AnimationTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView animationTitle;

  private ItemExhibition2AnimationTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView animationTitle) {
    this.rootView = rootView;
    this.animationTitle = animationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibition2AnimationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibition2AnimationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent to build layout parameters, and
    // leaves attaching to the next step; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition2_animation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibition2AnimationTitleBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.animationTitle;
      TextView animationTitle = ViewBindings.findChildViewById(rootView, id);
      if (animationTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ItemExhibition2AnimationTitleBinding((RelativeLayout) rootView, animationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
