/*
 * Wraps the dialog_future_rule layout, binding its RelativeLayout root and six child views.
 * inflate builds the tree and passes it to bind, which looks up the six child ids in a fixed
 * order. It either constructs the binding with all of them or throws, naming the first one absent.
 * The fields are final and set once in the private constructor, so a caller holding the binding
 * always reaches the same view instances.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogFutureRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView dismissImg;

  @NonNull
  public final LinearLayout ruleLayout1;

  @NonNull
  public final LinearLayout ruleLayout2;

  @NonNull
  public final LinearLayout ruleLayout3;

  @NonNull
  public final LinearLayout ruleLayout4;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogFutureRuleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView dismissImg, @NonNull LinearLayout ruleLayout1,
      @NonNull LinearLayout ruleLayout2, @NonNull LinearLayout ruleLayout3,
      @NonNull LinearLayout ruleLayout4) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dismissImg = dismissImg;
    this.ruleLayout1 = ruleLayout1;
    this.ruleLayout2 = ruleLayout2;
    this.ruleLayout3 = ruleLayout3;
    this.ruleLayout4 = ruleLayout4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the root to it; adding is done just below, and only on request.
    View root = inflater.inflate(R.layout.dialog_future_rule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, which also fixes which id is reported when several are missing:
      // with bgLayout and ruleLayout3 both absent, only bgLayout is named.
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dismissImg;
      ImageView dismissImg = ViewBindings.findChildViewById(rootView, id);
      if (dismissImg == null) {
        break missingId;
      }

      id = R.id.ruleLayout1;
      LinearLayout ruleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout1 == null) {
        break missingId;
      }

      id = R.id.ruleLayout2;
      LinearLayout ruleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout2 == null) {
        break missingId;
      }

      id = R.id.ruleLayout3;
      LinearLayout ruleLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout3 == null) {
        break missingId;
      }

      id = R.id.ruleLayout4;
      LinearLayout ruleLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new DialogFutureRuleBinding((RelativeLayout) rootView, bgLayout, dismissImg,
          ruleLayout1, ruleLayout2, ruleLayout3, ruleLayout4);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
