/*
 * Binds the views of the dialog_trial_subscription layout to typed, non-null fields so callers can
 * reach them without their own id lookups. Callers start at either inflate overload, which
 * inflates the layout and passes the root to bind. bind can also be called directly on a view
 * inflated elsewhere. bind looks up nineteen child ids in a fixed order and builds the instance
 * only when every one is found. Otherwise it throws an exception naming the first id it could not
 * find.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A view binding class for the layout file {@code dialog_trial_subscription.xml}.
 * This class provides access to the views defined in the layout file.
 */
public final class DialogTrialSubscriptionBinding implements ViewBinding {
  /**
   * Top-level view passed to bind; it is private and reachable only through getRoot, which narrows
   * the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among rootView's descendants, so it is a different view object from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout DialogBg;

  @NonNull
  public final ImageView colon1;

  @NonNull
  public final ImageView colon2;

  @NonNull
  public final ImageView colon3;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final LinearLayout content3Layout;

  @NonNull
  public final TextView content4Tv;

  @NonNull
  public final ImageView contentImg1;

  @NonNull
  public final RelativeLayout countdownLayout;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView returnTv;

  /**
   * Typed as the app's ScrollTextView; the lookup result is cast to this class, so a layout
   * element of another class at this id fails with ClassCastException.
   */
  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final ImageView subtitleImg;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the element at svgaPayBtn must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final SVGAImageView svgaPayBtn;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null before calling here.
   */
  private DialogTrialSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DialogBg, @NonNull ImageView colon1, @NonNull ImageView colon2,
      @NonNull ImageView colon3, @NonNull LinearLayout content2Layout,
      @NonNull LinearLayout content3Layout, @NonNull TextView content4Tv,
      @NonNull ImageView contentImg1, @NonNull RelativeLayout countdownLayout,
      @NonNull TextView hoursTv, @NonNull TextView millisecondTv, @NonNull TextView minutesTv,
      @NonNull TextView returnTv, @NonNull ScrollTextView scrollTv, @NonNull TextView secondsTv,
      @NonNull ImageView subtitleImg, @NonNull SVGAImageView svgaPayBtn,
      @NonNull RelativeLayout textScroll, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.DialogBg = DialogBg;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.content2Layout = content2Layout;
    this.content3Layout = content3Layout;
    this.content4Tv = content4Tv;
    this.contentImg1 = contentImg1;
    this.countdownLayout = countdownLayout;
    this.hoursTv = hoursTv;
    this.millisecondTv = millisecondTv;
    this.minutesTv = minutesTv;
    this.returnTv = returnTv;
    this.scrollTv = scrollTv;
    this.secondsTv = secondsTv;
    this.subtitleImg = subtitleImg;
    this.svgaPayBtn = svgaPayBtn;
    this.textScroll = textScroll;
    this.titleImg = titleImg;
  }

  /**
   * Returns the exact view bind received, so after inflate with attachToParent true it is the same
   * view already added to parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static DialogTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater with attach false so the root's LayoutParams are built from
   * parent, and addView attaches it only when asked; attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static DialogTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trial_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block missingId, skipping the constructor call
   * and falling through to the error path. Because id always holds the last id tried, the
   * exception names the first view that was absent.
   */
  @NonNull
  public static DialogTrialSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DialogBg;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view of the wrong class throws ClassCastException before reaching the
      // null check.
      RelativeLayout DialogBg = ViewBindings.findChildViewById(rootView, id);
      if (DialogBg == null) {
        break missingId;
      }

      id = R.id.colon1;
      ImageView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      ImageView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      ImageView colon3 = ViewBindings.findChildViewById(rootView, id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.content2Layout;
      LinearLayout content2Layout = ViewBindings.findChildViewById(rootView, id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.content3Layout;
      LinearLayout content3Layout = ViewBindings.findChildViewById(rootView, id);
      if (content3Layout == null) {
        break missingId;
      }

      id = R.id.content4Tv;
      TextView content4Tv = ViewBindings.findChildViewById(rootView, id);
      if (content4Tv == null) {
        break missingId;
      }

      id = R.id.contentImg1;
      ImageView contentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg1 == null) {
        break missingId;
      }

      id = R.id.countdownLayout;
      RelativeLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      // These layout ids use underscores (hours_tv, millisecond_tv, minutes_tv, seconds_tv) while
      // the fields are camel case, so R.id must match the layout's spelling, not the field's.
      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.millisecond_tv;
      TextView millisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.returnTv;
      TextView returnTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.subtitleImg;
      ImageView subtitleImg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImg == null) {
        break missingId;
      }

      id = R.id.svgaPayBtn;
      SVGAImageView svgaPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (svgaPayBtn == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.titleImg;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root class fails
      // here with ClassCastException after all lookups have passed.
      return new DialogTrialSubscriptionBinding((RelativeLayout) rootView, DialogBg, colon1, colon2,
          colon3, content2Layout, content3Layout, content4Tv, contentImg1, countdownLayout,
          hoursTv, millisecondTv, minutesTv, returnTv, scrollTv, secondsTv, subtitleImg, svgaPayBtn,
          textScroll, titleImg);
    }
    // getResourceName gives the full package:id/name form. If colon2 were absent, id would still
    // be R.id.colon2 and the message would end in ":id/colon2", even if later views were missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
