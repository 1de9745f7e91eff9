/*
 * Binds the item_history_image_adapter layout to a holder of four child views plus its
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind looks up the
 * image, the processing text, the type label and the type label's LinearLayout, in that order, and
 * stops at the first one missing. On success every field is set once and stays fixed, so callers
 * can update these views directly without searching the tree again.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemHistoryImageAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView itemHistoryImageImg;

  @NonNull
  public final TextView itemHistoryTheProcessingText;

  @NonNull
  public final TextView typeName;

  /**
   * Typed as LinearLayout, so the view with id typeNameLayout in the XML must be a LinearLayout,
   * or bind throws a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout typeNameLayout;

  private ItemHistoryImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView itemHistoryImageImg,
      @NonNull TextView itemHistoryTheProcessingText, @NonNull TextView typeName,
      @NonNull LinearLayout typeNameLayout) {
    this.rootView = rootView;
    this.itemHistoryImageImg = itemHistoryImageImg;
    this.itemHistoryTheProcessingText = itemHistoryTheProcessingText;
    this.typeName = typeName;
    this.typeNameLayout = typeNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is built without a parent and not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added at most once, by the explicit addView, rather
    // than by the inflater as well.
    View root = inflater.inflate(R.layout.item_history_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.item_history_image_img;
      RadiusImageView itemHistoryImageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryImageImg == null) {
        break missingId;
      }

      id = R.id.item_history_the_processing_text;
      TextView itemHistoryTheProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTheProcessingText == null) {
        break missingId;
      }

      id = R.id.typeName;
      // typeName and typeNameLayout are looked up separately by their own ids, so each must be
      // present on its own.
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.typeNameLayout;
      LinearLayout typeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the holder never holds a partial set.
      return new ItemHistoryImageAdapterBinding((RelativeLayout) rootView, itemHistoryImageImg,
          itemHistoryTheProcessingText, typeName, typeNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
