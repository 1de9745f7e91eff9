/*
 * Binds the activity_invitation layout: it inflates the layout or takes an existing RelativeLayout
 * root, checks that its single WebView child is present, and exposes that view as invitationWeb.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView invitationWeb;

  private ActivityInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView invitationWeb) {
    this.rootView = rootView;
    this.invitationWeb = invitationWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's top view. Attaching, if requested, is done
    // by the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the id reported on failure is always R.id.invitationWeb.
    missingId: {
      id = R.id.invitationWeb;
      WebView invitationWeb = ViewBindings.findChildViewById(rootView, id);
      if (invitationWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityInvitationBinding((RelativeLayout) rootView, invitationWeb);
    }
    // Resolves the id's resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
