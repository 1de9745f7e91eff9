/*
 * Wraps the activity_login layout in a ViewBinding. inflate turns the layout into views, bind
 * finds each required child by id and stores it in a final field, and getRoot hands back the top
 * RelativeLayout. Every lookup must succeed before the private constructor runs, so a finished
 * instance never holds a null field. The title_layout child is not kept as a bare view: it is
 * wrapped in its own TitleLayoutBinding, so its children are reached through titleLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, typed as RelativeLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAccountNumberLogin;

  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final TextView activityLoginLayoutText;

  @NonNull
  public final RelativeLayout activityWechatLogin;

  @NonNull
  public final LinearLayout loginContentLayout;

  /**
   * Nested binding built from the title_layout child view, not the raw view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAccountNumberLogin,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull TextView activityLoginLayoutText, @NonNull RelativeLayout activityWechatLogin,
      @NonNull LinearLayout loginContentLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityAccountNumberLogin = activityAccountNumberLogin;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.activityLoginLayoutText = activityLoginLayoutText;
    this.activityWechatLogin = activityWechatLogin;
    this.loginContentLayout = loginContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params against it, but
    // attaching always waits for the addView below; when attachToParent is true, parent must be
    // non-null for that call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in a fixed order and stops at the first one that
   * is not found.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out of it while id still names the missing view, and
    // only a full run reaches the return inside.
    missingId: {
      id = R.id.activity_account_number_login;
      RelativeLayout activityAccountNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountNumberLogin == null) {
        break missingId;
      }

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

      id = R.id.activity_login_layout_text;
      TextView activityLoginLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLayoutText == null) {
        break missingId;
      }

      id = R.id.activity_wechat_login;
      RelativeLayout activityWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      LinearLayout loginContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found child is wrapped here, and the field stores that nested binding in place of the
      // view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityAccountNumberLogin,
          activityLoginBottomSelectImg, activityLoginBottomText, activityLoginLayoutText,
          activityWechatLogin, loginContentLayout, binding_titleLayout);
    }
    // Example: if activity_login_bottom_text is absent, the first two lookups pass and id holds
    // that third id, so the message ends with a name like package:id/activity_login_bottom_text.
    // Only the first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
