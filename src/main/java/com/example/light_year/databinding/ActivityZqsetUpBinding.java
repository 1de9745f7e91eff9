/*
 * Binds the activity_zqset_up layout: a LinearLayout root holding one ImageView, seven
 * LinearLayout rows and one TextView, each exposed as a final field. inflate builds the view tree
 * and passes the root to bind. bind looks up nine children by id and reuses the root itself for
 * maxLayout. It builds the binding only when every lookup succeeds; otherwise it ends in a
 * NullPointerException naming the first missing resource.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ActivityZqsetUpBinding implements ViewBinding {
  /**
   * The root view. bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout maxLayout;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final LinearLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  /**
   * Typed as TextView. A view at this id that is not a TextView or a subclass makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView mineSignOutLayout;

  /**
   * Private, so the only path to an instance is bind, after every lookup has passed its null
   * check.
   */
  private ActivityZqsetUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull LinearLayout maxLayout, @NonNull LinearLayout mineAboutusLayout,
      @NonNull LinearLayout mineClearLayout, @NonNull LinearLayout mineCustomerServiceLayout,
      @NonNull LinearLayout mineOpinionLayout, @NonNull LinearLayout minePraiseLayout,
      @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineServiceAgreementLayout,
      @NonNull TextView mineSignOutLayout) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.maxLayout = maxLayout;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineClearLayout = mineClearLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSignOutLayout = mineSignOutLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqsetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqsetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets LayoutParams from it. Attachment is done
    // separately below, so bind is always handed the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_zqset_up, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqsetUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups follow this order and id keeps the last one tried. If clear_img and
      // mine_opinion_layout were both absent, only clear_img would be reported, because the first
      // break ends the block.
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView and skips the root itself,
      // so the root is cast and reused directly. A root that is not a LinearLayout throws
      // ClassCastException at this point, before any later child is checked.
      LinearLayout maxLayout = (LinearLayout) rootView;

      id = R.id.mine_aboutus_layout;
      LinearLayout mineAboutusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusLayout == null) {
        break missingId;
      }

      id = R.id.mine_clear_layout;
      LinearLayout mineClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineClearLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_praise_layout;
      LinearLayout minePraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePraiseLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout;
      LinearLayout minePrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      TextView mineSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      // rootView and maxLayout are passed as the same view, so both fields refer to the root.
      return new ActivityZqsetUpBinding((LinearLayout) rootView, clearImg, maxLayout,
          mineAboutusLayout, mineClearLayout, mineCustomerServiceLayout, mineOpinionLayout,
          minePraiseLayout, minePrivacyPolicyLayout, mineServiceAgreementLayout,
          mineSignOutLayout);
    }
    // Converts the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
