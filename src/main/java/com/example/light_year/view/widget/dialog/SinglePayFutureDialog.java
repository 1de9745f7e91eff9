/*
 * Shows a bottom popup that sells the first product in Constant.futureList, takes payment through
 * Alipay or WeChat, and then polls the order status until membership is confirmed or the retries
 * run out. The price and texts come from that list entry in onCreate. A countdown is shown at the
 * same time: startTime reads or creates a deadline stored under "futureCountDownTime", dateDiff
 * splits the remaining time into the m-fields and starts a worker thread, and timeHandler
 * decrements those fields on every tick. Payment results come back through an EventBus WXPayEvents
 * and then through the onSuccess callback. Each step also sends an analytics event.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.AliPayUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The popup is its own click listener and its own BuyYesRequest listener, so onSuccess may run
 * again for each status refresh it starts.
 */
public class SinglePayFutureDialog extends BottomPopupView implements View.OnClickListener, BuyYesRequest.OnSuccessListener {

    /**
     * Remaining time split into parts; only minutes, seconds and mMillisecond are displayed, and
     * mMillisecond holds hundredths of a second (0–99), not milliseconds.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;
    public long mMillisecond = 0;

    private RelativeLayout wxPayLayout;
    private RelativeLayout alPayLayout;
    private TextView minutesTv;//分
    private TextView secondsTv;//秒
    private TextView millisecondTv;//毫秒
    private TextView priceTv;
    private TextView deletePrice;
    private TextView subHead;
    private TextView tagTv;
    private TextView contentTv;
    /**
     * Written on the main thread by dateDiff and computeTime and read by the worker thread, hence
     * volatile.
     */
    private volatile boolean isEndCountdown;
    /**
     * The worker that is currently allowed to tick; a worker stops as soon as this no longer
     * refers to itself, so setting it to null or to a new thread retires the old one.
     */
    private volatile Thread countdownThread;
    /**
     * Also chooses the "road" value in analytics events: "1" for Alipay, "0" for WeChat.
     */
    private boolean isPayAlOrWx; //true 是支付宝  false 是微信支付
    /**
     * Fallback price, used in prefs and events only when futureList is empty.
     */
    private double price = 9.9;
    private int type;
    private String productId;
    private String page;
    Activity activity;
    /**
     * Used when the caller knows the analytics page name; fromPage and type then stay 0.
     */
    public SinglePayFutureDialog(Activity activity, String page) {
        super(activity);
        this.activity = activity;
        this.page = page;
    }

    private int fromPage;
    private String userStyle;

    /**
     * Used when the page name has to be derived by HuoShanEvent.getPage from fromPage and type;
     * page stays null.
     */
    public SinglePayFutureDialog(Activity activity, int fromPage, int type) {
        super(activity);
        this.activity = activity;
        this.fromPage = fromPage;
        this.type = type;
    }

    /**
     * The no-argument Handler runs on the looper of the thread that builds the dialog, so tick
     * messages from the worker change the TextViews there.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what==1 message advances the countdown by one hundredth and redraws it; the
            // worker sends one about every 10 ms.
            if (msg.what == 1) {
                computeTime();
                // "00" pads to two digits, for example 5 minutes shows as "05".
                DecimalFormat decimalFormat = new DecimalFormat("00");
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));
            }
        }
    };

    /**
     * Decrements the time by one hundredth and borrows like an odometer. From 1:00.00, the next
     * tick gives mMillisecond -1 → 99 and mSecond -1 → 59, and then mMin 1 → 0, so the display
     * reads 00:59:99.
     */
    private void computeTime() {
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                // When minutes go below zero, an hour is borrowed and minutes restart at 59.
                if (mMin < 0) {//分钟0
                    mMin = 59;
                    mHour--;//小时减
                    // Below zero hours, the countdown is over: all shown fields are zeroed, the
                    // end flag is raised for the worker, and mDay is decremented.
                    if (mHour < 0) {//小时0，就天数-1
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        mDay--;//天数-1
                    }

                }
            }
        }
    }

    /**
     * Registers for EventBus before anything else, so a WeChat result sent while the popup is open
     * is not missed. It then binds the views, fills the prices, starts the countdown and sends the
     * "payment_ad" exposure event.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        priceTv = findViewById(R.id.priceTv);
        deletePrice = findViewById(R.id.deletePrice);
        subHead = findViewById(R.id.subHead);
        tagTv = findViewById(R.id.tagTv);
        contentTv = findViewById(R.id.contentTv);

        findViewById(R.id.noticeImg).setOnClickListener(this);
        findViewById(R.id.dismissImg).setOnClickListener(this);
        alPayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        // Must come after the findViewById calls, because it writes into priceTv and the other
        // text views.
        setPriceText();

        // Starts the first worker, so the later onShow finds countdownThread set and does not
        // start a second one.
        startTime();

        // Kept in a field so that later payment events report the same style; it is null when the
        // list is empty.
        userStyle = Constant.futureList != null && Constant.futureList.size() > 0 ? Constant.futureList.get(0).userStyle : null;
        //曝光
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        // A non-empty page string from the first constructor wins; otherwise the name is derived
        // from fromPage and type. buyStart and buyResult repeat this rule.
        if (page != null && page.length() > 0) {
            bundle.putString("page", page);
        } else {
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        bundle.putString("type", userStyle);
        HuoShanEvent.sendEvent("payment_ad", bundle);
    }

    /**
     * Copies price and productId from the first futureList entry. If the list is null or empty,
     * the fields keep 9.9 and null and the layout's default texts stay.
     */
    private void setPriceText() {
        if (Constant.futureList != null && Constant.futureList.size() > 0) {
            SubscriptionStyleBuyBean.Result bean = Constant.futureList.get(0);
            price = bean.price;
            productId = bean.productId;
            priceTv.setText("" + bean.price);//实际价格
            contentTv.setText(bean.content);
            subHead.setText(bean.subHead);//副标题
            tagTv.setText(bean.tag);
            deletePrice.setText(bean.subTitle);//相对价钱
        }
    }

    /**
     * 开通键进行缩放动画
     */
    public void payBtnAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);//设置动画持续时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        scaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Restarts the countdown after a dismiss, because onDismiss clears countdownThread.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (countdownThread == null) {
            startTime();
        }
    }

    /**
     * Clearing countdownThread makes the running worker leave its loop on its next check.
     * Unregistering stops payment events from reaching a closed popup.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        countdownThread = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each view that has a listener is reported to Tracker before the switch handles it.
     */
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        switch (view.getId()) {
            case R.id.alPayLayout://支付宝支付
                isPayAlOrWx = true;
                onBuyClick();
                break;
            case R.id.wxPayLayout://微信支付
                isPayAlOrWx = false;
                onBuyClick();
                break;
            case R.id.dismissImg: //关闭按钮
                // Closing from ZQPictureProcessActivity also finishes that activity, so the user
                // does not go back to it.
                if (activity instanceof ZQPictureProcessActivity) {
                    activity.finish();
                }
                dismiss();
                break;
            // Opens the rules popup with its own width limits; touching outside and the back key
            // cannot close it.
            case R.id.noticeImg:
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupWidth(UIUtils.dip2Px(328))
                        .maxWidth(UIUtils.dip2Px(330))
                        .asCustom(new FutureRuleDialog(activity))
                        .show();
                break;
        }
    }

    /**
     * Resumes the stored deadline if it is still ahead; otherwise it sets a new one, one minute
     * from now, and stores it.
     */
    private void startTime() {
        // The stored value is a millisecond value produced by the same "MM-dd HH:mm:ss:SSS" parse,
        // not a full epoch time; formatting it back gives the same month-day-time text.
        long milliseconds = RXSPTool.getLong(activity, "futureCountDownTime");

        // Formatting and then parsing with this pattern drops the year, so the stored deadline and
        // the current time are compared on the same base year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String begin_date = simpleDateFormat.format(new Date(milliseconds));
        String end_date = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        try {
            long aLong = simpleDateFormat.parse(begin_date).getTime();
            long bLong = simpleDateFormat.parse(end_date).getTime();
            long newDateDiff = aLong - bLong;
            // A stored value of -1 or a deadline that has passed both lead to the else branch. For
            // example, a deadline 30 s ahead resumes with 30 s left.
            if (milliseconds != -1 && newDateDiff > 0) {
                begin_date = simpleDateFormat.format(new Date(milliseconds));
                dateDiff(begin_date);
            } else {
                // A new deadline one minute from now; it is stored first, so reopening the popup
                // within that minute resumes it instead of starting over.
                String s = time1(1);
                try {
                    long l1 = simpleDateFormat.parse(s).getTime();//时间 换算成 毫秒值
                    RXSPTool.putLong(activity, "futureCountDownTime", l1);
                    dateDiff(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dismiss();
                }


            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    /**
     * Leaves early when DeviceIdUtil finds no IP address, and sends a user who is not logged in to
     * the login screen. Otherwise it saves the purchase details in prefs for the later status
     * check and starts the chosen payment SDK.
     */
    private void onBuyClick() {
        // Records which popup started the purchase.
        RXSPTool.putString(activity, "buyIsFrom", "SinglePayFutureDialog");//记录发起购买的弹窗
        String ipAddress = DeviceIdUtil.getIPAddress();
        if (ipAddress == null) {
            UIUtils.showToast("当前无网络");
            return;
        }
        if (PSUserManager.isLogin(activity)) {
            // price and productId are stored so that onSuccess can compare the product at
            // confirmation time with this dialog's own.
            RXSPTool.putFloat(activity, "price", (float) this.price);
            RXSPTool.putString(activity, "productId", productId);

            // buyStart runs before the SDK call, and PayStatusType is written before it too (1 for
            // Alipay, 0 for WeChat).
            if (isPayAlOrWx) {
                //支付宝
                buyStart();
                RXSPTool.putInt(activity, "PayStatusType", 1);
                AliPayUtils.requestAL(activity, productId);
            } else {
                buyStart();
                RXSPTool.putInt(activity, "PayStatusType", 0);
                //微信支付
                WeixinUtils.requestWX(activity, productId);
            }
        } else {
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            ZQLoginActivity.getClassIntent(activity, true);
        }
    }

    /**
     * Delivered on the main thread, and only while the popup is registered, from onCreate until
     * onDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents wxPayEvents) {
        // Code 110 starts a server status check under a loading dialog; any other code is shown as
        // a cancelled payment.
        if (wxPayEvents.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            // orderId is cleared and isTrial set before the refresh; the order is then looked up
            // through the stored outTradeNo.
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            BuyYesRequest.refreshState(activity, outTradeNo, this);
        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    //OnSuccessListener回调
    @Override
    public void onSuccess(PayStatusBean bean) {
        // This local productId is the one stored in onBuyClick, and it hides the field of the same
        // name, which comes from futureList.
        String buyAUOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        long exhibitionPictureIdLong = -1;
        // The picture id used for addBuyFail when the stored product differs from this dialog's
        // product.
        Long exhibitionPictureId = Long.valueOf(exhibitionPictureIdLong);
        if (bean != null) {
            // A 200 code sends a success "payment_result" right away; when vip is not "1", a
            // failure result follows it.
            if (bean.code == 200) {
                //已支付
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = bean.result;
                RXSPTool.putString(activity, "token", result.token);
                String vip = result.vip;
                //开通会员
                RXSPTool.putString(activity, "vip", result.vip);
                // vip must not be null here, because equals is called on it.
                if (vip.equals("1")) {
                    //开通会员
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    // The "homeFragment" string is posted as the event, so subscribers to String
                    // events get the signal to refresh.
                    EventBus.getDefault().post("homeFragment");
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new VipNoticeReceivingDialog(activity))
                            .show();
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                } else {
                    //这里虽然订单是已支付,但是用户这边身份没提升成功
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    // Counts 0 to 5 poll again with this popup as the listener. For example, a
                    // count of 6 stops polling and dismisses both dialogs.
                    int count = RXSPTool.getInt(activity, "buyRequestCount");
                    if (count <= 5) {
                        BuyYesRequest.refreshState(activity, outTradeNo, this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        // The stored exhibition picture id is sent only when the stored product
                        // matches this popup's product; otherwise -1 is sent.
                        if (this.productId.equals(productId)) {
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, buyAUOnly, Long.valueOf(RXSPTool.getLong(activity, "ExhibitionPictureId")));
                        } else {
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, buyAUOnly, exhibitionPictureId);
                        }
                        LoadingDialog.getInstance().dismiss();
                        dismiss();
                    }
                }
            } else {
                //没支付
                buyResult(0);
                // The server answered, but the order is not paid.
                ParameterEvent.getEventParameter("homepg_payment_fail");
                int count = RXSPTool.getInt(activity, "buyRequestCount");
                if (count <= 5) {
                    BuyYesRequest.refreshState(activity, outTradeNo, this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if (this.productId.equals(productId)) {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, buyAUOnly, Long.valueOf(RXSPTool.getLong(activity, "ExhibitionPictureId")));
                    } else {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, buyAUOnly, exhibitionPictureId);
                    }
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }
            }
        } else {
            //未支付
            buyResult(0);
            // No status body came back; it is handled the same as an unpaid order.
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int count = RXSPTool.getInt(activity, "buyRequestCount");
            if (count <= 5) {
                BuyYesRequest.refreshState(activity, outTradeNo, this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if (this.productId.equals(productId)) {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, buyAUOnly, Long.valueOf(RXSPTool.getLong(activity, "ExhibitionPictureId")));
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, buyAUOnly, exhibitionPictureId);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }
    }


    /**
     * Sends "payment_start" with the page, product, user style and payment route; result is always
     * "1".
     */
    public void buyStart(){
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            bundle.putString("page", page);
        } else {
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        bundle.putString("type",productId);
        bundle.putString("style",userStyle);
        if (isPayAlOrWx) {
           //支付宝
            bundle.putString("road","1");
        }else{
            bundle.putString("road","0");
        }
        bundle.putString("result","1");
        HuoShanEvent.sendEvent("payment_start", bundle);
    }

    /**
     * Sends "payment_result" with effect as the result (1 success, 0 failure); pay_show and
     * pay_real both carry the same price.
     */
    public void buyResult(int effect){
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            bundle.putString("page", page);
        } else {
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        bundle.putString("type",productId);
        bundle.putString("style",userStyle);
        if (isPayAlOrWx) {
            //支付宝
            bundle.putString("road","1");
        }else{
            bundle.putString("road","0");
        }
        bundle.putString("result",effect+"");
        bundle.putString("pay_show",price+"");
        bundle.putString("pay_real",price+"");
        HuoShanEvent.sendEvent("payment_result", bundle);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_single_pay_future;
    }

    /**
     * 获取当前时间加上指定分钟数后的时间
     *
     * @return 返回时间类型 MM-dd HH:mm:ss:SSS
     */
    public static String time1(int addMin) {
        // Calendar.add moves the time across hour and day boundaries, for example 23:59 plus 1
        // minute gives the next day at 00:00.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE,addMin);//传入负值表示减,传入正值是增加
        String str = formatter.format(calendar.getTime());
        str = formatter.format(calendar.getTime());
        return str;
    }

    /**
     * Splits the time from now until endTime into day, hour, minute, second and hundredth, and
     * restarts the worker. If parsing fails, the fields and the worker stay as they were.
     */
    public void dateDiff(String endTime) {
        String nowTime = null;
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            nowTime = formatter.format(new Date(System.currentTimeMillis()));
            long aLong = formatter.parse(endTime).getTime();//时间 换算成 毫秒值
            long bLong = formatter.parse(nowTime).getTime();

            // Both values come from the same year-less pattern, so their difference is the real
            // remaining time within one year.
            long time = aLong - bLong;
            long day = time / (24 * 60 * 60 * 1000);//天数
            long hour = (time / (60 * 60 * 1000) - day * 24);//小时
            long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // Example with time = 61,234: day 0, hour 0, min 1, s 61 - 60 = 1, ms 234, so
            // mMillisecond is 23.
            long ms = time % 1000;

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = s;
            // Shortened to hundredths to match the step of computeTime.
            mMillisecond = ms / 10;
            isEndCountdown = false;
            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The worker posts a tick every 10 ms so the countdown updates on the handler's thread. Once
     * isEndCountdown is seen, it has the handler's thread call startTime, which sets up a new
     * deadline and starts a new worker, and then this loop ends.
     */
    private void startRun() {
        // Each worker loops only while it is the current worker, so starting a new one ends the
        // previous loop.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Captured so that both the loop and the posted restart can tell whether this
                // worker has since been replaced or cleared.
                final Thread self = Thread.currentThread();
                while (countdownThread == self) {
                    try {
                        Thread.sleep(10);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);
                        // Checked after each tick, so the tick that ended the countdown is drawn
                        // before the restart is queued.
                        if (isEndCountdown) {
                            timeHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again on the handler's thread, so a popup dismissed
                                    // in the meantime does not start another deadline.
                                    if (countdownThread == self) {
                                        startTime();
                                    }
                                }
                            });
                            break;
                        }
                    } catch (Exception e) {
                        // Errors are logged and the loop goes on; it still ends once
                        // countdownThread no longer refers to this worker.
                        e.printStackTrace();
                    }
                }
            }
        });
        // Assigned before start, so the new worker passes its first check and the old worker fails
        // its next one.
        countdownThread = thread;
        thread.start();
    }
}
