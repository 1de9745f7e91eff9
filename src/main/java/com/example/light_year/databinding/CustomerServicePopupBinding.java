/*
 * Binds the customer_service_popup layout: a RelativeLayout root holding two TextViews and an
 * ImageView. inflate creates the tree and passes the root to bind. bind fetches the three children
 * in order and reuses the root itself for popupLayout. It builds the binding only after every
 * lookup succeeds; otherwise it throws an exception naming the first missing id.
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

public final class CustomerServicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView. A view at popup_bottom_btn that is not a TextView or a subclass makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView popupBottomBtn;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final ImageView popupQrCodeImg;

  @NonNull
  public final TextView popupTopTitle;

  private CustomerServicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupBottomBtn, @NonNull RelativeLayout popupLayout,
      @NonNull ImageView popupQrCodeImg, @NonNull TextView popupTopTitle) {
    this.rootView = rootView;
    this.popupBottomBtn = popupBottomBtn;
    this.popupLayout = popupLayout;
    this.popupQrCodeImg = popupQrCodeImg;
    this.popupTopTitle = popupTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attachment is done below, so bind
    // always sees the inflated root.
    View root = inflater.inflate(R.layout.customer_service_popup, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServicePopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.popup_bottom_btn;
      TextView popupBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomBtn == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView and skips the root itself.
      // A root that is not a RelativeLayout throws ClassCastException at this cast, before
      // popup_qr_code_img is checked.
      RelativeLayout popupLayout = (RelativeLayout) rootView;

      id = R.id.popup_qr_code_img;
      ImageView popupQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (popupQrCodeImg == null) {
        break missingId;
      }

      id = R.id.popup_top_title;
      TextView popupTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTopTitle == null) {
        break missingId;
      }

      // rootView and popupLayout receive the same view, so both fields refer to the root.
      return new CustomerServicePopupBinding((RelativeLayout) rootView, popupBottomBtn, popupLayout,
          popupQrCodeImg, popupTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
