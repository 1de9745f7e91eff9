/*
 * Holds the views of the new_exhibition_return_dialog layout: a LinearLayout root, a Button
 * returnCancel and a TextView returnConfirm. inflate builds the tree and passes it to bind. bind
 * finds both children by id and either returns the holder or throws, naming the absent one.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class NewExhibitionReturnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button returnCancel;

  @NonNull
  public final TextView returnConfirm;

  private NewExhibitionReturnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button returnCancel, @NonNull TextView returnConfirm) {
    this.rootView = rootView;
    this.returnCancel = returnCancel;
    this.returnConfirm = returnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps root pointing at the
    // inflated view, which bind requires; with true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.new_exhibition_return_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.returnCancel;
      Button returnCancel = ViewBindings.findChildViewById(rootView, id);
      if (returnCancel == null) {
        break missingId;
      }

      id = R.id.returnConfirm;
      // returnConfirm is bound as a TextView, so any TextView subclass in the layout, including
      // Button, satisfies this lookup.
      TextView returnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (returnConfirm == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails this cast.
      return new NewExhibitionReturnDialogBinding((LinearLayout) rootView, returnCancel,
          returnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
