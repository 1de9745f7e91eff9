/*
 * Popup that sells the product whose useDay is 3650 and shows a countdown to a stored end time.
 * onCreate fills the price views, wires the two payment layouts and close button, sends analytics
 * events, registers on EventBus and computes the remaining time through dateDiff. That starts a
 * ticker thread posting every 10 ms to timeHandler, which steps the fields with computeTime and
 * renders them. A WXPayEvents with code 110 asks BuyYesRequest.refreshState for the order state.
 * Its result arrives in onSuccess, which retries or gives up using the stored buyRequestCount.
 * onDismiss unregisters and clears tickerThread so the live ticker exits.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.ScrollTextView;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionDialog extends CenterPopupView implements BuyYesRequest.OnSuccessListener {
    private static final String TAG = "SubscriptionDialog";

    private String productId;
    private float price;
    /**
     * Set on the main thread by computeTime once the countdown passes zero; both ticker loops and
     * onShow read it to stop or skip restarting.
     */
    boolean isEndCountdown;
    /**
     * Identity of the current ticker: a ticker loop returns once this field no longer refers to
     * its own thread, so assigning a new thread or null retires the old one after its next post.
     */
    private volatile Thread tickerThread;
    private RelativeLayout wxPayLayout;
    private RelativeLayout alPayLayout;
    /**
     * True routes a purchase through AliPayUtils with road and PayStatusType 1, false through
     * WeixinUtils with 0; each click handler sets it before onBuyClick reads it, and buyResult
     * reports it later.
     */
    private boolean isSelectAlOrWx;
    private String identification;
    private TextView hoursTv;
    private TextView minutesTv;
    private TextView secondsTv;
    private TextView millisecondTv;
    public DialogListener dialogListener;
    private ScrollTextView scrollTv;
    private Activity activity;

    public interface DialogListener {
        void onDismiss();
    }

    public SubscriptionDialog(Activity context) {
        super(context);
        activity = context;
    }

    public SubscriptionDialog(Activity context, String identification, DialogListener listener) {
        super(context);
        activity = context;
        this.identification = identification;
        this.dialogListener = listener;
    }

    /**
     * Countdown state read and written on the main thread by computeTime; mDay is never displayed
     * and only changes when the countdown ends.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;//天，小时，分钟，秒，*毫秒
    /**
     * Holds hundredths of a second (0 to 99), not milliseconds: dateDiff divides by 10 and
     * computeTime wraps it to 99, matching the 10 ms ticker period.
     */
    public long mMillisecond = 0;

    @Override
    protected void onCreate() {
        super.onCreate();
        hoursTv = findViewById(R.id.hours_tv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        scrollTv = findViewById(R.id.scrollTv);
        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        RelativeLayout scrollLayout = findViewById(R.id.textScroll);
        TextView priceTv = findViewById(R.id.priceTv);
        TextView deletePriceTv = findViewById(R.id.deletePrice);
        TextView priceTitle = findViewById(R.id.priceTitle);
        // No break, so if several results have useDay 3650 the last one wins; if none match,
        // productId stays null and price stays 0.
        for (int i = 0; i < Constant.meList.result.size(); i++) {
            SubscriptionStyleBuyBean.Result resultBean = Constant.meList.result.get(i);
            if (resultBean.useDay == 3650) {
                priceTv.setText(resultBean.price + "");
                priceTitle.setText(resultBean.name);
                // Shows the text after the first "¥", e.g. "was ¥199" becomes "199"; with no "¥"
                // indexOf returns -1, so the whole subTitle is shown.
                deletePriceTv.setText(resultBean.subTitle.substring(resultBean.subTitle.indexOf("¥") + 1));
                productId = resultBean.productId;
                price = resultBean.price;
            }
        }
        wxPayLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            isSelectAlOrWx = false;
            onBuyClick();
        });

        alPayLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            isSelectAlOrWx = true;
            onBuyClick();
        });


        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("page", identification);
        bundle.putString("type", "2");
        HuoShanEvent.sendEvent("payment_ad", bundle);

        Bundle bundle1 = HuoShanEvent.getDefaultParams(activity);
        bundle1.putString("type", "0");
        HuoShanEvent.sendEvent("hold_popup_show", bundle1);

        View imgClose = findViewById(R.id.imgClose);
        // Close notifies the listener, reports hold_popup_click with result 1 (buy clicks report
        // 2), then dismisses, which also stops the ticker through onDismiss.
        imgClose.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            resultEvent(1);
            dismiss();
        });

        // The scrolling name strip is shown only when the shared list has entries.
        if (Constant.ridingLanternNameList.size() > 0) {
            scrollLayout.setVisibility(VISIBLE);
            scrollTv.setList(activity, Constant.ridingLanternNameList, 2);
            scrollTv.startScroll();
        } else {
            scrollLayout.setVisibility(GONE);
        }
        // Guarded because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Stored end time; -1 is treated as no stored end time.
        long time = RXSPTool.getLong(activity, "subscriptionEndTime");

        // The pattern has no year, so parsing a formatted time yields a date in 1970; both times
        // pass through it and are compared by month, day and time of day only.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String endTime = sdf.format(new Date(time));
        String nowTime = sdf.format(new Date(System.currentTimeMillis()));
        try {
            long diffMillis = sdf.parse(endTime).getTime() - sdf.parse(nowTime).getTime();
            if (time == -1 || diffMillis <= 0) {
                String currentTime = time1(3);
                try {
                    long millis = sdf.parse(currentTime).getTime();
                    RXSPTool.putLong(activity, "subscriptionEndTime", millis);
                    dateDiff(currentTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A parse failure dismisses the popup instead of showing an unset countdown.
                    dismiss();
                }
            } else {
                dateDiff(sdf.format(new Date(time)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(WXPayEvents event) {
        // Code 110 is treated as a completed payment. The stored order id is cleared, isTrial is
        // marked "1" and the server state for outTradeNo is requested; the answer comes back
        // through onSuccess. Any other code only shows a cancel toast.
        if (event.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");

            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            BuyYesRequest.refreshState(activity, outTradeNo, this);
        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends hold_popup_click with type 0 and the given result code.
     */
    public void resultEvent(int result) {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("type", "0");
        bundle.putString("result", String.valueOf(result));
        HuoShanEvent.sendEvent("hold_popup_click", bundle);
    }

    /**
     * Order matters: the source and click are recorded first, then a missing network or login
     * stops the flow before any payment SDK is called. productId is stored so onSuccess can read
     * it back.
     */
    private void onBuyClick() {
        RXSPTool.putString(activity, "buyIsFrom", "subscriptionDialog");
        resultEvent(2);
        // A null IP address is taken to mean there is no network.
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast("当前无网络");
            return;
        }
        if (PSUserManager.isLogin(activity)) {
            RXSPTool.putFloat(activity, "price", price);
            Bundle bundle = HuoShanEvent.getDefaultParams(activity);
            bundle.putString("page", identification);
            bundle.putString("style", "2");
            bundle.putString("type", productId);
            if (isSelectAlOrWx) {
                bundle.putString("road", "1");
                RXSPTool.putInt(activity, "PayStatusType", 1);
                AliPayUtils.requestAL(activity, productId);
            } else {
                bundle.putString("road", "0");
                RXSPTool.putInt(activity, "PayStatusType", 0);
                WeixinUtils.requestWX(activity, productId);
            }
            RXSPTool.putString(activity, "productId", productId);
            bundle.putString("result", "1");
            HuoShanEvent.sendEvent("payment_start", bundle);
        } else {
            // Not logged in: only a prompt and the login screen are shown; price and productId are
            // not stored.
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            ZQLoginActivity.getClassIntent(activity);
        }
    }

    @Override
    public void onSuccess(PayStatusBean bean) {
        String onlyId = RXSPTool.getString(activity, "UserOnly");


        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        // Exhibition id sent with a failure report for any product other than the Disposable one.
        Long ExhibitionId = -1L;
        if (bean != null) {
            // Success needs both code 200 and vip "1"; non-200 codes, vip other than "1" and a
            // null bean each take the same failure branch.
            if (bean.code == 200) {
                PayStatusBean.Result result = bean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                // On success the token, vip flag and deadTime are saved, "homeFragment" is posted
                // to EventBus subscribers, and the success dialog replaces this popup.
                if (result.vip.equals("1")) {
                    buyResult(1);
                    ParameterEvent.getEventParameter("homepg_payment_succeeded");
                    // 刷新付费后的用户数据
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");

                    OpenVipSuccessDialogUtil.show(activity);
                    LoadingDialog.getInstance().dismiss();
                    SubscriptionDialog.this.dismiss();
                } else {
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    // This method only reads buyRequestCount and resets it to 0 once it exceeds 5;
                    // while it is 5 or less, the order state is requested again with this dialog
                    // as listener.
                    int requestCount = RXSPTool.getInt(activity, "buyRequestCount");
                    if (requestCount <= 5) {
                        BuyYesRequest.refreshState(activity, outTradeNo, this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        // The Disposable product reports its stored ExhibitionPictureId; every
                        // other product reports -1.
                        if ("com.example.light_year.Disposable".equals(productId)) {
                            long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, onlyId, exhibitionPictureId);
                        } else {
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, onlyId, ExhibitionId);
                        }
                        LoadingDialog.getInstance().dismiss();
                        SubscriptionDialog.this.dismiss();
                    }
                }
            } else {
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                int requestCount = RXSPTool.getInt(activity, "buyRequestCount");
                if (requestCount <= 5) {
                    BuyYesRequest.refreshState(activity, outTradeNo, this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if ("com.example.light_year.Disposable".equals(productId)) {
                        long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, onlyId, exhibitionPictureId);
                    } else {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, onlyId, ExhibitionId);
                    }
                    LoadingDialog.getInstance().dismiss();
                    SubscriptionDialog.this.dismiss();
                }
            }
        } else {
            // A null response is handled like a failed payment: retry while the count allows,
            // otherwise report the failure and close.
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int requestCount = RXSPTool.getInt(activity, "buyRequestCount");
            if (requestCount <= 5) {
                BuyYesRequest.refreshState(activity, outTradeNo, this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(productId)) {
                    long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, onlyId, exhibitionPictureId);
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, onlyId, ExhibitionId);
                }
                LoadingDialog.getInstance().dismiss();
                SubscriptionDialog.this.dismiss();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscription;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        tickerThread = null;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (tickerThread == null && hoursTv != null && !isEndCountdown) {
            startRun();
        }
    }

    /**
     * 埋点 订阅付费结果上报
     *
     * @param result 支付结果
     */
    public void buyResult(int result) {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("page", identification);
        bundle.putString("style", "2");
        bundle.putString("type", productId);
        bundle.putString("road", isSelectAlOrWx ? "1" : "0");
        bundle.putString("result", result + "");
        bundle.putString("pay_show", String.valueOf(59));
        bundle.putString("pay_real", String.valueOf(59));
        HuoShanEvent.sendEvent("payment_result", bundle);
    }


    /**
     * Decrements one hundredth and borrows down the chain. E.g. 0:00:01.00 becomes 0:00:00.99. At
     * 0:00:00.00 every unit underflows until mHour is -1, then all are reset to zero,
     * isEndCountdown is set and mDay drops by one.
     */
    private void computeTime() {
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

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that constructs
     * the dialog; messages posted from ticker threads are handled there, where the views can be
     * updated.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                // "00" pads to two digits; values of 100 or more print with more digits.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                hoursTv.setText(decimalFormat.format(mHour));
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));
            }
        }
    };

    /**
     * Returns now plus the given minutes in the same year-less pattern dateDiff parses.
     */
    public static String time1(int minute) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.add(Calendar.MINUTE, minute);
        return new SimpleDateFormat("MM-dd HH:mm:ss:SSS").format(rightNow.getTime());

    }

    /**
     * Splits the gap between endTime and now into units. E.g. a diff of 185678 ms gives 0 days, 0
     * hours, 3 minutes, 5 seconds and 678 ms, stored as mMillisecond 67. Hours exclude whole days,
     * and on a parse failure the fields are left unchanged.
     */
    public void dateDiff(String endTime) {

        //结束时间与当前时间格式都为"MM-dd HH:mm:ss:SSS"
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        // 获得两个时间的毫秒时间差异
        long diff;
        long day;
        long hour;
        long minute;
        long second;
        Date now = null;
        long millisecond;
        try {
            now = new Date(System.currentTimeMillis());
            String format = sdf.format(now);//当前时间
            diff = sdf.parse(endTime).getTime() - sdf.parse(format).getTime();
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            minute = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            second = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
            millisecond = diff % 1000;

            mDay = day;
            mHour = hour;
            mMin = minute;
            mSecond = second;
            // Converted to hundredths to match the 10 ms tick and computeTime's 99 wrap.
            mMillisecond = (millisecond / 10);

            // Each call starts a new ticker thread, which replaces any earlier one.
            startRun();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each new thread posts what = 1 every 10 ms and returns right after a post once the countdown
     * has ended or another thread has taken tickerThread. An interrupted sleep is printed and the
     * loop keeps going.
     */
    private void startRun() {
        tickerThread = new Thread(new Runnable() {

            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(10);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);
                        // The check comes after the post, so a retiring ticker still delivers one
                        // last tick.
                        if (isEndCountdown || tickerThread != Thread.currentThread()) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tickerThread.start();
    }

}
