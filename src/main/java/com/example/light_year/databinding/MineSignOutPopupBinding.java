/*
 * Inflates or binds the mine_sign_out_popup tree and exposes its cancel and confirm Buttons and
 * its title TextView. Callers get an instance through either inflate overload, or through bind on
 * a tree they already hold. bind verifies the three ids one after another and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class MineSignOutPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mineSignOutPopupCancel;

  @NonNull
  public final Button mineSignOutPopupConfirm;

  @NonNull
  public final TextView signOutPopupTitle;

  private MineSignOutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mineSignOutPopupCancel, @NonNull Button mineSignOutPopupConfirm,
      @NonNull TextView signOutPopupTitle) {
    this.rootView = rootView;
    this.mineSignOutPopupCancel = mineSignOutPopupCancel;
    this.mineSignOutPopupConfirm = mineSignOutPopupConfirm;
    this.signOutPopupTitle = signOutPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_sign_out_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSignOutPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run cancel, then confirm, then title; a layout missing both confirm and title
      // reports confirm.
      id = R.id.mine_sign_out_popup_cancel;
      Button mineSignOutPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutPopupCancel == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_popup_confirm;
      Button mineSignOutPopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutPopupConfirm == null) {
        break missingId;
      }

      id = R.id.sign_out_popup_title;
      TextView signOutPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutPopupTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new MineSignOutPopupBinding((RelativeLayout) rootView, mineSignOutPopupCancel,
          mineSignOutPopupConfirm, signOutPopupTitle);
    }
    // Only the break paths reach here, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
