/*
 * Holds only the root LinearLayout of the view_delete_tips layout. inflate builds the tree, and
 * bind null-checks and casts its root without looking up any children.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ViewDeleteTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDeleteTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, and only when
    // attachToParent is true and a parent is given.
    View root = inflater.inflate(R.layout.view_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteTipsBinding bind(@NonNull View rootView) {
    // The null check comes first so that a null root reports "rootView" and never reaches the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout makes this cast throw ClassCastException.
    return new ViewDeleteTipsBinding((LinearLayout) rootView);
  }
}
