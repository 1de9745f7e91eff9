/*
 * Binds the activity_zqai_repair_web layout: a RelativeLayout root with a WebView and a nested
 * TitleLayoutBinding. inflate creates the tree and passes it to bind. bind finds aiWebView first,
 * then wraps the title_layout view, and throws a NullPointerException naming the first id not
 * found.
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

public final class ActivityZqaiRepairWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView aiWebView;

  /**
   * Built by TitleLayoutBinding.bind from the view with id title_layout, so the title's views are
   * reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqaiRepairWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView aiWebView, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aiWebView = aiWebView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_zqai_repair_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The WebView is checked before the title view, the reverse of ActivityWebViewBinding. With
      // both missing, this class reports aiWebView.
      id = R.id.aiWebView;
      WebView aiWebView = ViewBindings.findChildViewById(rootView, id);
      if (aiWebView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after aiWebView was found, so the nested binding is created only when the
      // WebView is present.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqaiRepairWebBinding((RelativeLayout) rootView, aiWebView,
          binding_titleLayout);
    }
    // id holds whichever of the two lookups returned null. getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
