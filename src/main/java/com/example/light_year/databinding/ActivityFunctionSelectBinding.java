/*
 * Connects Java code to the views of the activity_function_select layout. It either inflates that
 * layout or accepts an already inflated root, looks up twenty-four required child views by id, and
 * exposes them as final fields. Both inflate overloads end in bind, so every instance passes the
 * same checks. bind resolves the views in a fixed order and calls the private constructor only
 * after all of them were found, which is why every public field can be marked non-null. The
 * title_layout child is wrapped in its own TitleLayoutBinding rather than stored as a plain view.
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

/**
 * Instances exist only after bind has found every required view, because the constructor is
 * private and bind is its only caller.
 */
public final class ActivityFunctionSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionImg;

  @NonNull
  public final LinearLayout moveLayout1;

  @NonNull
  public final LinearLayout moveLayout2;

  @NonNull
  public final LinearLayout moveLayout3;

  @NonNull
  public final LinearLayout moveMaxLayout;

  @NonNull
  public final RelativeLayout moveYesBg1;

  @NonNull
  public final RelativeLayout moveYesBg2;

  @NonNull
  public final RelativeLayout moveYesBg3;

  @NonNull
  public final LinearLayout repairLayout1;

  @NonNull
  public final LinearLayout repairLayout2;

  @NonNull
  public final LinearLayout repairLayout3;

  @NonNull
  public final LinearLayout repairLayout4;

  @NonNull
  public final LinearLayout repairMaxLayout;

  @NonNull
  public final TextView repairSubTitleTv;

  @NonNull
  public final TextView repairTv1;

  @NonNull
  public final TextView repairTv2;

  @NonNull
  public final TextView repairTv3;

  @NonNull
  public final TextView repairTv4;

  @NonNull
  public final ImageView selectInsideImg1;

  @NonNull
  public final ImageView selectInsideImg2;

  @NonNull
  public final ImageView selectInsideImg3;

  @NonNull
  public final ImageView selectInsideImg4;

  @NonNull
  public final TextView startMake;

  /**
   * Nested binding for the included title_layout, so its children are reached through this field
   * rather than as direct fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityFunctionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView functionImg, @NonNull LinearLayout moveLayout1,
      @NonNull LinearLayout moveLayout2, @NonNull LinearLayout moveLayout3,
      @NonNull LinearLayout moveMaxLayout, @NonNull RelativeLayout moveYesBg1,
      @NonNull RelativeLayout moveYesBg2, @NonNull RelativeLayout moveYesBg3,
      @NonNull LinearLayout repairLayout1, @NonNull LinearLayout repairLayout2,
      @NonNull LinearLayout repairLayout3, @NonNull LinearLayout repairLayout4,
      @NonNull LinearLayout repairMaxLayout, @NonNull TextView repairSubTitleTv,
      @NonNull TextView repairTv1, @NonNull TextView repairTv2, @NonNull TextView repairTv3,
      @NonNull TextView repairTv4, @NonNull ImageView selectInsideImg1,
      @NonNull ImageView selectInsideImg2, @NonNull ImageView selectInsideImg3,
      @NonNull ImageView selectInsideImg4, @NonNull TextView startMake,
      @NonNull TitleLayoutBinding titleLayout) {
    // Plain assignments with no checks: the values are known to be non-null because bind passes
    // only views it has already tested against null.
    this.rootView = rootView;
    this.functionImg = functionImg;
    this.moveLayout1 = moveLayout1;
    this.moveLayout2 = moveLayout2;
    this.moveLayout3 = moveLayout3;
    this.moveMaxLayout = moveMaxLayout;
    this.moveYesBg1 = moveYesBg1;
    this.moveYesBg2 = moveYesBg2;
    this.moveYesBg3 = moveYesBg3;
    this.repairLayout1 = repairLayout1;
    this.repairLayout2 = repairLayout2;
    this.repairLayout3 = repairLayout3;
    this.repairLayout4 = repairLayout4;
    this.repairMaxLayout = repairMaxLayout;
    this.repairSubTitleTv = repairSubTitleTv;
    this.repairTv1 = repairTv1;
    this.repairTv2 = repairTv2;
    this.repairTv3 = repairTv3;
    this.repairTv4 = repairTv4;
    this.selectInsideImg1 = selectInsideImg1;
    this.selectInsideImg2 = selectInsideImg2;
    this.selectInsideImg3 = selectInsideImg3;
    this.selectInsideImg4 = selectInsideImg4;
    this.startMake = startMake;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same root view that bind received, so it is the object to place in a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent: it delegates with parent null and attachToParent
   * false, so the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and parent
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_function_select, parent, false);
    // Attaching is done here by hand after inflation, so root is the value handed to bind either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as it holds every required id below
   * rootView and rootView itself is a LinearLayout.
   */
  @NonNull
  public static ActivityFunctionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, then tests the result, so breaking out leaves id
    // naming the exact view that failed. For example, if functionImg is found but moveLayout1 is
    // not, id stays R.id.moveLayout1 and the later lookups are never tried.
    missingId: {
      id = R.id.functionImg;
      ImageView functionImg = ViewBindings.findChildViewById(rootView, id);
      if (functionImg == null) {
        break missingId;
      }

      id = R.id.moveLayout1;
      LinearLayout moveLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout1 == null) {
        break missingId;
      }

      id = R.id.moveLayout2;
      LinearLayout moveLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout2 == null) {
        break missingId;
      }

      id = R.id.moveLayout3;
      LinearLayout moveLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout3 == null) {
        break missingId;
      }

      id = R.id.moveMaxLayout;
      LinearLayout moveMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveMaxLayout == null) {
        break missingId;
      }

      id = R.id.moveYesBg1;
      RelativeLayout moveYesBg1 = ViewBindings.findChildViewById(rootView, id);
      if (moveYesBg1 == null) {
        break missingId;
      }

      id = R.id.moveYesBg2;
      RelativeLayout moveYesBg2 = ViewBindings.findChildViewById(rootView, id);
      if (moveYesBg2 == null) {
        break missingId;
      }

      id = R.id.moveYesBg3;
      RelativeLayout moveYesBg3 = ViewBindings.findChildViewById(rootView, id);
      if (moveYesBg3 == null) {
        break missingId;
      }

      id = R.id.repairLayout1;
      LinearLayout repairLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout1 == null) {
        break missingId;
      }

      id = R.id.repairLayout2;
      LinearLayout repairLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout2 == null) {
        break missingId;
      }

      id = R.id.repairLayout3;
      LinearLayout repairLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout3 == null) {
        break missingId;
      }

      id = R.id.repairLayout4;
      LinearLayout repairLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout4 == null) {
        break missingId;
      }

      id = R.id.repairMaxLayout;
      LinearLayout repairMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairMaxLayout == null) {
        break missingId;
      }

      id = R.id.repairSubTitleTv;
      TextView repairSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (repairSubTitleTv == null) {
        break missingId;
      }

      id = R.id.repairTv1;
      TextView repairTv1 = ViewBindings.findChildViewById(rootView, id);
      if (repairTv1 == null) {
        break missingId;
      }

      id = R.id.repairTv2;
      TextView repairTv2 = ViewBindings.findChildViewById(rootView, id);
      if (repairTv2 == null) {
        break missingId;
      }

      id = R.id.repairTv3;
      TextView repairTv3 = ViewBindings.findChildViewById(rootView, id);
      if (repairTv3 == null) {
        break missingId;
      }

      id = R.id.repairTv4;
      TextView repairTv4 = ViewBindings.findChildViewById(rootView, id);
      if (repairTv4 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg1;
      ImageView selectInsideImg1 = ViewBindings.findChildViewById(rootView, id);
      if (selectInsideImg1 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg2;
      ImageView selectInsideImg2 = ViewBindings.findChildViewById(rootView, id);
      if (selectInsideImg2 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg3;
      ImageView selectInsideImg3 = ViewBindings.findChildViewById(rootView, id);
      if (selectInsideImg3 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg4;
      ImageView selectInsideImg4 = ViewBindings.findChildViewById(rootView, id);
      if (selectInsideImg4 == null) {
        break missingId;
      }

      id = R.id.startMake;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout, whose own children are
      // resolved by TitleLayoutBinding.bind on the next line.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Reached only when all twenty-four lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the root has another type, and that check happens only after the
      // lookups.
      return new ActivityFunctionSelectBinding((LinearLayout) rootView, functionImg, moveLayout1,
          moveLayout2, moveLayout3, moveMaxLayout, moveYesBg1, moveYesBg2, moveYesBg3,
          repairLayout1, repairLayout2, repairLayout3, repairLayout4, repairMaxLayout,
          repairSubTitleTv, repairTv1, repairTv2, repairTv3, repairTv4, selectInsideImg1,
          selectInsideImg2, selectInsideImg3, selectInsideImg4, startMake, binding_titleLayout);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partial binding, so no field of this class is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
