/*
 * Holds typed references to the views of the activity_exhibition_payment layout, so callers can
 * reach them without their own findViewById calls. A caller gets an instance in one of two ways:
 * through inflate, which builds the view tree and hands its root to bind, or through bind directly
 * on a tree that is already inflated. The private constructor is reached only from bind. bind
 * finds each required child by resource id and wraps each included sub-layout in its own binding
 * class. It then either returns a fully filled instance or throws, naming the first id it could
 * not find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ActivityExhibitionPaymentBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the inflated layout. It is returned by getRoot and also stored as
   * exhibitionPaymentMaxLayout, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for an included sub-layout rather than a plain view. The sub-layout's own children
   * are reached through this binding's fields, and the binding is built by its bind from inside
   * this class's bind.
   */
  @NonNull
  public final ExhibitionPaymentContrastLayoutBinding contrastLayout;

  @NonNull
  public final CardView cvSubscribe;

  @NonNull
  public final TextView exhibitionPaymentAdjustText;

  @NonNull
  public final TextView exhibitionPaymentBottomContentBtn;

  @NonNull
  public final LinearLayout exhibitionPaymentBottomContentText;

  @NonNull
  public final RelativeLayout exhibitionPaymentBottomLayout;

  @NonNull
  public final CardView exhibitionPaymentCardView;

  @NonNull
  public final TextView exhibitionPaymentDehazeText;

  @NonNull
  public final ImageView exhibitionPaymentEnlargeVideoImg;

  @NonNull
  public final TextView exhibitionPaymentInputText;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout exhibitionPaymentMaxLayout;

  @NonNull
  public final TextView exhibitionPaymentOperationText;

  @NonNull
  public final TextView exhibitionPaymentOutputText;

  @NonNull
  public final RadiusImageView exhibitionPaymentPath;

  @NonNull
  public final TextView exhibitionPaymentPathText;

  @NonNull
  public final TextView exhibitionPaymentResolutionText;

  @NonNull
  public final RadiusImageView exhibitionPaymentResultPath;

  @NonNull
  public final TextView exhibitionPaymentResultPathText;

  @NonNull
  public final LinearLayout exhibitionPaymentShareLayout;

  @NonNull
  public final LinearLayout exhibitionPaymentShareSave;

  @NonNull
  public final LinearLayout exhibitionPaymentShareWechat1;

  @NonNull
  public final LinearLayout exhibitionPaymentShareWechat2;

  @NonNull
  public final LinearLayout exhibitionPaymentTopPictureLayout;

  @NonNull
  public final TextView exhibitionPaymentTypeText;

  @NonNull
  public final VideoView exhibitionPaymentVideo;

  @NonNull
  public final RelativeLayout exhibitionPaymentVideoLayout;

  /**
   * Like contrastLayout and titleLayout, these are bindings built from the container view found
   * under each include id.
   */
  @NonNull
  public final ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0;

  @NonNull
  public final ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2;

  @NonNull
  public final LinearLayout pictureLayoutShow;

  @NonNull
  public final Button printingBtn;

  @NonNull
  public final LinearLayout printingLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout videoTypeText;

  /**
   * Private, so instances come only from bind, which has already ensured that every argument was
   * found. The constructor does no checks of its own and only copies references into the final
   * fields.
   */
  private ActivityExhibitionPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExhibitionPaymentContrastLayoutBinding contrastLayout,
      @NonNull CardView cvSubscribe, @NonNull TextView exhibitionPaymentAdjustText,
      @NonNull TextView exhibitionPaymentBottomContentBtn,
      @NonNull LinearLayout exhibitionPaymentBottomContentText,
      @NonNull RelativeLayout exhibitionPaymentBottomLayout,
      @NonNull CardView exhibitionPaymentCardView, @NonNull TextView exhibitionPaymentDehazeText,
      @NonNull ImageView exhibitionPaymentEnlargeVideoImg,
      @NonNull TextView exhibitionPaymentInputText,
      @NonNull RelativeLayout exhibitionPaymentMaxLayout,
      @NonNull TextView exhibitionPaymentOperationText,
      @NonNull TextView exhibitionPaymentOutputText, @NonNull RadiusImageView exhibitionPaymentPath,
      @NonNull TextView exhibitionPaymentPathText,
      @NonNull TextView exhibitionPaymentResolutionText,
      @NonNull RadiusImageView exhibitionPaymentResultPath,
      @NonNull TextView exhibitionPaymentResultPathText,
      @NonNull LinearLayout exhibitionPaymentShareLayout,
      @NonNull LinearLayout exhibitionPaymentShareSave,
      @NonNull LinearLayout exhibitionPaymentShareWechat1,
      @NonNull LinearLayout exhibitionPaymentShareWechat2,
      @NonNull LinearLayout exhibitionPaymentTopPictureLayout,
      @NonNull TextView exhibitionPaymentTypeText, @NonNull VideoView exhibitionPaymentVideo,
      @NonNull RelativeLayout exhibitionPaymentVideoLayout,
      @NonNull ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0,
      @NonNull ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2,
      @NonNull LinearLayout pictureLayoutShow, @NonNull Button printingBtn,
      @NonNull LinearLayout printingLayout, @NonNull TitleLayoutBinding titleLayout,
      @NonNull LinearLayout videoTypeText) {
    this.rootView = rootView;
    this.contrastLayout = contrastLayout;
    this.cvSubscribe = cvSubscribe;
    this.exhibitionPaymentAdjustText = exhibitionPaymentAdjustText;
    this.exhibitionPaymentBottomContentBtn = exhibitionPaymentBottomContentBtn;
    this.exhibitionPaymentBottomContentText = exhibitionPaymentBottomContentText;
    this.exhibitionPaymentBottomLayout = exhibitionPaymentBottomLayout;
    this.exhibitionPaymentCardView = exhibitionPaymentCardView;
    this.exhibitionPaymentDehazeText = exhibitionPaymentDehazeText;
    this.exhibitionPaymentEnlargeVideoImg = exhibitionPaymentEnlargeVideoImg;
    this.exhibitionPaymentInputText = exhibitionPaymentInputText;
    this.exhibitionPaymentMaxLayout = exhibitionPaymentMaxLayout;
    this.exhibitionPaymentOperationText = exhibitionPaymentOperationText;
    this.exhibitionPaymentOutputText = exhibitionPaymentOutputText;
    this.exhibitionPaymentPath = exhibitionPaymentPath;
    this.exhibitionPaymentPathText = exhibitionPaymentPathText;
    this.exhibitionPaymentResolutionText = exhibitionPaymentResolutionText;
    this.exhibitionPaymentResultPath = exhibitionPaymentResultPath;
    this.exhibitionPaymentResultPathText = exhibitionPaymentResultPathText;
    this.exhibitionPaymentShareLayout = exhibitionPaymentShareLayout;
    this.exhibitionPaymentShareSave = exhibitionPaymentShareSave;
    this.exhibitionPaymentShareWechat1 = exhibitionPaymentShareWechat1;
    this.exhibitionPaymentShareWechat2 = exhibitionPaymentShareWechat2;
    this.exhibitionPaymentTopPictureLayout = exhibitionPaymentTopPictureLayout;
    this.exhibitionPaymentTypeText = exhibitionPaymentTypeText;
    this.exhibitionPaymentVideo = exhibitionPaymentVideo;
    this.exhibitionPaymentVideoLayout = exhibitionPaymentVideoLayout;
    this.exhibitionSubscriptionLayout0 = exhibitionSubscriptionLayout0;
    this.exhibitionSubscriptionLayout2 = exhibitionSubscriptionLayout2;
    this.pictureLayoutShow = pictureLayoutShow;
    this.printingBtn = printingBtn;
    this.printingLayout = printingLayout;
    this.titleLayout = titleLayout;
    this.videoTypeText = videoTypeText;
  }

  /**
   * Returns the outermost view of the bound tree, the one a caller attaches or shows as content;
   * it is the same object as exhibitionPaymentMaxLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters on the root that depend on a
   * parent are therefore not resolved against one.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that the root's layout parameters can be generated
   * for that parent type; attaching is done separately. When attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. Inflating with attachment would return the parent instead
    // of the layout's root, and bind would then search under the wrong view and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_exhibition_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order. A view that is absent breaks out
   * of the labeled block with id still holding its id. A view of the wrong class fails instead at
   * its assignment with a ClassCastException, because findChildViewById returns its generic type.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was missing.
    int id;
    // Labeled block: each break skips past the return to the error code after the block. The block
    // ends in a return, so control leaves it normally only on success.
    missingId: {
      // Included layouts are fetched as a plain View by their include id and only then wrapped. A
      // missing container breaks out here, while any exception from the nested bind passes
      // straight out of this method without reaching the missing-id message below.
      id = R.id.contrast_layout;
      View contrastLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastLayout == null) {
        break missingId;
      }
      ExhibitionPaymentContrastLayoutBinding binding_contrastLayout = ExhibitionPaymentContrastLayoutBinding.bind(contrastLayout);

      // Each plain view follows the same three steps: set id, look it up, break if it is absent.
      // The order of these blocks decides which id is reported when several are missing; for
      // example, if both cvSubscribe and printingBtn were absent, only cvSubscribe would be named.
      id = R.id.cvSubscribe;
      CardView cvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscribe == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_adjust_text;
      TextView exhibitionPaymentAdjustText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentAdjustText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_btn;
      TextView exhibitionPaymentBottomContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomContentBtn == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_text;
      LinearLayout exhibitionPaymentBottomContentText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomContentText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_layout;
      RelativeLayout exhibitionPaymentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_cardView;
      CardView exhibitionPaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentCardView == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_dehaze_text;
      TextView exhibitionPaymentDehazeText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentDehazeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_enlarge_video_img;
      ImageView exhibitionPaymentEnlargeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentEnlargeVideoImg == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_input_text;
      TextView exhibitionPaymentInputText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentInputText == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field, so it cannot be
      // missing. The cast throws a ClassCastException if rootView is not a RelativeLayout, the
      // same condition the final constructor call depends on.
      RelativeLayout exhibitionPaymentMaxLayout = (RelativeLayout) rootView;

      id = R.id.exhibition_payment_operation_text;
      TextView exhibitionPaymentOperationText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentOperationText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_output_text;
      TextView exhibitionPaymentOutputText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentOutputText == null) {
        break missingId;
      }

      // RadiusImageView is matched by id only. If the element with this id is some other view
      // class, the assignment throws rather than breaking.
      id = R.id.exhibition_payment_path;
      RadiusImageView exhibitionPaymentPath = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path_text;
      TextView exhibitionPaymentPathText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resolution_text;
      TextView exhibitionPaymentResolutionText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResolutionText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath;
      RadiusImageView exhibitionPaymentResultPath = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResultPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath_text;
      TextView exhibitionPaymentResultPathText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResultPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_layout;
      LinearLayout exhibitionPaymentShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_save;
      LinearLayout exhibitionPaymentShareSave = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareSave == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_wechat1;
      LinearLayout exhibitionPaymentShareWechat1 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareWechat1 == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_wechat2;
      LinearLayout exhibitionPaymentShareWechat2 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareWechat2 == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_top_picture_layout;
      LinearLayout exhibitionPaymentTopPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentTopPictureLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_type_text;
      TextView exhibitionPaymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentTypeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video;
      VideoView exhibitionPaymentVideo = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentVideo == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video_layout;
      RelativeLayout exhibitionPaymentVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentVideoLayout == null) {
        break missingId;
      }

      // Same include pattern as contrast_layout: find the container, then let
      // ExhibitionSubscriptionLayout0Binding bind its contents.
      id = R.id.exhibition_subscription_layout0;
      View exhibitionSubscriptionLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout0 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout0Binding binding_exhibitionSubscriptionLayout0 = ExhibitionSubscriptionLayout0Binding.bind(exhibitionSubscriptionLayout0);

      // Second included subscription layout, handled exactly like layout0; the two are
      // independent, and either can be the first reported missing id.
      id = R.id.exhibition_subscription_layout2;
      View exhibitionSubscriptionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout2 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout2Binding binding_exhibitionSubscriptionLayout2 = ExhibitionSubscriptionLayout2Binding.bind(exhibitionSubscriptionLayout2);

      id = R.id.picture_layout_show;
      LinearLayout pictureLayoutShow = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayoutShow == null) {
        break missingId;
      }

      id = R.id.printingBtn;
      Button printingBtn = ViewBindings.findChildViewById(rootView, id);
      if (printingBtn == null) {
        break missingId;
      }

      id = R.id.printingLayout;
      LinearLayout printingLayout = ViewBindings.findChildViewById(rootView, id);
      if (printingLayout == null) {
        break missingId;
      }

      // The shared title include is wrapped in TitleLayoutBinding, the same type the
      // invitation-code screen uses for its title.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.video_type_text;
      LinearLayout videoTypeText = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeText == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded, so every constructor argument is non-null,
      // matching the @NonNull fields. rootView is cast again for the root field, giving the same
      // object as exhibitionPaymentMaxLayout.
      return new ActivityExhibitionPaymentBinding((RelativeLayout) rootView, binding_contrastLayout,
          cvSubscribe, exhibitionPaymentAdjustText, exhibitionPaymentBottomContentBtn,
          exhibitionPaymentBottomContentText, exhibitionPaymentBottomLayout,
          exhibitionPaymentCardView, exhibitionPaymentDehazeText, exhibitionPaymentEnlargeVideoImg,
          exhibitionPaymentInputText, exhibitionPaymentMaxLayout, exhibitionPaymentOperationText,
          exhibitionPaymentOutputText, exhibitionPaymentPath, exhibitionPaymentPathText,
          exhibitionPaymentResolutionText, exhibitionPaymentResultPath,
          exhibitionPaymentResultPathText, exhibitionPaymentShareLayout, exhibitionPaymentShareSave,
          exhibitionPaymentShareWechat1, exhibitionPaymentShareWechat2,
          exhibitionPaymentTopPictureLayout, exhibitionPaymentTypeText, exhibitionPaymentVideo,
          exhibitionPaymentVideoLayout, binding_exhibitionSubscriptionLayout0,
          binding_exhibitionSubscriptionLayout2, pictureLayoutShow, printingBtn, printingLayout,
          binding_titleLayout, videoTypeText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example com.example.light_year:id/printingBtn for printingBtn, so the message points at the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
