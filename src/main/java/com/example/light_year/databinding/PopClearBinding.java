/*
 * Maps the pop_clear layout into a LinearLayout root plus three TextViews: cancel, confirm and
 * popClearText. Both inflate overloads funnel into bind, which resolves the three ids in that
 * order. The holder is built only if all three are found; otherwise bind throws with the resource
 * name of the first missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class PopClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView popClearText;

  private PopClearBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView popClearText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.popClearText = popClearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams come from a container and the root's layout_ attributes
    // are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so on a miss the break leaves id holding
      // exactly the id that failed; a missing pop_clear_text, for example, leaves id equal to
      // R.id.pop_clear_text.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pop_clear_text;
      TextView popClearText = ViewBindings.findChildViewById(rootView, id);
      if (popClearText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new PopClearBinding((LinearLayout) rootView, cancel, confirm, popClearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
