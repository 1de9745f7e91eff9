/*
 * Binds layout_al_agreement_dialog, a LinearLayout root with an agreeTv text view and a closeImg
 * image, to typed fields. Callers either inflate the layout, optionally attaching it to a parent,
 * or pass an existing tree to bind. Both paths require both ids to be present and throw otherwise,
 * naming the first one that is absent.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class LayoutAlAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ImageView closeImg;

  private LayoutAlAgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull ImageView closeImg) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.closeImg = closeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_al_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    // agreeTv is checked before closeImg, so if both are missing the exception names agreeTv.
    missingId: {
      id = R.id.agreeTv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutAlAgreementDialogBinding((LinearLayout) rootView, agreeTv, closeImg);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
