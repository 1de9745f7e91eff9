/*
 * Wraps the dialog_subscription2 layout in an object that holds its RelativeLayout root and eleven
 * of its child views in typed fields. Both inflate overloads end in bind, and so does a caller
 * that already has an inflated view. bind looks up every child by id and builds the holder only
 * once all of them are found. The fields are final, so they keep pointing to the same view objects
 * for the life of the holder.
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
import com.example.light_year.view.widget.ScrollTextView;

public final class DialogSubscription2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentImg1;

  @NonNull
  public final ImageView commentImg2;

  @NonNull
  public final ImageView commentImg3;

  @NonNull
  public final TextView commentTv1;

  @NonNull
  public final TextView commentTv2;

  @NonNull
  public final TextView commentTv3;

  @NonNull
  public final LinearLayout dialogBgLayout;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final TextView wantToTv;

  /**
   * Private, so bind is the only way to get an instance, and every public field is non-null by
   * construction.
   */
  private DialogSubscription2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentImg1, @NonNull ImageView commentImg2,
      @NonNull ImageView commentImg3, @NonNull TextView commentTv1, @NonNull TextView commentTv2,
      @NonNull TextView commentTv3, @NonNull LinearLayout dialogBgLayout,
      @NonNull TextView leaveTv, @NonNull ScrollTextView scrollTv,
      @NonNull RelativeLayout textScroll, @NonNull TextView wantToTv) {
    this.rootView = rootView;
    this.commentImg1 = commentImg1;
    this.commentImg2 = commentImg2;
    this.commentImg3 = commentImg3;
    this.commentTv1 = commentTv1;
    this.commentTv2 = commentTv2;
    this.commentTv3 = commentTv3;
    this.dialogBgLayout = dialogBgLayout;
    this.leaveTv = leaveTv;
    this.scrollTv = scrollTv;
    this.textScroll = textScroll;
    this.wantToTv = wantToTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscription2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not added
    // to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. Attaching is then done by
    // hand, and a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_subscription2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscription2Binding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if commentImg1
    // and commentImg2 are found but commentImg3 is not, the break leaves id equal to
    // R.id.commentImg3, and no later view is searched.
    missingId: {
      id = R.id.commentImg1;
      ImageView commentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (commentImg1 == null) {
        break missingId;
      }

      id = R.id.commentImg2;
      ImageView commentImg2 = ViewBindings.findChildViewById(rootView, id);
      if (commentImg2 == null) {
        break missingId;
      }

      id = R.id.commentImg3;
      ImageView commentImg3 = ViewBindings.findChildViewById(rootView, id);
      if (commentImg3 == null) {
        break missingId;
      }

      id = R.id.commentTv1;
      TextView commentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (commentTv1 == null) {
        break missingId;
      }

      id = R.id.commentTv2;
      TextView commentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (commentTv2 == null) {
        break missingId;
      }

      id = R.id.commentTv3;
      TextView commentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (commentTv3 == null) {
        break missingId;
      }

      id = R.id.dialogBgLayout;
      LinearLayout dialogBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgLayout == null) {
        break missingId;
      }

      id = R.id.leaveTv;
      TextView leaveTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.wantToTv;
      TextView wantToTv = ViewBindings.findChildViewById(rootView, id);
      if (wantToTv == null) {
        break missingId;
      }

      // The cast is reached only after every child lookup succeeds, and it throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new DialogSubscription2Binding((RelativeLayout) rootView, commentImg1, commentImg2,
          commentImg3, commentTv1, commentTv2, commentTv3, dialogBgLayout, leaveTv, scrollTv,
          textScroll, wantToTv);
    }
    // getResourceName returns the package-qualified name, so the case above produces the message
    // Missing required view with ID: com.example.light_year:id/commentImg3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
