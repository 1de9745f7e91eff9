/*
 * Binds the item_subscription_after layout, a LinearLayout root holding an image and a text view,
 * to typed fields. Both inflate overloads create the tree and pass it to bind. bind looks up the
 * image first, then the text, and throws on the first id it cannot find. The single-argument
 * inflate uses no parent and leaves attaching to the caller.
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

public final class ItemSubscriptionAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSubscriptionAfterImg;

  @NonNull
  public final TextView itemSubscriptionAfterText;

  private ItemSubscriptionAfterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSubscriptionAfterImg,
      @NonNull TextView itemSubscriptionAfterText) {
    this.rootView = rootView;
    this.itemSubscriptionAfterImg = itemSubscriptionAfterImg;
    this.itemSubscriptionAfterText = itemSubscriptionAfterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below attaches the view and
    // dereferences the parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionAfterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block can report exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.item_subscription_after_img;
      ImageView itemSubscriptionAfterImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionAfterImg == null) {
        break missingId;
      }

      id = R.id.item_subscription_after_text;
      TextView itemSubscriptionAfterText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionAfterText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the tree passed to bind.
      return new ItemSubscriptionAfterBinding((LinearLayout) rootView, itemSubscriptionAfterImg,
          itemSubscriptionAfterText);
    }
    // For example, if only item_subscription_after_text is absent, id is
    // R.id.item_subscription_after_text and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
