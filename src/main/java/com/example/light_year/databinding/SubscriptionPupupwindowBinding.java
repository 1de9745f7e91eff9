/*
 * Binds the views of the subscription_pupupwindow layout to typed fields. Both inflate overloads
 * build the view tree and then hand it to bind. bind finds four required children and stores them
 * with the root in a holder whose fields never change. If a child is missing, an exception naming
 * its id is thrown instead of a partly filled binding being returned.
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

public final class SubscriptionPupupwindowBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind gets it by casting the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent1;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout subscriptionDialogLayout;

  private SubscriptionPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent1, @NonNull ImageView dialogImg, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout subscriptionDialogLayout) {
    this.rootView = rootView;
    this.dialogContent1 = dialogContent1;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.subscriptionDialogLayout = subscriptionDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_pupupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block and skips the return. Control then reaches
    // the throw, with id still holding the first missing view's id.
    missingId: {
      id = R.id.dialog_content1;
      TextView dialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_layout;
      RelativeLayout subscriptionDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogLayout == null) {
        break missingId;
      }

      return new SubscriptionPupupwindowBinding((RelativeLayout) rootView, dialogContent1,
          dialogImg, dialogTitle, subscriptionDialogLayout);
    }
    // For example, if dialog_img is absent, id is R.id.dialog_img here. getResourceName then gives
    // a package:type/entry name that ends in id/dialog_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
