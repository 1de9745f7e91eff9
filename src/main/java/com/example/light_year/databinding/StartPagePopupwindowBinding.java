/*
 * Exposes the start_page_popupwindow tree as a LinearLayout root with four TextViews: two bottom
 * entries, a content text and a title. Either inflate overload creates the views and calls bind.
 * bind checks bottom1, bottom2, content1 and title in that order and returns a holder only when
 * all four are found; otherwise it throws with the name of the first missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class StartPagePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startPagePopupwindowBottom1;

  @NonNull
  public final TextView startPagePopupwindowBottom2;

  @NonNull
  public final TextView startPagePopupwindowContent1;

  @NonNull
  public final TextView startPagePopupwindowTitle;

  /**
   * Private: instances come only from bind, which passes each view only after finding it non-null.
   */
  private StartPagePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startPagePopupwindowBottom1,
      @NonNull TextView startPagePopupwindowBottom2,
      @NonNull TextView startPagePopupwindowContent1,
      @NonNull TextView startPagePopupwindowTitle) {
    this.rootView = rootView;
    this.startPagePopupwindowBottom1 = startPagePopupwindowBottom1;
    this.startPagePopupwindowBottom2 = startPagePopupwindowBottom2;
    this.startPagePopupwindowContent1 = startPagePopupwindowContent1;
    this.startPagePopupwindowTitle = startPagePopupwindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the inflated layout rather than the parent; the
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.start_page_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPagePopupwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.start_page_popupwindow_bottom1;
      TextView startPagePopupwindowBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom1 == null) {
        break missingId;
      }

      // Reached only after bottom1 was found; with bottom1 present but bottom2 and title missing,
      // the message names start_page_popupwindow_bottom2.
      id = R.id.start_page_popupwindow_bottom2;
      TextView startPagePopupwindowBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content1;
      TextView startPagePopupwindowContent1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_title;
      TextView startPagePopupwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowTitle == null) {
        break missingId;
      }

      // This cast requires the bound root to be a LinearLayout.
      return new StartPagePopupwindowBinding((LinearLayout) rootView,
          startPagePopupwindowBottom1, startPagePopupwindowBottom2, startPagePopupwindowContent1,
          startPagePopupwindowTitle);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
