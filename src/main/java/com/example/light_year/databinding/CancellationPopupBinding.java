/*
 * Binds the cancellation_popup layout, a LinearLayout root with two Button children:
 * cancellationBtnNo and cancellationBtnYes. inflate creates the tree and passes the root to bind.
 * bind looks up cancellation_btn_no and then cancellation_btn_yes, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class CancellationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancellationBtnNo;

  @NonNull
  public final Button cancellationBtnYes;

  /**
   * Private, so both buttons are known to be non-null whenever an instance exists.
   */
  private CancellationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancellationBtnNo, @NonNull Button cancellationBtnYes) {
    this.rootView = rootView;
    this.cancellationBtnNo = cancellationBtnNo;
    this.cancellationBtnYes = cancellationBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attachment is done by hand below,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.cancellation_popup, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // If both buttons were missing, only cancellation_btn_no would be named, because the first
      // break ends the search.
      id = R.id.cancellation_btn_no;
      Button cancellationBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtnNo == null) {
        break missingId;
      }

      id = R.id.cancellation_btn_yes;
      Button cancellationBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtnYes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast.
      return new CancellationPopupBinding((LinearLayout) rootView, cancellationBtnNo,
          cancellationBtnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
