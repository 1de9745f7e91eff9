/*
 * Builds the "mine" tab, which shows the user's ID, repair-card count and membership status, and
 * handles taps that open other screens, popups and dialogs. A network query decides whether a
 * give-member offer panel appears. Its stored times feed either a live countdown or a static day
 * count. The countdown is shared state: dateDiff fills the mDay/mHour/mMin/mSecond fields, a
 * background ticker posts one message per second to timeHandler, and each message runs computeTime
 * and redraws the four labels. The fragment listens on the default EventBus from initView until
 * onDestroy and refetches the offer when an AppEvent with code 107 arrives.
 */
package com.example.light_year.view.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.persenter.me.MinePersenter;
import com.example.light_year.utils.CacheDataManager;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.TimeUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.FillInInvitationCodeActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.ZQWebViewActivity;
import com.example.light_year.view.home.activity.AnimationIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.mine.activity.ZQAboutActivity;
import com.example.light_year.view.mine.activity.ZQOpinionActivity;
import com.example.light_year.view.mine.activity.ZQSetUpActivity;
import com.example.light_year.view.shoppingmall.ShoppingAddressListActivity;
import com.example.light_year.view.shoppingmall.ShoppingCouponActivity;
import com.example.light_year.view.shoppingmall.ShoppingOrderActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.ProcessActiveDialog;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQMineFragment extends BaseFragment {
    /**
     * Holds the clear-cache dialog built by initCache so its button listeners, which are created
     * before the dialog, can dismiss it when clicked.
     */
    private Dialog dialog;

    private TextView userId;
    private TextView openMember;
    private TextView tvVipTime;

    /**
     * Reassigned at the start of every OnClick call and read only by the coupon, order and address
     * branches.
     */
    private boolean login;

    /**
     * Requested together in showPopup when the write permission is missing, with request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {//请求获取读权限和写权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Its checked state is persisted under the "isChecked" preference key.
     */
    @BindView(R.id.switchBtn)
    Switch switchBtn;
    @BindView(R.id.mine_sign_out_layout)
    TextView signOutLayout;
    private CircularImageView ivAvatar;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    private TextView invitationText;
    @BindView(R.id.mine_invitation_layout)
    LinearLayout fillInInvitationLayout;
    @BindView(R.id.invitationLayout)
    RelativeLayout invitationLayout;

    /**
     * Shown only when getUserGiveInfo sees every condition of an open offer; every other response,
     * and any error, hides it.
     */
    @BindView(R.id.receiveLayout)
    RelativeLayout receiveLayout;
    @BindView(R.id.receiveTitle)
    TextView receiveTitle;
    @BindView(R.id.receiveBtn)
    TextView receiveBtn;
    /**
     * Besides being a label, this field is the liveness signal: the handler and the ticker loop
     * both stop using views once it is null.
     */
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.mHour_tv)
    TextView hoursTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.seconds_tv)
    TextView secondsTv;
    private String headimgurl;
    private String nickname;
    /**
     * Countdown state, written by both dateDiff overloads and decremented one second at a time by
     * computeTime on each handler tick.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;
    private int minPriceCount;
    private static final String TAG = "ZQMineFragment";
    /**
     * Set by computeTime when the countdown passes zero, cleared by dateDiff(String) before
     * starting a ticker, and polled by the ticker thread to stop.
     */
    private boolean isEndCountdown;
    /**
     * The current ticker; each thread compares itself with this field so that starting a new
     * ticker makes the old one exit.
     */
    private volatile Thread tickerThread;

    /**
     * A message with what 1 is one tick: first the countdown is advanced, then the labels are
     * redrawn, so the first visible value is already one second below the value dateDiff set.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The ticker thread outlives the view; a tick after onDestroyView (views unbound) is dropped.
            if (msg.what == 1 && dayTv != null) {
                computeTime();

                // Pads each value to at least two digits, e.g. 5 becomes "05", while 123 days
                // stays "123".
                DecimalFormat df = new DecimalFormat("00");
                dayTv.setText(df.format(mDay));
                hoursTv.setText(df.format(mHour));
                minutesTv.setText(df.format(mMin));
                secondsTv.setText(df.format(mSecond));
            }
        }
    };

    /**
     * Decrements with borrows across units, e.g. 1d 00:00:00 becomes 0d 23:59:59, and 0d 00:01:00
     * becomes 0d 00:00:59.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    // Borrowing past zero days means the countdown is over, so all fields are
                    // clamped to zero and the flag that stops the ticker is set; a later tick
                    // repeats this same branch and shows zeros again.
                    if (mDay < 0) {
                        isEndCountdown = true;
                        mDay = 0;
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        // 倒计时结束

                        String nowTime = TimeUtil.stampToDate(System.currentTimeMillis());
                        // Reads "giveTime" from preferences, as stored by getUserGiveInfo, so the
                        // button colour can be recomputed at the end of the countdown without a
                        // new request.
                        if (TimeUtil.beforeTime(nowTime, RXSPTool.getString(mContext, "giveTime"))) {
                            receiveBtn.setTextColor(mContext.getResources().getColor(R.color.mine_receive_btn_text_color));
                        } else {
                            receiveBtn.setTextColor(mContext.getResources().getColor(R.color.mine_receive_btn_text_color_20));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initView(View view) {
        // These views are looked up by hand while the others come from @BindView, so all are ready
        // before the user info and offer are drawn below.
        ivAvatar = view.findViewById(R.id.ivAvatar);
        userId = view.findViewById(R.id.userId);
        openMember = view.findViewById(R.id.openMember);
        tvVipTime = view.findViewById(R.id.tvVipTime);
        invitationText = view.findViewById(R.id.invitationText);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Labels are drawn from PSUserManager at once, and the offer request runs asynchronously,
        // filling receiveLayout when it answers.
        refreshUserInfo();
        getUserGiveInfo();

        // Both invitation entries follow one flag, so they are always shown or hidden together.
        if (AdManager.isShowInvitation) {
            invitationLayout.setVisibility(View.VISIBLE);
            fillInInvitationLayout.setVisibility(View.VISIBLE);
        } else {
            invitationLayout.setVisibility(View.GONE);
            fillInInvitationLayout.setVisibility(View.GONE);
        }
        // The saved state is restored before the listener is attached, so restoring it does not
        // write the preference again or report a tracker event.
        switchBtn.setChecked(RXSPTool.getBoolean(mContext, "isChecked"));
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                RXSPTool.putBoolean(mContext, "isChecked", isChecked);
            }
        });
    }

    /**
     * Subscribes to Object and so receives every event posted to the default bus on the main
     * thread, but only AppEvent code 107 causes a refetch of the offer; other codes, such as 102
     * posted by initCache, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof AppEvent) {
            if (((AppEvent) event).getCode() == 107) {
                getUserGiveInfo();
            }
        }
    }


    /**
     * Records a "personal_click" event whose page comes from funType before navigating, so every
     * route below is tracked the same way.
     */
    private void startActivity(int funType, int itemType) {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("page", HuoShanEvent.getMyPageByType(funType));
        HuoShanEvent.sendEvent("personal_click", defaultParams);

        // funType picks the target screen: 20 opens photo selection, 30 opens the animation
        // introduction, and every other value opens the function introduction, all with itemType
        // passed through.
        if (funType == 20) {
            ZQPhotoSelectActivity.getClassIntent(mActivity, funType, itemType, 3, true, false, 1);
        } else if (funType == 30) {
            AnimationIntroductionActivity.getClassIntent(mActivity, funType, itemType, 1);
        } else {
            FunctionIntroductionActivity.getClassIntent(mActivity, funType, itemType, 1);
        }
    }

    private void gotoSelectPhoto(int funType) {
        gotoSelectPhoto(funType, -1);
    }

    /**
     * AdManager.isNeedShowAD decides whether a ProcessActiveDialog must come first; either way
     * startActivity is reached with the same funType and itemType, immediately or from the
     * dialog's listener.
     */
    private void gotoSelectPhoto(int funType, final int itemType) {
        if (AdManager.isNeedShowAD(mContext, 3, funType)) {
            showProcessActiveDialog(funType, itemType);
        } else {
            startActivity(funType, itemType);
        }
    }

    /**
     * The dialog cannot be closed by touching outside and is destroyed on dismiss, so navigation
     * happens only through its listener callback.
     */
    private void showProcessActiveDialog(int funType, int itemType) {
        ProcessActiveDialog processActiveDialog = new ProcessActiveDialog(mActivity, funType);
        processActiveDialog.setDialogListener(() -> startActivity(funType, itemType));
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(processActiveDialog)
                .show();
    }

    /**
     * Rebuilds the repair-card count, ID, VIP label and membership button from PSUserManager;
     * called from initView, onResume and after a successful claim.
     */
    public void refreshUserInfo() {
        // 显示修复卡张数
        int repairNum = PSUserManager.getRepairNum(mContext);
        invitationText.setText(String.format(getString(R.string.修复卡), repairNum));

        // 显示用户ID
        try {
            // If reading the numeric login ID throws, the "loginId" preference string is shown
            // instead.
            int loginId = PSUserManager.getLoginId(mContext);
            userId.setText("ID:" + loginId);
        } catch (Exception e) {
            String loginId = RXSPTool.getString(mContext, "loginId");
            userId.setText("ID:" + loginId);
        }

        // 显示会员状态
        if (PSUserManager.isVIP(mContext)) {
            // 是会员，获取 时间
            String vipEndTime = PSUserManager.getVipEndTime(mContext);
            // A null or empty end time leaves tvVipTime with whatever text it had, while the
            // button below still switches to the renewal label.
            if (vipEndTime != null && vipEndTime.length() > 0) {
                // Keeps only the date part, e.g. "2031-01-01 08:00:00" becomes "2031-01-01", which
                // is after 2030-10-10 and so shows the R.string.终身会员 label.
                vipEndTime = vipEndTime.substring(0, 10);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date vipEndTimeDate = format.parse(vipEndTime);
                    Date date2030 = format.parse("2030-10-10");
                    // 到期日晚于2030-10-10视为终身会员
                    boolean y = date2030.before(vipEndTimeDate);
                    if (y) {
                        // refer to 时间显示框
                        tvVipTime.setText(R.string.终身会员);
                    } else {
                        // refer to 时间显示框
                        tvVipTime.setText("有效期：" + vipEndTime);
                    }
                } catch (ParseException e) {
                    // On a parse failure the validity label is left unchanged.
                    e.printStackTrace();
                }
            }
            // refer to 状态按钮
            openMember.setText(R.string.会员续费);
        } else {
            // 不是时空光年会员
            tvVipTime.setText(R.string.你还不是时空光年的会员);
            // refer to 状态按钮
            openMember.setText(R.string.开通会员);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this fragment once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the labels each time the fragment comes back to the front, so login or
        // membership changes made on other screens appear.
        refreshUserInfo();
    }

    @OnClick({R.id.mine_customer_service_layout, R.id.mineMoveLayout,
            R.id.mineSetImg, R.id.mineOlderYoungerLayout,
            R.id.mine_order_layout, R.id.mineRepairAiLayout,
            R.id.openMember, R.id.mineRepairLayout,
            R.id.mine_coupon_layout, R.id.mine_clear_layout,
            R.id.mine_praise_layout, R.id.mine_aboutus_layout,
            R.id.mine_opinion_layout, R.id.invitationLayout,
            R.id.mine_receiving_address_layout, R.id.mineCartoonLayout,
            R.id.mine_serviceAgreement_layout, R.id.mine_sign_out_layout,
            R.id.mine_PrivacyPolicy_layout, R.id.receiveBtn,
            R.id.mine_invitation_layout})
    public void OnClick(View view) {
        // Refreshed on every tap so the login-gated branches below use the current state.
        login = PSUserManager.isLogin(getContext());
        switch (view.getId()) {
            case R.id.mineRepairAiLayout:
            case R.id.mineRepairLayout:
                gotoSelectPhoto(13);
                break;
            case R.id.mineOlderYoungerLayout:
                startActivity(29, 0);
                break;
            case R.id.mineCartoonLayout:
                gotoSelectPhoto(30);
                break;
            case R.id.mineMoveLayout:
                gotoSelectPhoto(23);
                break;
            case R.id.mineSetImg:
                ZQSetUpActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.openMember:
                // The label set by refreshUserInfo decides the argument: the R.string.开通会员 text
                // means a non-member and passes "2020", any other label passes "2021".
                if (openMember.getText().toString().equals(getString(R.string.开通会员))) {
                    SubscriptionActivity.getClassIntent(mActivity, "2020");
                } else {
                    SubscriptionActivity.getClassIntent(mActivity, "2021");
                }
                break;
            case R.id.mine_coupon_layout://优惠券
                // Without a login these entries show the login prompt and open the login screen
                // instead of the target.
                if (login) {
                    ShoppingCouponActivity.getClassIntent(getLifecycleActivity());
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_order_layout://订单管理
                if (login) {
                    ShoppingOrderActivity.getClassIntent(getLifecycleActivity());
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_receiving_address_layout://收货地址管理
                if (login) {
                    ShoppingAddressListActivity.getClassIntent(getLifecycleActivity());
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_clear_layout://清理缓存
                initCache();
                break;
            case R.id.mine_praise_layout://好评鼓励
                goRate();
                break;
            case R.id.mine_aboutus_layout://关于我们
                ZQAboutActivity.getIntent(mActivity);
                break;
            case R.id.mine_opinion_layout://意见反馈
                ZQOpinionActivity.getIntent(mActivity);
                break;
            case R.id.mine_customer_service_layout://客服
                showPopup();
                break;
            case R.id.mine_sign_out_layout://退出登录
                showSignOutDialog();
                break;
            case R.id.mine_serviceAgreement_layout://服务协议
                ZQWebViewActivity.getClassIntent(mContext, "http://terms.example/policy/userPolicy.html", "用户协议");
                break;
            case R.id.mine_PrivacyPolicy_layout://隐私政策
                ZQWebViewActivity.getClassIntent(mContext, "http://privacy.example/", "隐私政策");
                break;
            case R.id.invitationLayout:
                ParameterEvent.getEventParameter("Me_Recommend_Activites");
                // These two invitation entries call PSUserManager.isLogin directly instead of
                // using the login field, with the same fallback to the login screen.
                if (PSUserManager.isLogin(mContext)) {
                    InvitationActivity.getIntentClass(mContext);
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_invitation_layout:
                if (PSUserManager.isLogin(mContext)) {
                    FillInInvitationCodeActivity.getIntentClass(mContext);
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.receiveBtn:
                // Repeats the same two time checks that getUserGiveInfo used, but on the
                // preference copies, so the outcome follows the current time rather than the
                // moment the offer loaded.
                String equityEndTime = RXSPTool.getString(mContext, "equityEndTime");
                String giveTime = RXSPTool.getString(mContext, "giveTime");
                String nowTime = TimeUtil.stampToDate(System.currentTimeMillis());

                if (TimeUtil.beforeTime(nowTime, equityEndTime)) {
                    // 可以领取
                    if (TimeUtil.beforeTime(nowTime, giveTime)) {
                        // 可以领取
                        getReceiveGiveMember();
                    } else {
                        // A result event with status 1 is sent for each refusal here and for each
                        // failed claim, tagged with the offer title shown.
                        HuoShanEvent.sendME_GETVIP_RESULT(mContext, 1, receiveTitle.getText().toString());
                        Toast.makeText(mContext, R.string.倒计时结束后领取, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    HuoShanEvent.sendME_GETVIP_RESULT(mContext, 1, receiveTitle.getText().toString());
                    // 截止
                    Toast.makeText(mContext, R.string.套餐内会员结束后领取, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a JSON body from the equipment info map and asks the home API for give-member info;
     * the response decides whether the offer panel shows and how its button and countdown look.
     */
    public void getUserGiveInfo() {
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getGiveMemberInfo");
        // Without equipment info no request is made and the panel keeps its current visibility.
        if (equipmentInfo == null) {
            return;
        }
        final String sendData = GsonUtils.toJson(equipmentInfo.getHashMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), sendData);

        NetUtil.getHomeApi()
                .getGiveMemberInfo(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // The panel is shown only when the code is 200, the result is present,
                    // receiveStatus is 0 and the giveEndTime check against now passes; each failed
                    // condition hides it.
                    if (bean.code == 200) {
                        //成功
                        if (bean.result != null) {
                            if (bean.result.receiveStatus == 0) {
                                String nowTime = TimeUtil.stampToDate(System.currentTimeMillis());
                                if (TimeUtil.beforeTime(bean.result.giveEndTime, nowTime)) {
                                    // 显示领取选项框
                                    receiveLayout.setVisibility(View.VISIBLE);
                                    HuoShanEvent.sendME_GETVIP_SHOW(mContext);
                                    receiveTitle.setText(bean.result.giveName);
                                    // 存储时间
                                    RXSPTool.putString(MyApp.getContext(), "equityEndTime", bean.result.equityEndTime);
                                    RXSPTool.putString(MyApp.getContext(), "giveEndTime", bean.result.giveEndTime);
                                    RXSPTool.putString(MyApp.getContext(), "giveTime", bean.result.giveTime);

                                    // Three cases follow. Past equityEndTime and giveTime, the
                                    // button gets the normal colour. Past equityEndTime but not
                                    // giveTime, the button is dimmed and a live countdown to
                                    // giveTime starts. Before equityEndTime, the button is dimmed
                                    // and giveDiffNum days are shown without ticking.
                                    if (TimeUtil.beforeTime(nowTime, bean.result.equityEndTime)) {
                                        // 领取界面可以显示
                                        if (TimeUtil.beforeTime(nowTime, bean.result.giveTime)) {
                                            // 可以显示时间 变正常颜色
                                            receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color));
                                        } else {
                                            // 不可以显示时间  变灰色

                                            receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                            // 还可以显示
                                            dateDiff(bean.result.giveTime);
                                        }
                                    } else {
                                        // 专享活动已经结束
                                        dateDiff(bean.result.giveDiffNum);
                                        receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                    }
                                } else {
                                    // 隐藏领取选项框
                                    receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                    receiveLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // A receiveStatus other than 0 hides the panel.
                                receiveLayout.setVisibility(View.GONE);
                            }
                        } else {
                            receiveLayout.setVisibility(View.GONE);
                        }
                    } else {
                        receiveLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // A network or parsing error hides the panel and logs the message.
                    receiveLayout.setVisibility(View.GONE);
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Claims the offered membership; on success it saves the new VIP state, redraws the labels and
     * hides the offer, and on any failure it keeps the panel and reports status 1.
     */
    private void getReceiveGiveMember() {
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(mContext, "getReceiveGiveMember");
        if (equipmentInfo == null) {
            return;
        }
        // The loading dialog is shown only after the null check, so an early return never leaves
        // it open; both result callbacks dismiss it.
        LoadingDialog.getInstance().show(mContext, "会员领取中请稍等");
        final String sendData = GsonUtils.toJson(equipmentInfo.getHashMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), sendData);
        NetUtil.getHomeApi()
                .getReceiveGiveMember(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // Dismissed before the code is inspected, so it closes whether the claim
                    // succeeds or not.
                    LoadingDialog.getInstance().dismiss();
                    if (bean.code == 200) {

                        LoginBean.ResultBean result = bean.result;
                        // "endTime" is only overwritten when vip is "1". Labels are then refreshed
                        // by refreshUserInfo and the offer is hidden.
                        RXSPTool.putString(mContext, "vip", result.vip);
                        if (result.vip.equals("1")) {
                            RXSPTool.putString(mContext, "endTime", result.deadTime);
                        }
                        // Runs after the preference writes so the labels are drawn from the
                        // membership just granted.
                        refreshUserInfo();
                        receiveLayout.setVisibility(View.GONE);
                        HuoShanEvent.sendME_GETVIP_RESULT(mContext,0, receiveTitle.getText().toString());
                        Toast.makeText(mContext, R.string.未来权益会员领取成功, Toast.LENGTH_SHORT).show();
                    } else {
                        HuoShanEvent.sendME_GETVIP_RESULT(mContext,1, receiveTitle.getText().toString());
                        Toast.makeText(mContext, R.string.未来权益会员领取失败请重试, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    HuoShanEvent.sendME_GETVIP_RESULT(mContext,1, receiveTitle.getText().toString());
                    LoadingDialog.getInstance().dismiss();
                    Toast.makeText(mContext, R.string.未来权益会员领取失败请重试, Toast.LENGTH_SHORT).show();
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Sets the countdown to the time left until endTime and starts a ticker; endTime must match
     * "yyyy-MM-dd HH:mm:ss", otherwise the exception is printed, the fields keep their values and
     * no ticker starts.
     */
    public void dateDiff(String endTime) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;

        //  获得当前系统时间
        String formatDate = sd.format(new Date(System.currentTimeMillis()));

        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endTime).getTime() - sd.parse(formatDate).getTime();
            // E.g. a difference of 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour,
            // 61,000 ms gives 1 minute and 1,000 ms gives 1 second.
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns;// 计算差多少秒
            long sss = diff % nd % nh % nm % ns;
            // 计算差多少毫秒

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;

            // Every call replaces any running ticker with a new one-second ticker thread.
            isEndCountdown = false;
            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a whole-day count with one message and no ticker; because the handler runs computeTime
     * first, day 3 is drawn as 02 23 59 59, and day 0 borrows past zero, ends the countdown and
     * shows zeros.
     */
    public void dateDiff(int day) {

        mDay = day;
        mHour = 0;
        mMin = 0;
        mSecond = 0;

        Message message = Message.obtain();
        message.what = 1;
        // Handled like a ticker tick, so the button colour is also recomputed when day is 0.
        timeHandler.sendMessage(message);

    }

    /**
     * Sleeps one second before each tick. The loop only ends after a tick has been sent while
     * isEndCountdown is true, once the view is destroyed (views unbound), or once a newer ticker
     * replaces it. Any exception is printed and the loop carries on.
     */
    private void startRun() {
        tickerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass rechecks both stop conditions, so a ticker ends after the view goes
                // away or after dateDiff(String) starts a newer one.
                while (dayTv != null && tickerThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(1000);
                        // Checked again after the sleep so a replaced ticker does not send one
                        // extra tick during its last second.
                        if (tickerThread != Thread.currentThread()) {
                            break;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);

                        // isEndCountdown is read here right after the tick is sent. The tick
                        // itself runs later on the handler's thread, so the loop can go round once
                        // more before it sees the flag.
                        // The tick that sets isEndCountdown also colours the button (computeTime).
                        if (isEndCountdown) {
                            //停止
                            break;
                        }

                    } catch (Exception e) {
                        // An interrupt during sleep lands here too, so interrupting the thread
                        // does not end the loop by itself.
                        e.printStackTrace();
                    }

                }
            }
        });
        tickerThread.start();
    }

    /**
     * Opens this app's page in an installed app market; if no activity can handle the market URI,
     * a toast is shown instead of crashing.
     */
    private void goRate() {
        // 打开应用市场中本应用的详情页
        Uri uri = Uri.parse("market://details?id=" + "com.example.light_year");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The market opens in a new document task and is not kept in the history stack once left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            UIUtils.showToast(getString(R.string.no_app_market));
        }
    }

    /**
     * Shows the customer-service popup centred over rootView with the activity window dimmed to
     * half opacity; the dismiss listener restores full opacity however the popup closes.
     */
    private void showPopup() {
        View pop = LayoutInflater.from(mActivity).inflate(R.layout.customer_service_popup, null, false);
        PopupWindow window = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        // 设置背景透明
        backgroundAlpha(0.5f);
        // Shown before the bottom button listener is attached, which still works because taps can
        // only arrive after this method returns.
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });

        View bottomBtn = pop.findViewById(R.id.popup_bottom_btn);

        bottomBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Without write permission the tap only requests it and leaves the popup open, so the
            // user must tap again after granting.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, 1);
            } else {
                // Decodes the bundled qr_code_icon image and hands it to DownLoadSaveImg, then
                // closes the popup.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                DownLoadSaveImg.downBitmapImg(mActivity, bitmap);
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
    }

    /**
     * Builds a confirm dialog showing the total cache size; confirming clears the cache and the
     * local database tables listed below, then tells other listeners by posting AppEvent 102.
     */
    private void initCache() {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_clear, null);
        TextView cancelClear = view.findViewById(R.id.cancel);
        TextView confirmClear = view.findViewById(R.id.confirm);
        TextView text = view.findViewById(R.id.pop_clear_text);

        try{
            // If the size cannot be computed the text keeps its layout default and the dialog
            // still opens.
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity);
            text.setText(String.format(getString(R.string.remove_rubbish), totalCacheSize));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Clears file caches, deletes all rows from the user table and the scan image table, then
        // posts AppEvent 102 so other subscribers can react.
        confirmClear.setOnClickListener(v -> {
            Tracker.onClick(v);
            CacheDataManager.clearAllCache(mActivity);
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();
            AppEvent event = new AppEvent(102);
            EventBus.getDefault().post(event);
            // The field is read when the button is tapped, after it has been assigned below, so it
            // refers to this dialog.
            dialog.dismiss();
        });

        cancelClear.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialog.dismiss();
        });

        // Not cancelable by back press or outside touch, so only the two buttons close it.
        dialog = new Dialog(mActivity, R.style.MyDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        // 控制弹窗dialog的宽度与高度
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * Asks for sign-out confirmation in a popup one fifth of the screen high, with the background
     * dimmed the same way as showPopup.
     */
    private void showSignOutDialog() {
        View pop = LayoutInflater.from(mActivity).inflate(R.layout.mine_sign_out_popup, null, false);
        int screenHeight = Utils.getScreenHeight(mActivity);
        // E.g. a 2400 px tall screen gives a 480 px popup.
        PopupWindow window = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight / 5);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        // 设置背景透明
        backgroundAlpha(0.5f);
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });
        Button cancel;
        Button confirm;
        cancel = pop.findViewById(R.id.mine_sign_out_popup_cancel);
        confirm = pop.findViewById(R.id.mine_sign_out_popup_confirm);

        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            window.dismiss();
        });
        // Restores opacity and calls PSUserManager.logout before closing; the dismiss listener
        // then restores opacity once more.
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            PSUserManager.logout(mActivity);
            window.dismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度，1 表示不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Only an exact 1 clears the dim flag; any other value, such as 0.5, turns dimming on and
        // sets that window alpha.
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    protected IPresenter createPresenter() {
        // The presenter is a MinePersenter, though this fragment's own requests go straight to
        // NetUtil.
        return new MinePersenter();
    }

    @Override
    public void showErrMsg(String msg) {
    }

    @Override
    protected void initData() {
    }

    /**
     * Maps a list position 0–18 to a funType and passes it to gotoSelectPhoto, e.g. position 5
     * gives funType 20, which startActivity routes to photo selection, and position 10 gives 30,
     * which goes to the animation introduction; other positions do nothing.
     */
    private void getIntentPhotoSelect(int position) {
        switch (position) {
            case 0:
                gotoSelectPhoto(13);
                break;
            case 1:
                gotoSelectPhoto(17);
                break;
            case 2:
                gotoSelectPhoto(22);
                break;
            case 3:
                gotoSelectPhoto(7);
                break;
            case 4:
                gotoSelectPhoto(21);
                break;
            case 5:
                gotoSelectPhoto(20);
                break;
            case 6:
                gotoSelectPhoto(8);
                break;
            case 7:
                gotoSelectPhoto(2);
                break;
            case 8:
                gotoSelectPhoto(3);
                break;
            case 9:
                gotoSelectPhoto(5);
                break;
            case 10:
                gotoSelectPhoto(30);
                break;
            case 11:
                gotoSelectPhoto(11);
                break;
            case 12:
                gotoSelectPhoto(12);
                break;
            case 13:
                gotoSelectPhoto(25);
                break;
            case 14:
                gotoSelectPhoto(10);
                break;
            case 15:
                gotoSelectPhoto(23);
                break;
            case 16:
                gotoSelectPhoto(26);
                break;
            case 17:
                gotoSelectPhoto(27);
                break;
            case 18:
                gotoSelectPhoto(24);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        // The @BindView fields above must exist in this layout, since initView uses them directly.
        return R.layout.fragment_mine;
    }
}
