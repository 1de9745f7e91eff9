/*
 * Gives typed access to the activity_subscription layout, whose root is a LinearLayout with
 * seventeen required views below it. These include a RecyclerView, an AutoPollRecyclerView, a
 * ScrollTextView, an SVGAImageView and a nested UserCommentsBinding. inflate builds the tree and
 * passes it to bind. bind resolves each id in the same order as the fields are declared, wraps the
 * userIN view in its own binding, and throws a NullPointerException naming the first id it cannot
 * find. Every field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.AutoPollRecyclerView;
import com.example.light_year.view.widget.ScrollTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alAgreementLayout;

  @NonNull
  public final TextView alAgreementTv;

  @NonNull
  public final TextView alContentTv;

  @NonNull
  public final RelativeLayout alPayLayout;

  @NonNull
  public final ImageView alSelectImg;

  @NonNull
  public final LinearLayout aliOrWxLayout;

  @NonNull
  public final AutoPollRecyclerView chatRecycler;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final ImageView subscriptionBgImg;

  @NonNull
  public final RelativeLayout subscriptionBottomBtn;

  @NonNull
  public final SVGAImageView svgaImg;

  /**
   * A plain LinearLayout found under R.id.titleLayout. This differs from the other bindings here,
   * whose titleLayout is a nested TitleLayoutBinding found under R.id.title_layout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Nested binding built by UserCommentsBinding.bind from the view found under R.id.userIN inside
   * this binding's tree.
   */
  @NonNull
  public final UserCommentsBinding userIN;

  @NonNull
  public final RelativeLayout wxPayLayout;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alAgreementLayout, @NonNull TextView alAgreementTv,
      @NonNull TextView alContentTv, @NonNull RelativeLayout alPayLayout,
      @NonNull ImageView alSelectImg, @NonNull LinearLayout aliOrWxLayout,
      @NonNull AutoPollRecyclerView chatRecycler, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView payTitle, @NonNull ImageView returnImg, @NonNull ScrollTextView scrollTv,
      @NonNull ImageView subscriptionBgImg, @NonNull RelativeLayout subscriptionBottomBtn,
      @NonNull SVGAImageView svgaImg, @NonNull LinearLayout titleLayout,
      @NonNull UserCommentsBinding userIN, @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alAgreementLayout = alAgreementLayout;
    this.alAgreementTv = alAgreementTv;
    this.alContentTv = alContentTv;
    this.alPayLayout = alPayLayout;
    this.alSelectImg = alSelectImg;
    this.aliOrWxLayout = aliOrWxLayout;
    this.chatRecycler = chatRecycler;
    this.mRecyclerView = mRecyclerView;
    this.payTitle = payTitle;
    this.returnImg = returnImg;
    this.scrollTv = scrollTv;
    this.subscriptionBgImg = subscriptionBgImg;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.svgaImg = svgaImg;
    this.titleLayout = titleLayout;
    this.userIN = userIN;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order matches the field order, and the first null ends the scan. When several
      // ids are missing, only the earliest one here appears in the message; for example, a layout
      // lacking both payTitle and svgaImg reports payTitle.
      id = R.id.alAgreementLayout;
      LinearLayout alAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (alAgreementLayout == null) {
        break missingId;
      }

      id = R.id.alAgreementTv;
      TextView alAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (alAgreementTv == null) {
        break missingId;
      }

      id = R.id.alContentTv;
      TextView alContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alContentTv == null) {
        break missingId;
      }

      id = R.id.alPayLayout;
      RelativeLayout alPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alPayLayout == null) {
        break missingId;
      }

      id = R.id.alSelectImg;
      ImageView alSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (alSelectImg == null) {
        break missingId;
      }

      id = R.id.aliOrWxLayout;
      LinearLayout aliOrWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliOrWxLayout == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      AutoPollRecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      // The id is return_img although the field is returnImg. The same holds for
      // subscription_bottom_btn and subscriptionBottomBtn below.
      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.subscriptionBgImg;
      ImageView subscriptionBgImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBgImg == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      RelativeLayout subscriptionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.svgaImg;
      SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userIN;
      // Fetched as a plain View because its typed fields come from the nested binding created just
      // below, not from this class.
      View userIN = ViewBindings.findChildViewById(rootView, id);
      if (userIN == null) {
        break missingId;
      }
      // The nested bind runs before wxPayLayout is looked up. Anything it does with the userIN
      // subtree therefore happens before the last check in this method.
      UserCommentsBinding binding_userIN = UserCommentsBinding.bind(userIN);

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of the wrong
      // type therefore shows up as ClassCastException only when all seventeen ids were found.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, alAgreementLayout,
          alAgreementTv, alContentTv, alPayLayout, alSelectImg, aliOrWxLayout, chatRecycler,
          mRecyclerView, payTitle, returnImg, scrollTv, subscriptionBgImg, subscriptionBottomBtn,
          svgaImg, titleLayout, binding_userIN, wxPayLayout);
    }
    // Each check assigns id before searching, so at this point id still names the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
