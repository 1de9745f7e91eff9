/*
 * Runs the membership purchase screen: it builds a product list from the shared Constant.meList,
 * lets the user pick a product and a payment route, starts payment through AliPayUtils or
 * WeixinUtils, and then polls order state through BuyYesRequest until the membership flag comes
 * back or the retries run out. Selection state lives in the productId, price, isPayAlOrWx and
 * isSelectAlOrWx fields. Order data passes between steps through RXSPTool preferences (orderId,
 * outTradeNo, productId, buyRequestCount). EventBus is registered in initView and unregistered in
 * onDestroy, and only in that window can a WXPayEvents reach setBuyData. HuoShanEvent analytics
 * are sent when the screen is shown, when a purchase starts, when the screen is closed and when a
 * result arrives.
 */
package com.example.light_year.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.AliPayUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.TextSubstringUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.ItemSubscriptionChatAdapter;
import com.example.light_year.view.activity.adapter.NewPaymentAdapter;
import com.example.light_year.view.activity.adapter.NewPaymentAdapter2;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.home.view.AutoPollRecyclerView;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.ScrollTextView;
import com.example.light_year.view.widget.dialog.AlAgreementDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.example.light_year.view.widget.dialog.SubscriptionDialog2;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BuyYesRequest.OnSuccessListener, so every order-state poll started by setBuyData, or
 * by onSuccess itself, reports back into onSuccess on this instance.
 */
public class SubscriptionActivity extends BaseActivity implements BuyYesRequest.OnSuccessListener {

    private static final String TAG = "SubscriptionActivity";

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.subscriptionBgImg)
    ImageView subscriptionBgImg;
    @BindView(R.id.subscription_bottom_btn)
    RelativeLayout bottomBtn;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.aliOrWxLayout)
    LinearLayout aliOrWxLayout;
    @BindView(R.id.alSelectImg)
    ImageView alSelectImg;
    @BindView(R.id.alPayLayout)
    RelativeLayout alPayLayout;
    @BindView(R.id.wxPayLayout)
    RelativeLayout wxPayLayout;
    @BindView(R.id.alAgreementTv)
    TextView alAgreementTv;
    @BindView(R.id.alAgreementLayout)
    LinearLayout alAgreementLayout;
    @BindView(R.id.alContentTv)
    TextView alContentTv;
    @BindView(R.id.svgaImg)
    SVGAImageView svgaImg;
    @BindView(R.id.scrollTv)
    ScrollTextView scrollTv;
    /**
     * 数据类型
     */
    private int type;
    /**
     * 跳转会员标识
     */
    private String identification;
    /**
     * 二级页面类型
     */
    private int subType;
    /**
     * 跳转这个页面是从哪个页面来的
     */
    private int isFrom;
    /**
     * 跳转会员的路径
     */
    private String path;

    private String nickname;
    private String avatarUrl;

    /**
     * Holds the shake animation created by setBuyButtonAnimation. onDestroy cancels it, and that
     * animation's end listener only schedules a replay while this field is non-null.
     */
    private Animation animation;

    /**
     * 倒计时
     */
    private long countdownTime;
    /**
     * Set true when the first-run countdown finishes, when a product is picked, or when buy is
     * tapped. finish() posts "FinishSubscription" only if this is true and identification is
     * "1027", then clears it so each true value produces at most one post.
     */
    private boolean isShowPayDialog;

    /**
     * 定义一个倒计时的内部类
     */
    public CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the remaining time into whole seconds plus one; for example 3999 ms gives 3 +
            // 1 = 4, and 2500 ms gives 2 + 1 = 3.
            countdownTime = (millisUntilFinished / 1000L) + 1L;
        }

        @Override
        public void onFinish() {
            // Runs once the 4000 ms timer has elapsed, marking the screen as shown long enough for
            // finish() to post its event.
            isShowPayDialog = true;
        }
    };

    /**
     * Only one of adapter and adapter2 is created, depending on the list size checked in
     * initRecyclerView, so code must test the same size condition before touching either.
     */
    private NewPaymentAdapter adapter;
    private NewPaymentAdapter2 adapter2;
    /**
     * Request code used by the five-argument getClassIntent overload, which starts this screen
     * with startActivityForResult so the caller can receive a result.
     */
    public static final int FALSE_PROCESS_CLOSE = 1010;
    private int fromPage;
    /**
     * Copied from the first product entry in initRecyclerView. If Constant.meList or its result is
     * null it stays null, and that null is still put into every analytics bundle.
     */
    private String userStyle;
    @BindView(R.id.chatRecycler)
    AutoPollRecyclerView chatRecycler;

    /**
     * 获取执行类捷径
     *
     * @param context 活动上下文
     */
    public static void getClassIntent(Context context) {
        // Starts the screen with no extras, so initView ends up with identification "" and type,
        // subType, fromPage and isFrom at -1.
        context.startActivity(new Intent(context, SubscriptionActivity.class));
    }

    public static void getClassIntent(Activity activity, String identification) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra("identification", identification);
        activity.startActivity(intent);
    }

    /**
     * Needs an Activity because it uses startActivityForResult with FALSE_PROCESS_CLOSE.
     */
    public static void getClassIntent(Activity context, String identification, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("identification", identification);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivityForResult(intent, FALSE_PROCESS_CLOSE);
    }

    /**
     * Carries only the cancelPayment flag, which onNewIntent checks when this intent is delivered
     * to an existing instance.
     */
    public static void getClassIntent(Context context, boolean cancelPayment) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("cancelPayment", cancelPayment);
        context.startActivity(intent);
    }

    /**
     * 获取执行类捷径
     *
     * @param context 活动上下文
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage, int isFrom) {
        // This overload sets no "identification" extra, so initView falls back to "" and the
        // analytics "page" comes from HuoShanEvent.getPage(fromPage, type).
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a true cancelPayment extra is acted on, and it just reports a failed result (0).
        // The fields read from the launching intent in initView are not re-read here.
        boolean cancelPayment = intent.getBooleanExtra("cancelPayment", false);
        if (cancelPayment) {
            buyResult(0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is used; the activity issues its requests directly through BuyYesRequest
        // and the payment utilities.
        return null;
    }

    /**
     * These defaults stay in effect when Constant.meList is missing or when no entry has isCheck
     * equal to 1.
     */
    private String productId = "com.example.light_year.Lifelong";
    private float price = 59.00f;
    /**
     * Starts false, so a non-renewal product is paid through WeixinUtils until alPayLayout is
     * tapped.
     */
    private boolean isPayAlOrWx;
    /**
     * Starts true, meaning the agreement box counts as ticked; onBuyClick only consults it for the
     * three Renew products.
     */
    private boolean isSelectAlOrWx = true;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        identification = intent.getStringExtra("identification");
        // 部分入口不传标识
        if (identification == null) {
            // Replacing null with "" lets every later identification.equals(...) call run without
            // a null check.
            identification = "";
        }
        // -1 marks a missing extra; type == -1 is what switches the analytics "page" over to
        // identification.
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", -1);
        isFrom = intent.getIntExtra("isFrom", -1);
        path = intent.getStringExtra("path");

        // Must run before the analytics bundle below is built, because it fills userStyle.
        initRecyclerView();
        initChatRecyclerView();
        Bundle params = HuoShanEvent.getDefaultParams(this);
        if (type != -1) {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            params.putString("page", identification);
        }
        // Maps identification to the "type" analytics value: "1028" gives "1" and also adds from
        // "1", "1029" gives "2", and anything else gives "0".
        if (identification.equals("1028")) {
            params.putString("type", "1");
            params.putString("from", "1");
        } else if (identification.equals("1029")) {
            params.putString("type", "2");
        } else {
            params.putString("type", "0");
        }
        params.putString("userStyle", userStyle);
        HuoShanEvent.sendEvent("payment_ad", params);

        String alAgreement = alAgreementTv.getText().toString();
        // LinkMovementMethod is needed for the clickable spans produced by TextSubstringUtil to
        // respond to taps.
        alAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss2 = TextSubstringUtil.generateSpAl(this, alAgreement);
        alAgreementTv.setText(ss2);

        // For "1028" the static background is replaced by the SVGA title animation; for any other
        // value the SVGA view stays hidden.
        if (identification.equals("1028")) {
            subscriptionBgImg.setVisibility(View.GONE);
            svgaImg.setVisibility(View.VISIBLE);
            showSvga();
        } else {
            subscriptionBgImg.setVisibility(View.VISIBLE);
            svgaImg.setVisibility(View.GONE);
        }
        if (!isFinishing()) {
            // Shows the back button after 2000 ms. The inner null check is repeated because the
            // view is read again when the delayed task runs.
            if (returnImg != null)
                returnImg.postDelayed(() -> {
                    if (returnImg != null)
                        returnImg.setVisibility(View.VISIBLE);
                }, 2000);
        }

        // The isRegistered guard avoids registering the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The preference is written before the timer starts, so the countdown runs only on the
        // first opening ever. After that, isShowPayDialog becomes true only through user actions.
        if (!RXSPTool.getBoolean(this, "isOneShowPayTime")) {
            RXSPTool.putBoolean(this, "isOneShowPayTime", true);
            countDownTimer.start(); //开始计时
        }

        payBtnAnimation();
    }

    /**
     * 水平滚动
     */
    private void initChatRecyclerView() {
        // Shows the auto-scrolling horizontal strip only when the shared image list has entries;
        // otherwise it is hidden.
        if (Constant.ridingLanternImgList.size() > 0) {

            chatRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            chatRecycler.setLayoutManager(linearLayoutManager);
            ItemSubscriptionChatAdapter chatAdapter = new ItemSubscriptionChatAdapter(this);

            chatRecycler.setAdapter(chatAdapter);
            chatAdapter.setList(Constant.ridingLanternImgList);
            // Starts the auto-scroll of AutoPollRecyclerView after the list is set, so there are
            // items to move.
            chatRecycler.start();

        } else {
            chatRecycler.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // Everything below depends on the shared product list; without it the screen keeps the
        // default productId and price and leaves the adapters unset.
        if (Constant.meList != null && Constant.meList.result != null) {
            // Reads index 0, so a non-null but empty result list would fail here.
            userStyle = Constant.meList.result.get(0).userStyle;
            List<SubscriptionStyleBuyBean.Result> resultList = Constant.meList.result;
            // resultList is the same list object as Constant.meList.result, so removing RenewWeek
            // here also removes it from the shared data other screens read.
            if (RXSPTool.getString(this, "isTrial").equals("1")) {//已试用过则不再显示 RenewWeek
                for (int i = 0; i < resultList.size(); i++) {
                    if (resultList.get(i).productId.equals("com.example.light_year.RenewWeek")) {
                        resultList.remove(i);
                    }
                }
            }
            // Two or fewer products are shown as a vertical NewPaymentAdapter2, more as a
            // horizontal NewPaymentAdapter; both send taps to setProductIdPrice.
            if (Constant.meList.result.size() <= 2) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                adapter2 = new NewPaymentAdapter2(mContext, Constant.meList.result);
                adapter2.setOnClickListener(this::setProductIdPrice);
                mRecyclerView.setAdapter(adapter2);
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                adapter = new NewPaymentAdapter(this, resultList, 1);
                adapter.setOnClickListener(this::setProductIdPrice);
                mRecyclerView.setAdapter(adapter);
            }

            // The first entry with isCheck == 1 becomes the preselected product; for example,
            // isCheck values [0, 1, 1] select index 1 and the break skips index 2.
            for (int i = 0; i < Constant.meList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.meList.result.get(i);
                if (result.isCheck != 1){
                    continue;
                }

                productId = result.productId;
                price = result.price;

                // Marks the preselected row on whichever adapter the size test above created.
                if (Constant.meList.result.size() <= 2) {
                    adapter2.setShowPosition(i);
                } else {
                    adapter.setShowPosition(i);
                }
                break;
            }


            // Only RenewWeek is tested here. setProductIdPrice also treats RenewMonth and
            // RenewYear as renewals, but only once the user taps a product. INVISIBLE keeps the
            // hidden row's space in the layout.
            if (productId.equals("com.example.light_year.RenewWeek")) {
                aliOrWxLayout.setVisibility(View.INVISIBLE);
                alAgreementLayout.setVisibility(View.VISIBLE);
            } else {
                aliOrWxLayout.setVisibility(View.VISIBLE);
                alAgreementLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Adapter click callback; position is not used. The three Renew products show the agreement
     * row with a product-specific notice, and every other product shows the payment-method picker.
     */
    public void setProductIdPrice(int position, String productId, float price) {
        isShowPayDialog = true;
        this.productId = productId;
        this.price = price;
        if (this.productId.equals("com.example.light_year.RenewMonth") || this.productId.equals("com.example.light_year.RenewWeek") || this.productId.equals("com.example.light_year.RenewYear")) {
            alAgreementLayout.setVisibility(View.VISIBLE);
            aliOrWxLayout.setVisibility(View.INVISIBLE);
            if (this.productId.equals("com.example.light_year.RenewYear")) {
                alContentTv.setText(R.string.到期自动续费58年可随时取消);
            } else if (this.productId.equals("com.example.light_year.RenewMonth")) {
                alContentTv.setText(R.string.到期自动续费35月可随时取消);
            } else {
                alContentTv.setText(R.string.天试用到期自动续费68年可随时取消);
            }
        } else {
            alAgreementLayout.setVisibility(View.INVISIBLE);
            aliOrWxLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored "resultPath" value when the screen is destroyed.
        RXSPTool.putString(this, "resultPath", null);
        if (animation != null) {
            animation.cancel();
        }
        // Unregistering here pairs with the registration in initView, so no WXPayEvents reaches a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so setBuyData can show dialogs and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        // Code 110 moves on to order verification; any other code only shows the cancel toast.
        if (event.getCode() == 110) {
            this.setBuyData();
        } else {
            Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only when a non-empty orderId is stored. That orderId is cleared before polling starts,
     * so a repeated event for the same order does nothing.
     */
    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        if (orderId != null && (orderId.length() > 0)) {
            LoadingDialog.getInstance().show(this, "数据刷新，请稍后");
            RXSPTool.putString(this, "orderId", null);
            long endTime = RXSPTool.getLong(this, "FirstDayTime");
            long currTime = System.currentTimeMillis();
            // A bought RenewWeek marks the trial as used and rebuilds the list, which removes
            // RenewWeek from it.
            if (productId.equals("com.example.light_year.RenewWeek")) {
                RXSPTool.putString(this, "isTrial", "1");
                initRecyclerView();
            }
            // Seeds the retry counter at 1 before the first poll. onSuccess keeps polling while
            // the stored count is at most 5, and resets it to 0 when it gives up.
            RXSPTool.putInt(this, "buyRequestCount", 1);
            BuyYesRequest.refreshState(this, outTradeNo, this);
        }
    }

    /**
     * ButterKnife routes clicks from these five view ids into this one method.
     */
    @OnClick({R.id.return_img, R.id.subscription_bottom_btn, R.id.alSelectImg, R.id.alPayLayout, R.id.wxPayLayout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                // For "1028" the close button opens the retention dialog instead of leaving, which
                // matches the back-key handling in onKeyDown.
                if (identification.equals("1028")) {
                    showSubscriptionDialog2();
                } else {
                    onCloseClick();
                    finish();
                }
                break;
            case R.id.alSelectImg:
                // Toggles the agreement tick and its icon. onBuyClick uses this only for the Renew
                // products.
                if (isSelectAlOrWx) {
                    isSelectAlOrWx = false;
                    alSelectImg.setImageResource(R.mipmap.al_agreement_select_no_icon);
                } else {
                    isSelectAlOrWx = true;
                    alSelectImg.setImageResource(R.mipmap.al_agreement_select_yes_icon);
                }
                break;
            case R.id.alPayLayout:
                // Chooses the AliPayUtils route for one-off products and moves the highlight from
                // the other option to this one.
                isPayAlOrWx = true;
                alPayLayout.setBackground(getDrawable(R.drawable.al_or_wx_select_yes_bg));
                wxPayLayout.setBackground(null);
                break;
            case R.id.wxPayLayout:
                isPayAlOrWx = false;
                wxPayLayout.setBackground(getDrawable(R.drawable.al_or_wx_select_yes_bg));
                alPayLayout.setBackground(null);
                break;
            case R.id.subscription_bottom_btn:
                // A null IP address is treated as no network, and the purchase is not started.
                if (DeviceIdUtil.getIPAddress() == null) {
                    Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                onBuyClick();
                break;
        }
    }

   public void showSubscriptionDialog2(){
       // setShadowBgColor is a static XPopup setting, so the darker shadow also applies to popups
       // opened later.
       XPopup.setShadowBgColor(getResources().getColor(R.color.black90));
       // The dialog can't be dismissed by an outside touch or the back key, so only its own
       // controls close it, and on dismiss the buy-button pulse is restarted.
       new XPopup.Builder(this)
               .isDestroyOnDismiss(true)
               .dismissOnTouchOutside(false)
               .dismissOnBackPressed(false)
               .maxWidth(Constant.SCREEN_WIDTH)
               .popupWidth(Constant.SCREEN_WIDTH)
               .asCustom(new SubscriptionDialog2(this,type,new SubscriptionDialog2.DialogListener() {
                   @Override
                   public void onDismiss() {
                       payBtnAnimation();
                   }
               }))
               .show();
   }
    public void payBtnAnimation() {
        // Scales the button between 85% and 100% around its centre. With a 1000 ms duration and
        // REVERSE repeat, one grow-and-shrink takes 2000 ms, repeating without end.
        ScaleAnimation alphaAnimationClose = new ScaleAnimation(0.85f, 1.0f, 0.85f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimationClose.setDuration(1000);
        alphaAnimationClose.setRepeatCount(Animation.INFINITE);
        alphaAnimationClose.setRepeatMode(Animation.REVERSE);
        // startAnimation replaces whatever animation is running on bottomBtn, including the shake
        // from setBuyButtonAnimation.
        bottomBtn.startAnimation(alphaAnimationClose);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For "1028" the back key is consumed by returning true and shows the retention
            // dialog; otherwise the default handling applies.
            if (identification.equals("1028")) {
                showSubscriptionDialog2();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every path that closes the screen goes through here, including the purchase-failure
        // branch in onSuccess.
        super.finish();
        if (identification.equals("1027") && isShowPayDialog) {
            isShowPayDialog = false;
            EventBus.getDefault().post("FinishSubscription");
        }
    }

    private void onBuyClick() {
        // Records where the purchase started and sets isShowPayDialog before the network and login
        // checks, so even an aborted attempt counts for finish().
        RXSPTool.putString(this, "buyIsFrom", "subscription");
        isShowPayDialog = true;
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast("当前无网络");
            return;
        }
        // Without a login the user gets a prompt and is sent to ZQLoginActivity, and no payment
        // starts.
        if (PSUserManager.isLogin(this)) {
            RXSPTool.putFloat(this, "price", price);
            // Renew products always use the AliPayUtils route, gated by the agreement tick; other
            // products follow isPayAlOrWx. PayStatusType is stored as 1 for the AliPayUtils route
            // and 0 for the WeixinUtils route.
            if (productId.equals("com.example.light_year.RenewMonth") || productId.equals("com.example.light_year.RenewWeek") || productId.equals("com.example.light_year.RenewYear")) {
                if (isSelectAlOrWx) {
                    // buyStart runs before the request so the start event, and the productId that
                    // onSuccess later reads, match this purchase.
                    buyStart();
                    RXSPTool.putInt(this, "PayStatusType", 1);
                    AliPayUtils.requestAL(this, productId);
                } else {
                    showAlDialog();
                }
            } else {
                if (isPayAlOrWx) {
                    buyStart();
                    RXSPTool.putInt(this, "PayStatusType", 1);
                    AliPayUtils.requestAL(this, productId);
                } else {
                    buyStart();
                    RXSPTool.putInt(this, "PayStatusType", 0);
                    WeixinUtils.requestWX(this, productId);
                }
            }
        } else {
            UIUtils.showToast(getString(R.string.login_prompt));
            ZQLoginActivity.getClassIntent(this, true);
        }
    }

    /**
     * Shown when a Renew product is bought without the agreement ticked. Agreeing sets the tick
     * flag and starts the same AliPayUtils request as the ticked path.
     */
    public void showAlDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AlAgreementDialog(this, new AlAgreementDialog.OnListener() {
                    @Override
                    public void onAgree() {
                        buyStart();
                        isSelectAlOrWx = true;
                        RXSPTool.putInt(SubscriptionActivity.this, "PayStatusType", 1);
                        AliPayUtils.requestAL(SubscriptionActivity.this, productId);
                    }
                })).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK and non-null data is handled; it closes the screen
        // once the user is already a VIP.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        if (PSUserManager.isVIP(this)) {
                            finish();
                        }
                    }
                    break;
            }
        }
    }

    private void showSvga() {
        SVGAParser parser = new SVGAParser(this);

        // Decodes the title animation from assets. The callbacks below play it, and a decode error
        // leaves the view empty.
        parser.decodeFromAssets("svga/subscription2_title.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImg.setImageDrawable(drawable);
                svgaImg.startAnimation();
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);
                svgaImg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                        Log.d(TAG, "onPause: 暂停");
                    }

                    @Override
                    public void onFinished() {

                        Log.d(TAG, "onPause: 完成");
                    }

                    @Override
                    public void onRepeat() {
                        // Pausing on the first repeat stops the animation after one pass instead
                        // of looping.
                        svgaImg.pauseAnimation();
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        },  new SVGAParser.PlayCallback() {

            @Override
            public void onPlay(List<? extends File> file) {

            }
        });
    }

    public void setBuyButtonAnimation() {
        // A 5-cycle shake. The end listener below replays it 3000 ms after it ends, so one shake
        // starts about every 4.5 s.
        animation = shakeAnimation(5);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {

                // The checks run when the shake ends; the replay itself runs 3000 ms later without
                // checking again.
                if(bottomBtn!=null&&SubscriptionActivity.this.animation!=null)
                bottomBtn.postDelayed(() -> bottomBtn.startAnimation(SubscriptionActivity.this.animation),3000);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
                bottomBtn.startAnimation(animation);

    }

    private void onCloseClick() {
        // Reports the close under the same "payment_start" event that buyStart uses, with result
        // "0" instead of "1", then finishes.
        Bundle params = HuoShanEvent.getDefaultParams(mContext);
        if (type != -1) {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            params.putString("page", identification);
        }
        params.putString("type", productId);
        params.putString("result", "0");
        params.putString("userStyle", userStyle);
        HuoShanEvent.sendEvent("payment_start", params);
        finish();
    }

    public Animation shakeAnimation(int counts) {
        //重复次数counts
        //控制程度的变量 振动的幅度
        TranslateAnimation translateAnimation = new TranslateAnimation(20, 0, 0, 0);
        // CycleInterpolator gives sin(2π·counts·t) in the range -1 to 1, so the x offset 20 + (0 −
        // 20)·f swings between 0 and 40. With counts 5 over 1500 ms, each swing takes 300 ms.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1500);//持续时间
        return translateAnimation;
    }

    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        // These values were stored earlier by the payment flow and buyStart; they are needed only
        // to report a failed purchase through addBuyFail.
        String UserOnly = RXSPTool.getString(this, "UserOnly");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String mProductId = RXSPTool.getString(this, "productId");
        String userToken = PSUserManager.getToken(mContext);
        Long Order = -1L;
        if (payStatusBean != null) {
            if (payStatusBean.code == 200) {
                // Any code-200 response sends a success result event and stores the returned
                // token, even before the vip field is checked.
                buyResult(1);
                PayStatusBean.Result result = payStatusBean.result;
                RXSPTool.putString(this, "token", result.token);
                // vip "1" ends polling: the membership data is stored, the success dialog is shown
                // and the loading dialog is closed.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(this, "vip", result.vip);
                    RXSPTool.putString(this, "endTime", result.deadTime);
                    OpenVipSuccessDialogUtil.show(this, identification);
                    LoadingDialog.getInstance().dismiss();
                } else {
                    // The retry rule repeats in all three branches: poll again while
                    // buyRequestCount is at most 5; otherwise report failure, reset the counter,
                    // close the loading dialog and finish the screen.
                    if (RXSPTool.getInt(this, "buyRequestCount") <= 5) {
                        BuyYesRequest.refreshState(this, outTradeNo, this);
                    } else {
                        buyResult(0);
                        Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(mContext, "buyRequestCount", 0);
                        BuyYesRequest.addBuyFail(userToken, mProductId, outTradeNo, UserOnly, Order);
                        LoadingDialog.getInstance().dismiss();
                        finish();
                    }
                }
            } else {
                // A response with a code other than 200 follows the same retry-or-give-up rule as
                // a code-200 response without VIP.
                if (RXSPTool.getInt(this, "buyRequestCount") <= 5) {
                    BuyYesRequest.refreshState(this, outTradeNo, this);
                } else {
                    buyResult(0);
                    Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(mContext, "buyRequestCount", 0);
                    BuyYesRequest.addBuyFail(userToken, mProductId, outTradeNo, UserOnly, Order);
                    LoadingDialog.getInstance().dismiss();
                    finish();
                }
            }
        } else {
            // A null response is retried in the same way, so losing the poll result does not end
            // the flow before the count limit.
            if (RXSPTool.getInt(this, "buyRequestCount") <= 5) {
                BuyYesRequest.refreshState(this, outTradeNo, this);
            } else {
                buyResult(0);
                Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                BuyYesRequest.addBuyFail(userToken, mProductId, outTradeNo, UserOnly, Order);
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }
    }

    /**
     * 支付开始
     * type	productID	点击了哪项，商品ID
     */
    public void buyStart() {
        // Builds the "payment_start" bundle with result "1" and stores the chosen productId, which
        // onSuccess later reads back for failure reports.
        Bundle params = HuoShanEvent.getDefaultParams(mContext);
        if (type != -1) {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            params.putString("page", identification);
        }
        params.putString("type", productId);
        RXSPTool.putString(this, "productId", productId);
        // The same identification mapping as in initView, but sent under the key "style" instead
        // of "type".
        if (identification.equals("1028")) {
            params.putString("style", "1");
            params.putString("from", "1");
        } else if (identification.equals("1029")) {
            params.putString("style", "2");
        } else {
            params.putString("style", "0");
        }
        params.putString("userStyle", userStyle);
        // "road" is "1" for the Renew products or when isPayAlOrWx is set, and "0" otherwise,
        // which matches the route onBuyClick takes.
        if (productId.equals("com.example.light_year.RenewMonth") || productId.equals("com.example.light_year.RenewWeek") || productId.equals("com.example.light_year.RenewYear")) {
            params.putString("road", "1");
        } else {
            if (isPayAlOrWx) {
                params.putString("road", "1");
            } else {
                params.putString("road", "0");
            }
        }
        params.putString("result", "1");
        HuoShanEvent.sendEvent("payment_start", params);
    }

    /**
     * 支付结果
     *
     * @param result 结果 1成功 0失败
     */
    public void buyResult(int result) {
        // Uses the same page, style and road keys as buyStart, so start and result events can be
        // matched up.
        Bundle params = HuoShanEvent.getDefaultParams(mContext);
        if (type != -1) {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            params.putString("page", identification);
        }
        params.putString("type", productId);
        if (identification.equals("1028")) {
            params.putString("style", "1");
            params.putString("from", "1");
        } else if (identification.equals("1029")) {
            params.putString("style", "2");
        } else {
            params.putString("style", "0");
        }
        params.putString("userStyle", userStyle);
        if (productId.equals("com.example.light_year.RenewMonth") || productId.equals("com.example.light_year.RenewWeek") || productId.equals("com.example.light_year.RenewYear")) {
            params.putString("road", "1");
        } else {
            if (isPayAlOrWx) {
                params.putString("road", "1");
            } else {
                params.putString("road", "0");
            }
        }
        // Sends "1" or "0". Both price fields take the current price, so 59.00f becomes "59.0" in
        // each.
        params.putString("result", result + "");
        params.putString("pay_show", String.valueOf(price));//原价
        params.putString("pay_real", String.valueOf(price));//当前价格
        HuoShanEvent.sendEvent("payment_result", params);
    }

}
