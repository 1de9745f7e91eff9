/*
 * Binds the activity_zqaccount_number layout, whose RelativeLayout root holds two EditTexts, four
 * TextViews, an ImageView and a nested TitleLayoutBinding. inflate builds the tree and calls bind.
 * bind looks up the child ids in a fixed order, reuses the root itself as maxLayout, and wraps the
 * title_layout view with TitleLayoutBinding.bind. It throws a NullPointerException naming the
 * first id it cannot find. All fields are final and set once by the private constructor.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityZqaccountNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView loginGo;

  /**
   * Same object as rootView. It is not looked up by id, so it can never cause the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textForget;

  /**
   * Built by TitleLayoutBinding.bind from the view with id title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqaccountNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull EditText editName, @NonNull EditText editPassword, @NonNull TextView loginGo,
      @NonNull RelativeLayout maxLayout, @NonNull TextView textCover, @NonNull TextView textForget,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.editName = editName;
    this.editPassword = editPassword;
    this.loginGo = loginGo;
    this.maxLayout = maxLayout;
    this.textCover = textCover;
    this.textForget = textForget;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqaccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqaccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zqaccount_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqaccountNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one ends the scan. For example, a
      // layout missing both editPassword and textForget reports editPassword.
      id = R.id.activity_login_bottom_select_img;
      ImageView activityLoginBottomSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_text;
      TextView activityLoginBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomText == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.loginGo;
      TextView loginGo = ViewBindings.findChildViewById(rootView, id);
      if (loginGo == null) {
        break missingId;
      }

      // maxLayout comes from casting the root and leaves id unchanged. It can fail only with
      // ClassCastException, not the missing-view error, and its place in the sequence does not
      // change which id gets reported.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.textCover;
      TextView textCover = ViewBindings.findChildViewById(rootView, id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.textForget;
      TextView textForget = ViewBindings.findChildViewById(rootView, id);
      if (textForget == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because its typed fields come from TitleLayoutBinding.bind below. It
      // is the last lookup, so it runs only when every earlier id was found.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // rootView and maxLayout are the same object, passed in two separate parameter slots.
      return new ActivityZqaccountNumberBinding((RelativeLayout) rootView,
          activityLoginBottomSelectImg, activityLoginBottomText, editName, editPassword, loginGo,
          maxLayout, textCover, textForget, binding_titleLayout);
    }
    // id names the lookup that broke out of the block. getResourceName makes it readable for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
