/*
 * Binds the dialog_vip_notice_receiving layout to a typed object whose one required child is the
 * confirmBtn TextView. Both inflate overloads end in bind, which looks up that single id and
 * throws with its resource name if it is absent.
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

/**
 * A view binding class for the layout file {@code dialog_vip_notice_receiving.xml}.
 * This class provides access to the views defined in the layout file.
 */
public final class DialogVipNoticeReceivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  private DialogVipNoticeReceivingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNoticeReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNoticeReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's LayoutParams come from it. Attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_notice_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNoticeReceivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmBtn;
      // The lookup searches rootView's descendants, and its result is cast to TextView, so an
      // element of another class at confirmBtn fails with ClassCastException.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose top element is another class
      // fails here.
      return new DialogVipNoticeReceivingBinding((RelativeLayout) rootView, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
