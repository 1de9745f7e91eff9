/*
 * Binds fifteen views of the exhibition_subscription_layout2 resource, whose root is a
 * LinearLayout, to typed public fields. The inflate overloads create the tree and pass it to bind.
 * bind checks the required ids one after another and returns a binding only when all fifteen are
 * present; otherwise it throws with the first missing id. The binding holds no other state, and
 * since the private constructor is called only from bind, each field refers to a found, non-null
 * view.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class ExhibitionSubscriptionLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container and the text for the same item are stored as separate fields, and bind requires
   * both. The same pairing holds for the contrast and quality fields.
   */
  @NonNull
  public final LinearLayout colorRecoveredLayout;

  @NonNull
  public final TextView colorRecoveredText;

  @NonNull
  public final LinearLayout contrastImprovedLayout;

  @NonNull
  public final TextView contrastImprovedText;

  @NonNull
  public final VideoView exhibitionSubscription2Video;

  @NonNull
  public final ImageView exhibitionSubscriptionTopImg;

  @NonNull
  public final LinearLayout qualityImprovedLayout;

  @NonNull
  public final TextView qualityImprovedText;

  @NonNull
  public final LinearLayout subscription2ContentLayout;

  @NonNull
  public final TextView subscription2ContentTitle;

  @NonNull
  public final TextView subscription2PopupBuyBtn;

  @NonNull
  public final ImageView subscription2PopupClose;

  @NonNull
  public final RelativeLayout subscription2TopLayout;

  /**
   * Uses the same id constant as the title in the first subscription layout. Lookups are limited
   * to this binding's rootView, so each binding gets its own layout's title.
   */
  @NonNull
  public final TextView subscriptionDialogTitle;

  @NonNull
  public final RecyclerView subscriptionRecycler2;

  private ExhibitionSubscriptionLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorRecoveredLayout, @NonNull TextView colorRecoveredText,
      @NonNull LinearLayout contrastImprovedLayout, @NonNull TextView contrastImprovedText,
      @NonNull VideoView exhibitionSubscription2Video,
      @NonNull ImageView exhibitionSubscriptionTopImg, @NonNull LinearLayout qualityImprovedLayout,
      @NonNull TextView qualityImprovedText, @NonNull LinearLayout subscription2ContentLayout,
      @NonNull TextView subscription2ContentTitle, @NonNull TextView subscription2PopupBuyBtn,
      @NonNull ImageView subscription2PopupClose, @NonNull RelativeLayout subscription2TopLayout,
      @NonNull TextView subscriptionDialogTitle, @NonNull RecyclerView subscriptionRecycler2) {
    this.rootView = rootView;
    this.colorRecoveredLayout = colorRecoveredLayout;
    this.colorRecoveredText = colorRecoveredText;
    this.contrastImprovedLayout = contrastImprovedLayout;
    this.contrastImprovedText = contrastImprovedText;
    this.exhibitionSubscription2Video = exhibitionSubscription2Video;
    this.exhibitionSubscriptionTopImg = exhibitionSubscriptionTopImg;
    this.qualityImprovedLayout = qualityImprovedLayout;
    this.qualityImprovedText = qualityImprovedText;
    this.subscription2ContentLayout = subscription2ContentLayout;
    this.subscription2ContentTitle = subscription2ContentTitle;
    this.subscription2PopupBuyBtn = subscription2PopupBuyBtn;
    this.subscription2PopupClose = subscription2PopupClose;
    this.subscription2TopLayout = subscription2TopLayout;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler2 = subscriptionRecycler2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, since the inflater has no
    // container to create LayoutParams for. Prefer the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams suited to that parent without
    // adding it. The explicit addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Every failed check jumps past the return to the throw below, with id still naming the failed
    // lookup. Lookups stop at the first failure.
    missingId: {
      id = R.id.color_recovered_layout;
      LinearLayout colorRecoveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorRecoveredLayout == null) {
        break missingId;
      }

      id = R.id.color_recovered_text;
      TextView colorRecoveredText = ViewBindings.findChildViewById(rootView, id);
      if (colorRecoveredText == null) {
        break missingId;
      }

      id = R.id.contrast_improved_layout;
      LinearLayout contrastImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastImprovedLayout == null) {
        break missingId;
      }

      id = R.id.contrast_improved_text;
      TextView contrastImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (contrastImprovedText == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription2_video;
      // Assigning the generic lookup result to a VideoView inserts a cast. A different view class
      // under this id therefore throws ClassCastException here rather than breaking out.
      VideoView exhibitionSubscription2Video = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscription2Video == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_top_img;
      ImageView exhibitionSubscriptionTopImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionTopImg == null) {
        break missingId;
      }

      id = R.id.quality_improved_layout;
      LinearLayout qualityImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityImprovedLayout == null) {
        break missingId;
      }

      id = R.id.quality_improved_text;
      TextView qualityImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (qualityImprovedText == null) {
        break missingId;
      }

      id = R.id.subscription2_content_layout;
      LinearLayout subscription2ContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription2ContentLayout == null) {
        break missingId;
      }

      id = R.id.subscription2_content_title;
      TextView subscription2ContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscription2ContentTitle == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_buy_btn;
      TextView subscription2PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_close;
      ImageView subscription2PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription2_top_layout;
      RelativeLayout subscription2TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription2TopLayout == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler2;
      RecyclerView subscriptionRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The constructor stores them without
      // further checks.
      return new ExhibitionSubscriptionLayout2Binding((LinearLayout) rootView, colorRecoveredLayout,
          colorRecoveredText, contrastImprovedLayout, contrastImprovedText,
          exhibitionSubscription2Video, exhibitionSubscriptionTopImg, qualityImprovedLayout,
          qualityImprovedText, subscription2ContentLayout, subscription2ContentTitle,
          subscription2PopupBuyBtn, subscription2PopupClose, subscription2TopLayout,
          subscriptionDialogTitle, subscriptionRecycler2);
    }
    // Example: if exhibition_subscription2_video is the first absent id, the four lookups before
    // it succeeded and the ten after it never ran. The message carries that id's full
    // package:id/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
