/*
 * Holds direct references to the views of the process-step layout so callers do not repeat id
 * lookups. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * resolves each required child by id and throws an exception naming the first one that is absent.
 * The one-argument inflate delegates with no parent and no attaching. Fields are final and set
 * once in the private constructor, so a binding reflects the view tree as it was when bind ran.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class ViewProcessStepBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so binding a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Circle markers are held as plain View, so no widget class is required of them by the lookup.
   */
  @NonNull
  public final View circle1;

  /**
   * Field names drop the underscore of their id, e.g. circle11 is bound from R.id.circle1_1.
   */
  @NonNull
  public final View circle11;

  @NonNull
  public final View circle12;

  @NonNull
  public final View circle13;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle21;

  @NonNull
  public final View circle22;

  @NonNull
  public final View circle23;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle31;

  @NonNull
  public final View circle32;

  @NonNull
  public final View circle33;

  @NonNull
  public final View circle4;

  /**
   * Guidelines are typed by the assignment in bind, so a view with this id of another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The progress containers must be LinearLayout or its subclasses, for the same reason.
   */
  @NonNull
  public final LinearLayout progress1;

  @NonNull
  public final LinearLayout progress2;

  @NonNull
  public final LinearLayout progress3;

  /**
   * Step labels are resolved in order tvStep1 to tvStep4, after all circles, guidelines and
   * progress views.
   */
  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Receives every view in the order bind looked them up. bind calls it only after every lookup
   * returned non-null.
   */
  private ViewProcessStepBinding(@NonNull ConstraintLayout rootView, @NonNull View circle1,
      @NonNull View circle11, @NonNull View circle12, @NonNull View circle13, @NonNull View circle2,
      @NonNull View circle21, @NonNull View circle22, @NonNull View circle23, @NonNull View circle3,
      @NonNull View circle31, @NonNull View circle32, @NonNull View circle33, @NonNull View circle4,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout progress1, @NonNull LinearLayout progress2,
      @NonNull LinearLayout progress3, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle11 = circle11;
    this.circle12 = circle12;
    this.circle13 = circle13;
    this.circle2 = circle2;
    this.circle21 = circle21;
    this.circle22 = circle22;
    this.circle23 = circle23;
    this.circle3 = circle3;
    this.circle31 = circle31;
    this.circle32 = circle32;
    this.circle33 = circle33;
    this.circle4 = circle4;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  /**
   * Returns the same root that bind cast and stored, not a fresh lookup.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ViewProcessStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and adds the root by hand when asked, while parent
   * still supplies layout params. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ViewProcessStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_process_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order inside the labeled block. The first null lookup
   * breaks out with id still holding that view's id, so the constructor is skipped. Lookups search
   * beneath rootView, so rootView must be the layout root.
   */
  @NonNull
  public static ViewProcessStepBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Control only leaves this block through a break; a run where every view is found returns from
    // inside it.
    missingId: {
      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      // Underscore ids feed underscore-free locals, e.g. R.id.circle1_1 fills circle11.
      id = R.id.circle1_1;
      View circle11 = ViewBindings.findChildViewById(rootView, id);
      if (circle11 == null) {
        break missingId;
      }

      id = R.id.circle1_2;
      View circle12 = ViewBindings.findChildViewById(rootView, id);
      if (circle12 == null) {
        break missingId;
      }

      id = R.id.circle1_3;
      View circle13 = ViewBindings.findChildViewById(rootView, id);
      if (circle13 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle2_1;
      View circle21 = ViewBindings.findChildViewById(rootView, id);
      if (circle21 == null) {
        break missingId;
      }

      id = R.id.circle2_2;
      View circle22 = ViewBindings.findChildViewById(rootView, id);
      if (circle22 == null) {
        break missingId;
      }

      id = R.id.circle2_3;
      View circle23 = ViewBindings.findChildViewById(rootView, id);
      if (circle23 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle3_1;
      View circle31 = ViewBindings.findChildViewById(rootView, id);
      if (circle31 == null) {
        break missingId;
      }

      id = R.id.circle3_2;
      View circle32 = ViewBindings.findChildViewById(rootView, id);
      if (circle32 == null) {
        break missingId;
      }

      id = R.id.circle3_3;
      View circle33 = ViewBindings.findChildViewById(rootView, id);
      if (circle33 == null) {
        break missingId;
      }

      id = R.id.circle4;
      View circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      // Guidelines are checked after all thirteen circles, so with several views absent the
      // message names the earliest in this order.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      LinearLayout progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearLayout progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      LinearLayout progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // The root cast is first checked here. A root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new ViewProcessStepBinding((ConstraintLayout) rootView, circle1, circle11, circle12,
          circle13, circle2, circle21, circle22, circle23, circle3, circle31, circle32, circle33,
          circle4, guideline1, guideline2, progress1, progress2, progress3, tvStep1, tvStep2,
          tvStep3, tvStep4);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
