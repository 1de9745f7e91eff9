/*
 * Gives typed access to the EditText, the Button and the included title layout of the
 * activity_fill_in_invitation_code layout, under a RelativeLayout root. inflate builds the tree
 * and passes its root to bind. bind finds each part by id and wraps the title container in
 * TitleLayoutBinding. It then either returns an instance built by the private constructor or
 * throws, naming the first missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityFillInInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button invitationBtn;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityFillInInvitationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull Button invitationBtn,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.invitationBtn = invitationBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so that root stays the layout's own RelativeLayout. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_fill_in_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.invitationBtn;
      Button invitationBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitationBtn == null) {
        break missingId;
      }

      // The title container is found as a plain View, then wrapped; an exception from
      // TitleLayoutBinding.bind passes through unchanged.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityFillInInvitationCodeBinding((RelativeLayout) rootView, editText,
          invitationBtn, binding_titleLayout);
    }
    // Reached only through a break. id holds the first id that was not found, checked in the order
    // editText, invitationBtn, title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
