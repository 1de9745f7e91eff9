/*
 * Shows a bottom sheet of the products in Constant.futureList with a running countdown, and starts
 * an Alipay or WeChat payment for the selected product. productId and price start at the first
 * item flagged isCheck == 1 and follow every adapter click. A buy click logs a start event, stores
 * the product and pay type in preferences and calls the payment utility. A WXPayEvents message
 * with code 110 asks BuyYesRequest for the subscription state, and onSuccess applies the
 * membership or asks again. A background thread ticks timeHandler every 10 ms, and dismissing
 * bumps countdownRunId so that thread stops.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.light_year.view.activity.adapter.MultiplePayFutureAdapter;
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

public class MultiplePayFutureDialog extends BottomPopupView implements View.OnClickListener,
        BuyYesRequest.OnSuccessListener {


    /**
     * Host activity. It is the context for preferences, analytics and payment calls, and it is
     * finished on close when it is a ZQPictureProcessActivity.
     */
    Activity activity;
    private RecyclerView payRecycler;
    private RelativeLayout wxPayLayout, alPayLayout;
    /**
     * Set only by the string constructor. When non-empty it is sent as the analytics "page";
     * otherwise the page is derived from fromPage and type by HuoShanEvent.getPage.
     */
    private String page;
    private int fromPage;
    private int type;
    /**
     * Selected product id, paired with price below. Both are set in initRecycler and by adapter
     * clicks, and read by onBuyClick, buyStart and buyResult.
     */
    private String productId;


    //是否是支付宝：false为微信，true为支付宝
    private boolean isPayAlOrWx;
    /**
     * Show the countdown as two-digit minutes, seconds and hundredths; the day and hour fields are
     * kept but never displayed.
     */
    private TextView minutesTv, secondsTv, millisecondTv;


    //倒计时剩余时间
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;
    /**
     * Holds hundredths of a second (0 to 99), not milliseconds: dateDiff divides the millisecond
     * remainder by 10, and computeTime wraps it back to 99.
     */
    public long mMillisecond = 0;

    /**
     * 是否完成倒计时
     **/
    private boolean isEndCountdown;
    /**
     * 倒计时线程代号，关闭弹窗时递增使旧线程退出
     **/
    private volatile int countdownRunId;
    /**
     * Set by onDismiss and cleared by onShow, so the countdown restarts only when the sheet is
     * shown again after a dismiss.
     */
    private boolean countdownStopped;
    private float price;
    /**
     * Taken from the first list item in onCreate. It is sent as "type" in payment_ad and as
     * "style" in later payment events, and it stays null when the list is empty.
     */
    private String userStyle;

    /**
     * Constructor for callers identified by fromPage and type; page stays null, so analytics use
     * HuoShanEvent.getPage(fromPage, type).
     */
    public MultiplePayFutureDialog(Activity activity, int fromPage, int type) {
        super(activity);
        this.activity = activity;
        this.fromPage = fromPage;
        this.type = type;
    }

    /**
     * Constructor with an explicit page name; fromPage and type keep their default 0.
     */
    public MultiplePayFutureDialog(Activity activity, String page) {
        super(activity);
        this.activity = activity;
        this.page = page;

    }

    /**
     * 倒计时计算
     */
    private void computeTime() {
        // Counts down one hundredth per tick, borrowing from seconds, minutes and hours in turn;
        // for example 0:01:00.00 becomes 0:00:59.99 after one call. When hours would drop below
        // zero, every part is reset to zero, isEndCountdown is set for the worker thread to see,
        // and mDay is decremented.
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                if (mMin < 0) {
                    mMin = 59;
                    mHour--;
                    if (mHour < 0) {
                        // 倒计时结束
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        mDay--;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // EventBus rejects a second registration of the same subscriber, hence the check;
        // onDismiss unregisters so WXPayEvents stop arriving after close.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        payRecycler = findViewById(R.id.payRecycler);
        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        findViewById(R.id.noticeImg).setOnClickListener(this);
        findViewById(R.id.dismissImg).setOnClickListener(this);
        alPayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        // Sets the default selection, then starts the countdown for this showing.
        initRecycler();
        startTime();
        if (Constant.futureList != null && Constant.futureList.size() > 0) {
            userStyle = Constant.futureList.get(0).userStyle;
        }
        // Sends payment_ad when the sheet is created. The page is the explicit page when
        // non-empty, else it is derived from fromPage and type.
        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            // 页面
            defaultParams.putString("page", page);
        } else {
            //页面
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        //样式
        defaultParams.putString("type", userStyle);
        HuoShanEvent.sendEvent("payment_ad", defaultParams);
    }


    /**
     * 控制按钮动画
     */
    public void payBtnAnimation() {
        // Configures a scale from 70% to full size about the view centre, one second per pass,
        // reversing and repeating indefinitely.
        float pivotX = 0.5f, pivotY = 0.5f;
        float fromX = 0.7f, toX = 1.0f;
        float fromY = 0.7f, toY = 1.0f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);

        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);


    }


    private void initRecycler() {
        // Vertical list backed by the shared Constant.futureList; the click callback keeps
        // productId and price in step with the tapped row.
        payRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        MultiplePayFutureAdapter adapter = new MultiplePayFutureAdapter(activity, Constant.futureList);
        payRecycler.setAdapter(adapter);
        adapter.setOnClickListener((position, productId, price) -> {
            this.productId = productId;
            this.price = price;
        });

        // Pre-selects the first item with isCheck == 1 and stops there. If none is flagged,
        // productId and price stay null and 0 until a row is tapped.
        if (Constant.futureList != null) {
            for (int i = 0; i < Constant.futureList.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.futureList.get(i);
                if (result.isCheck == 1) {
                    productId = result.productId;
                    price = result.price;
                    adapter.setShowPosition(i);
                    break;
                }
            }
        }

    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Incrementing the run id makes the worker thread's loop condition false. Removing pending
        // what == 1 messages stops queued ticks from touching the views after close.
        countdownRunId++;
        countdownStopped = true;
        timeHandler.removeMessages(1);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Restarts only after a dismiss, because the first show already has a countdown started by
        // onCreate.
        if (countdownStopped) {
            countdownStopped = false;
            startTime();
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.noticeImg:
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupWidth(UIUtils.dip2Px(328))
                        .maxWidth(UIUtils.dip2Px(330))
                        .asCustom(new FutureRuleDialog(activity))
                        .show();
                break;
            case R.id.dismissImg:
                // Closing from ZQPictureProcessActivity also finishes that activity.
                if (activity instanceof ZQPictureProcessActivity) {
                    activity.finish();
                }
                dismiss();
                break;
            case R.id.alPayLayout:
                // isPayAlOrWx must be set before onBuyClick, since buyStart and buyResult read it
                // for the "road" parameter.
                isPayAlOrWx = true;
                onBuyClick();
                break;
            case R.id.wxPayLayout:
                isPayAlOrWx = false;
                onBuyClick();
                break;
        }
    }


    /**
     * Reuses a stored end time while it is still ahead, otherwise stores a new end one minute from
     * now. Both times are formatted with a pattern that has no year and parsed back, so they land
     * in the same default year and only month, day and time of day are compared. A parse failure
     * closes the dialog.
     */
    private void startTime() {
        //获取倒计时结束时间 MM-dd HH:mm:ss:SSS
        long futureTime = RXSPTool.getLong(activity, "futureCountDownTime");
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String futureTimeS = sdf.format(new Date(futureTime));
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        try {
            Date dt1 = sdf.parse(futureTimeS);
            Date dt2 = sdf.parse(currentTime);
            long diff = dt1.getTime() - dt2.getTime();
            // -1 is treated as no stored end, and diff <= 0 as an expired one. For example, a
            // stored end of 10:00:00:000 against a current 10:00:05:000 gives diff -5000 and
            // starts a fresh one-minute countdown.
            if (futureTime == -1 || diff <= 0) {
                String time1 = time1(1);
                Date tl1 = null;
                try {
                    //将当前的字符串时间存储
                    tl1 = sdf.parse(time1);
                    // The stored value is the yearless parsed time, which formats back to the same
                    // month-day and time on the next startTime call.
                    RXSPTool.putLong(activity, "futureCountDownTime", tl1.getTime());
                    //将时间格式转换
                    dateDiff(time1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dismiss();
                }
            } else {
                // The target is still ahead, so count down to the stored end without resetting it;
                // reopening the sheet continues the same countdown.
                dateDiff(sdf.format(new Date(futureTime)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    /**
     * Records this dialog as the purchase origin before any check. The purchase then needs an IP
     * address and a logged-in user; otherwise a toast is shown, and the login screen is opened
     * when not logged in.
     */
    private void onBuyClick() {
        RXSPTool.putString(activity, "buyIsFrom", "MultiplePayFutureDialog");
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast("当前无网络");
        } else if (PSUserManager.isLogin(activity)) {
            RXSPTool.putFloat(activity, "price", price);
            // In both branches buyStart logs payment_start and saves productId to preferences,
            // where onSuccess reads it back, before the payment request is sent; PayStatusType
            // stores 1 for Alipay and 0 for WeChat.
            if (isPayAlOrWx) {
                //支付宝
                buyStart();
                //定义支付类型
                RXSPTool.putInt(activity, "PayStatusType", 1);
                AliPayUtils.requestAL(activity, productId);
            } else {
                //微信支付
                buyStart();
                //定义支付类型
                RXSPTool.putInt(activity, "PayStatusType", 0);
                WeixinUtils.requestWX(activity, productId);
            }
        } else {
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            ZQLoginActivity.getClassIntent(activity, true);
        }
    }

    //获取最新订阅状态------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        //消息事件
        if (event.getCode() == 110) {
            //更新数据
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            // Code 110 is the only value treated as a finished payment. The status is looked up by
            // the outTradeNo saved in preferences, and the answer comes back through onSuccess.
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");


            BuyYesRequest.refreshState(activity, outTradeNo, this);
        } else {
            // Any other code is shown as a cancelled payment.
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(PayStatusBean entity) {
        // Read from preferences, not fields: the local productId shadows the field and is the
        // value buyStart saved. These values feed the retry and the failure report.
        String uid = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);

        // Three outcomes share the same retry path: a 200 response without vip "1", a non-200
        // code, and a null entity.
        if (entity != null) {
            if (entity.code == 200) {
                //请求成功
                buyResult(1);
                //事件参数
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = entity.result;
                //存储用户token
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                // On vip "1" the expiry is saved, the "homeFragment" string is posted on EventBus,
                // the VIP notice popup is shown, and both the loading dialog and this sheet close.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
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
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                    // Polls again with the same order number while the stored buyRequestCount is
                    // at most 5. Past that, the count is reset to 0, the failure is sent through
                    // addBuyFail, and both the loading dialog and this sheet close.
                    if (buyRequestCount <= 5) {

                        BuyYesRequest.refreshState(activity, outTradeNo, this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        // Only the Disposable product sends the stored ExhibitionPictureId; every
                        // other product sends -1.
                        if ("com.example.light_year.Disposable".equals(productId)) {
                            long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, uid, exhibitionPictureId);
                        } else {
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, uid, -1L);
                        }
                        LoadingDialog.getInstance().dismiss();
                        dismiss();
                    }
                }
            } else {
                // Non-200 code: same retry and failure handling as the branch above.
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                if (buyRequestCount <= 5) {

                    BuyYesRequest.refreshState(activity, outTradeNo, this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if ("com.example.light_year.Disposable".equals(productId)) {
                        long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, uid, exhibitionPictureId);
                    } else {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, uid, -1L);
                    }
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }
                // 请求错误
            }
        } else {
            // Null entity: same retry and failure handling as the branches above.
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
            if (buyRequestCount <= 5) {

                BuyYesRequest.refreshState(activity, outTradeNo, this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(productId)) {
                    long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, uid, exhibitionPictureId);
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, uid, -1L);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }
    }


    /**
     * 开始购买
     */
    public void buyStart() {
        // Sends payment_start, choosing the page as in onCreate, and saves productId to
        // preferences for onSuccess; this event always carries result "1".
        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            // 页面
            defaultParams.putString("page", page);
        } else {
            //页面
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        // 购买类型
        defaultParams.putString("type", productId);
        //产品id
        RXSPTool.putString(activity, "productId", productId);
        // 样式
        defaultParams.putString("style", userStyle);
        //支付路线
        if (productId.equals("com.example.light_year.RenewMonth")
                || productId.equals("com.example.light_year.RenewWeek")
                || productId.equals("com.example.light_year.RenewYear")) {
            // The three Renew products report road "1" whichever pay button was pressed.
            defaultParams.putString("road", "1");
        } else {
            // Other products report the chosen method: 1 for Alipay, 0 for WeChat.
            if (isPayAlOrWx) {
                //1支付宝
                defaultParams.putString("road", "1");
            } else {
                //  0微信支付
                defaultParams.putString("road", "0");
            }
        }
        // 1 表示成功，0 表示失败
        defaultParams.putString("result", "1");
        HuoShanEvent.sendEvent("payment_start", defaultParams);
    }

    /**
     * 购买结果
     */
    public void buyResult(int result) {
        // Sends payment_result with the same page, type, style and road rules as buyStart, plus
        // the given result (1 or 0). pay_show and pay_real both carry the selected price, so 19.9
        // gives "19.9" for each.
        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            // 页面
            defaultParams.putString("page", page);
        } else {
            //页面
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        //购买类型
        defaultParams.putString("type", productId);
        // 样式
        defaultParams.putString("style", userStyle);
        //支付路线
        if (productId.equals("com.example.light_year.RenewMonth")
                || productId.equals("com.example.light_year.RenewWeek")
                || productId.equals("com.example.light_year.RenewYear")) {
            defaultParams.putString("road", "1");
        } else {
            if (isPayAlOrWx) {
                //1支付宝
                defaultParams.putString("road", "1");
            } else {
                //  0微信支付
                defaultParams.putString("road", "0");
            }
        }
        // 1 表示成功，0 表示失败
        defaultParams.putString("result", result + "");
        //展示价
        defaultParams.putString("pay_show", String.valueOf(price));
        //实付价格
        defaultParams.putString("pay_real", String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result", defaultParams);

    }


    /**
     * Returns the current time plus the given minutes in the yearless MM-dd HH:mm:ss:SSS pattern.
     * For example, at 10:20:05:123 with minute 1 it returns the same month-day followed by
     * 10:21:05:123; Calendar.add carries across hour and day boundaries.
     */
    public static String time1(int minute) {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(Calendar.MINUTE, minute);
        final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        Date time = todayEnd.getTime();
        String format = sdf.format(time);
        time = todayEnd.getTime();
        return format;
    }

    /**
     * Splits the time from now to endTime into days, hours, minutes, seconds and hundredths, then
     * starts the worker thread. For example, a diff of 90500 ms gives 0 days, 0 hours, 1 minute,
     * 30 seconds and 500 ms, stored as mMillisecond 50.
     */
    public void dateDiff(String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            //将当前时间转换成时间戳
            Date startDates = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
            //转换成时间戳
            Date endDate = sdf.parse(endTime);
            long startTime = startDates.getTime();
            long secondEntTime = endDate.getTime();
            long diff = secondEntTime - startTime;
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = ((diff / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long l = diff % 1000;

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = s;
            mMillisecond = l / 10;

            // Cleared before startRun so the new thread does not stop on the end flag left by the
            // previous countdown.
            isEndCountdown = false;
            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void startRun() {
        // The worker only sleeps and posts ticks; all field updates and view writes happen in
        // timeHandler. When it sees isEndCountdown it calls startTime, which starts a new thread,
        // and then exits its own loop. It also exits once the dialog is dismissed.
        final int runId = countdownRunId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The run id is captured when the thread starts. onDismiss increments
                // countdownRunId, so a retired thread leaves at its next loop check.
                while (runId == countdownRunId) {
                    try {
                        // Each 10 ms sleep is one hundredth-of-a-second tick in computeTime.
                        Thread.sleep(10);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                        if (isEndCountdown) {
                            // Rechecked so a thread retired by a dismiss does not start a new
                            // countdown; the restart runs startTime on this worker thread.
                            if (runId == countdownRunId) {
                                startTime();
                            }
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the dialog. Each tick decrements the time and writes the three text views, padded to
     * two digits (7 becomes "07").
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                DecimalFormat decimalFormat = new DecimalFormat("00");
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));

            }
        }
    };


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_multiple_pay_future;
    }


}
