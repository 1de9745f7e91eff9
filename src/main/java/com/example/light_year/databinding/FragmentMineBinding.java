/*
 * Wraps the inflated fragment_mine layout, whose root is a RelativeLayout, and exposes each of its
 * required child views as a final public field so callers reach them without repeated lookups.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up every child id in a fixed order, stops at the
 * first one it cannot find and throws, and otherwise hands all the views to the private
 * constructor. Once built, the object only holds references and none of its fields change.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.example.light_year.view.widget.ArcBackgroundView;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Instances come only from bind, so every field is non-null once an instance is returned; the
 * views stay owned by the view hierarchy, and the binding just keeps references to them.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is kept apart from the public rootView field, which bind
   * fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ArcBackgroundView arcView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView functionShowTopText;

  @NonNull
  public final CardView gridPagerLayout;

  @NonNull
  public final RelativeLayout invitationLayout;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView mHourTv;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final LinearLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCouponLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final LinearLayout mineInvitationLayout;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout mineOrderLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineReceivingAddressLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  @NonNull
  public final ImageView mineSetImg;

  @NonNull
  public final TextView mineSignOutLayout;

  @NonNull
  public final LinearLayout mineSwitchLayout;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final RelativeLayout myVipLayout;

  @NonNull
  public final TextView openMember;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final TextView receiveTitle;

  /**
   * Same RelativeLayout object as rootView_, filled from a cast of the root in bind rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView secondsTv;

  /**
   * Typed as the platform Switch; bind assigns the found view to this type, so a different widget
   * class under switchBtn fails with ClassCastException.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView userId;

  /**
   * Private so that bind is the only path to an instance, which guarantees every argument was
   * found and non-null; it stores each reference and does nothing else.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView_,
      @NonNull ArcBackgroundView arcView, @NonNull ImageView clearImg, @NonNull TextView colon1,
      @NonNull TextView colon2, @NonNull TextView colon3, @NonNull TextView dayTv,
      @NonNull TextView functionShowTopText, @NonNull CardView gridPagerLayout,
      @NonNull RelativeLayout invitationLayout, @NonNull TextView invitationText,
      @NonNull CircularImageView ivAvatar, @NonNull LinearLayout llLogin, @NonNull TextView mHourTv,
      @NonNull LinearLayout mineAboutusLayout, @NonNull LinearLayout mineClearLayout,
      @NonNull LinearLayout mineCouponLayout, @NonNull LinearLayout mineCustomerServiceLayout,
      @NonNull LinearLayout mineInvitationLayout, @NonNull LinearLayout mineOpinionLayout,
      @NonNull LinearLayout mineOrderLayout, @NonNull LinearLayout minePraiseLayout,
      @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineReceivingAddressLayout,
      @NonNull LinearLayout mineServiceAgreementLayout, @NonNull ImageView mineSetImg,
      @NonNull TextView mineSignOutLayout, @NonNull LinearLayout mineSwitchLayout,
      @NonNull TextView minutesTv, @NonNull RelativeLayout myVipLayout,
      @NonNull TextView openMember, @NonNull TextView receiveBtn,
      @NonNull RelativeLayout receiveLayout, @NonNull TextView receiveTitle,
      @NonNull RelativeLayout rootView, @NonNull TextView secondsTv, @NonNull Switch switchBtn,
      @NonNull TextView tvVipTime, @NonNull TextView userId) {
    this.rootView_ = rootView_;
    this.arcView = arcView;
    this.clearImg = clearImg;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.dayTv = dayTv;
    this.functionShowTopText = functionShowTopText;
    this.gridPagerLayout = gridPagerLayout;
    this.invitationLayout = invitationLayout;
    this.invitationText = invitationText;
    this.ivAvatar = ivAvatar;
    this.llLogin = llLogin;
    this.mHourTv = mHourTv;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineClearLayout = mineClearLayout;
    this.mineCouponLayout = mineCouponLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineInvitationLayout = mineInvitationLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.mineOrderLayout = mineOrderLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineReceivingAddressLayout = mineReceivingAddressLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSetImg = mineSetImg;
    this.mineSignOutLayout = mineSignOutLayout;
    this.mineSwitchLayout = mineSwitchLayout;
    this.minutesTv = minutesTv;
    this.myVipLayout = myVipLayout;
    this.openMember = openMember;
    this.receiveBtn = receiveBtn;
    this.receiveLayout = receiveLayout;
    this.receiveTitle = receiveTitle;
    this.rootView = rootView;
    this.secondsTv = secondsTv;
    this.switchBtn = switchBtn;
    this.tvVipTime = tvVipTime;
    this.userId = userId;
  }

  /**
   * Returns the root stored at construction; because of the cast in bind, this is the view that
   * was originally given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root; a null parent with false is accepted.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root rather than the
    // parent, which bind needs; a non-null parent still supplies matching layout params to the
    // root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as inflating with attach set while
      // keeping the returned view equal to the root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that must be the root of fragment_mine: a root that is not a RelativeLayout
   * fails with ClassCastException at the cast, and a root missing any required child fails with
   * NullPointerException naming that child.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is updated before each lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block used as a single exit for every failed lookup: each break skips the remaining
    // lookups and the return, landing on the throw below.
    missingId: {
      id = R.id.arcView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant carries the id; the result is cast to the type of the local
      // variable it is assigned to.
      ArcBackgroundView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one in the
      // sequence is reported. For example, if both clear_img and day_tv are missing, the break
      // happens here with id set to clear_img and day_tv is never searched.
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = ViewBindings.findChildViewById(rootView, id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.function_show_top_text;
      TextView functionShowTopText = ViewBindings.findChildViewById(rootView, id);
      if (functionShowTopText == null) {
        break missingId;
      }

      id = R.id.gridPagerLayout;
      CardView gridPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridPagerLayout == null) {
        break missingId;
      }

      id = R.id.invitationLayout;
      RelativeLayout invitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationLayout == null) {
        break missingId;
      }

      id = R.id.invitationText;
      TextView invitationText = ViewBindings.findChildViewById(rootView, id);
      if (invitationText == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The avatar's type comes from the imported shapeimageview library, so the layout must use
      // that class for this id or the assignment fails.
      CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mHour_tv;
      TextView mHourTv = ViewBindings.findChildViewById(rootView, id);
      if (mHourTv == null) {
        break missingId;
      }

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

      id = R.id.mine_coupon_layout;
      LinearLayout mineCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_invitation_layout;
      LinearLayout mineInvitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineInvitationLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_order_layout;
      LinearLayout mineOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderLayout == null) {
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

      id = R.id.mine_receiving_address_layout;
      LinearLayout mineReceivingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineReceivingAddressLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mineSetImg;
      ImageView mineSetImg = ViewBindings.findChildViewById(rootView, id);
      if (mineSetImg == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      TextView mineSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      id = R.id.mine_switch_layout;
      LinearLayout mineSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSwitchLayout == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.myVipLayout;
      RelativeLayout myVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (myVipLayout == null) {
        break missingId;
      }

      id = R.id.openMember;
      TextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.receiveBtn;
      TextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.receiveLayout;
      RelativeLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receiveTitle;
      TextView receiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the descendant search never matches rootView
      // itself; the cast comes before the seconds_tv lookup and does not change id.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView2 and the cast root
      // are the same object, so the root is passed twice, once as rootView_ and once as rootView.
      return new FragmentMineBinding((RelativeLayout) rootView, arcView, clearImg, colon1, colon2,
          colon3, dayTv, functionShowTopText, gridPagerLayout, invitationLayout, invitationText,
          ivAvatar, llLogin, mHourTv, mineAboutusLayout, mineClearLayout, mineCouponLayout,
          mineCustomerServiceLayout, mineInvitationLayout, mineOpinionLayout, mineOrderLayout,
          minePraiseLayout, minePrivacyPolicyLayout, mineReceivingAddressLayout,
          mineServiceAgreementLayout, mineSetImg, mineSignOutLayout, mineSwitchLayout, minutesTv,
          myVipLayout, openMember, receiveBtn, receiveLayout, receiveTitle, rootView2, secondsTv,
          switchBtn, tvVipTime, userId);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/clear_img in the case above; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, so
    // nothing is returned and no partly filled binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
