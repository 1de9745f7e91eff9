/*
 * Shows a popup offering a weekly renewal product beside a countdown that redraws every 10 ms
 * toward a deadline kept in preferences. onCreate binds the views, sends show events, starts the
 * button animation and registers with EventBus. It then either reuses the saved
 * "subscriptionEndTime" or stores a new one three minutes ahead, and passes the deadline to
 * dateDiff, which splits it into fields and calls startRun. A background thread posts message 1 to
 * timeHandler, whose handler runs computeTime and redraws the digits. A buy tap starts
 * AliPayUtils.requestAL, a WXPayEvents result leads to BuyYesRequest.refreshState, and onSuccess
 * either confirms membership or retries.
 */
package com.example.light_year.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.utils.AliPayUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.ScrollTextView;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionTrialDialog extends CenterPopupView implements BuyYesRequest.OnSuccessListener {
    private static final String TAG = "SubscriptionDialog";
    //天
    public long mDay;
    //小时
    public long mHour;
    //分钟
    public long mMin;
    //秒
    public long mSecond;
    //豪秒
    public long mMillisecond;

    /**
     * Created with no Looper argument, so it runs on the constructing thread's looper; ticks
     * posted from the background thread are handled there, where the TextViews are updated.
     */
    private Handler timeHandler;

    private Activity activity;
    private String identification;                  //页面标识
    private TextView hoursTv;                       //小时HoursTextView
    private TextView minutesTv;                     //分钟MinutesTextView
    private TextView secondsTv;                     //秒SecondsTextView
    private TextView millisecondTv;                 //毫秒MillisecondTextView
    private ScrollTextView scrollTv;                //滚动字幕
    private boolean isEndCountdown;                 //是否结束倒计时
    /**
     * Written on the UI thread by onShow and onDismiss and read by the ticker thread; volatile
     * makes the loop see the change. It starts false, so the first onShow does not start a ticker.
     */
    private volatile boolean isTickerStopped;
    /**
     * Typed as SubscriptionDialog's listener rather than the nested DialogListener below; only the
     * return button calls it, just before dismissing.
     */
    public SubscriptionDialog.DialogListener dialogListener;          //点击回调监听

    private SVGAImageView svgaPayBtn;

    /**
     * Leaves identification and dialogListener null, so analytics events carry a null page and the
     * return button skips the listener.
     */
    public SubscriptionTrialDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        mDay = 0;
        mHour = 0;
        mMin = 0;
        mSecond = 0;
        mMillisecond = 0;
        // Only what == 1 is handled. Pattern "00" pads values, so 5 shows as "05". The handler
        // relies on onCreate having bound the TextViews before the first tick arrives.
        timeHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    computeTime();
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    hoursTv.setText(decimalFormat.format(mHour));
                    minutesTv.setText(decimalFormat.format(mMin));
                    secondsTv.setText(decimalFormat.format(mSecond));
                    millisecondTv.setText(decimalFormat.format(mMillisecond));
                }
            }
        };
    }

    /**
     * Same setup as the one-argument constructor, plus the page tag used in analytics and the
     * return-button listener.
     */
    public SubscriptionTrialDialog(@NonNull Activity activity, String identification,SubscriptionDialog.DialogListener dialogListener) {
        super(activity);
        this.activity = activity;
        this.identification = identification;
        mDay = 0;
        mHour = 0;
        mMin = 0;
        mSecond = 0;
        mMillisecond = 0;
        timeHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    computeTime();
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    hoursTv.setText(decimalFormat.format(mHour));
                    minutesTv.setText(decimalFormat.format(mMin));
                    secondsTv.setText(decimalFormat.format(mSecond));
                    millisecondTv.setText(decimalFormat.format(mMillisecond));
                }
            }
        };
        this.dialogListener = dialogListener;
    }

    /**
     * Each call removes one hundredth and borrows up the chain. For example, 00:02:00.00 becomes
     * 00:01:59.99: hundredths wrap to 99, seconds wrap to 59 and minutes drop from 2 to 1.
     */
    private void computeTime() {
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;
            if(mSecond < 0){
                mMin--;
                mSecond = 59;
                if(mMin < 0){
                    mMin = 59;
                    mHour--;
                    // Reached only when the hours would go negative. Every field is clamped to
                    // zero and isEndCountdown stops the ticker loop.
                    if(mHour < 0){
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

        hoursTv = findViewById(R.id.hours_tv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        scrollTv = findViewById(R.id.scrollTv);
        RelativeLayout textScroll = findViewById(R.id.textScroll);
        svgaPayBtn = findViewById(R.id.svgaPayBtn);

        //SVGA特效按钮
        showSvga();

        // Both events are sent on every creation, before any user action.
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("page",identification);
        params.putString("type","2");
        HuoShanEvent.sendEvent("payment_ad", params);

        Bundle params1 = HuoShanEvent.getDefaultParams(activity);
        params1.putString("type","0");
        HuoShanEvent.sendEvent("hold_popup_show", params1);

        // Notifies the listener and logs result 1 before dismissing; onDismiss then stops the
        // ticker and unregisters from EventBus.
        findViewById(R.id.returnTv).setOnClickListener(v ->{
            Tracker.onClick(v);
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            resultEvent(1);
            dismiss();
        });

        // The shared name list decides whether the scrolling strip appears; an empty list hides
        // the whole row.
        if (Constant.ridingLanternNameList.size() > 0) {
            textScroll.setVisibility(VISIBLE);
            scrollTv.setList(activity, Constant.ridingLanternNameList, 2);
            scrollTv.startScroll();
        } else {
            textScroll.setVisibility(GONE);
        }

        svgaPayBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            onBuyClick();
        });

        // The guard prevents a second registration, which EventBus rejects, if onCreate runs again
        // while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        long endTime = RXSPTool.getLong(activity, "subscriptionEndTime");
        // The pattern has no year, so both the stored deadline and the current time are reduced to
        // month, day and time. Once parsed, both fall in the same year, and the difference
        // compares only those fields.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String endDate = formatter.format(new Date(endTime));
        String curDate = formatter.format(new Date(System.currentTimeMillis()));
        try {
            Date endDate1 = formatter.parse(endDate);
            Date curDate1 = formatter.parse(curDate);
            long diff = endDate1.getTime() - curDate1.getTime();
            // A value of -1 or a deadline already passed starts a fresh three-minute window. The
            // window is stored as its parsed yearless form, so later openings compare it the same
            // way.
            if (endTime == -1 || diff <= 0) {
                String time1 = time1(3);
                try {
                    Date newEndDate = formatter.parse(time1);
                    long endTime1 = newEndDate.getTime();
                    RXSPTool.putLong(activity, "subscriptionEndTime", endTime1);
                    dateDiff(time1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // On a parse failure no countdown is started and the popup closes.
                    dismiss();
                }
            } else {
                // Reformatting the stored value gives dateDiff the same string form that time1
                // produces.
                dateDiff(formatter.format(new Date(endTime)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }

    }

    /**
     * Delivered on the main thread. Code 110 takes the paid branch: it clears orderId, marks
     * isTrial, and asks the server for the order's state, with this dialog as the callback. Every
     * other code only shows a cancel toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        int code = event.getCode();
        if (code == 110) {
            //付款成功
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outOrderNo = RXSPTool.getString(activity, "outTradeNo");
            BuyYesRequest.refreshState(activity, outOrderNo, this);
        } else {
            //付款取消
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_trial_subscription;
    }

    /**
     * Called with 1 from the return button and 2 from the buy button.
     */
    public void resultEvent(int result){
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("type","0");
        params.putString("result",String.valueOf(result));
        HuoShanEvent.sendEvent("hold_popup_click", params);
    }

    /*******************************************SVGA 特效***************************************/

    private void showSvga() {
        // The animation decodes asynchronously from assets. The drawable is set and started in
        // onComplete, and a decode error is ignored.
        SVGAParser parser = new SVGAParser(activity);
        parser.decodeFromAssets("svga/dialog_subscription_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaPayBtn.setImageDrawable(drawable);
                svgaPayBtn.startAnimation();
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);
                svgaPayBtn.setCallback(new SVGACallback() {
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
                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@Nullable List<? extends File> list) {
            }
        });

    }

    /**
     * buyIsFrom and click result 2 are recorded before the network check, so they are saved even
     * when the check fails. A null IP address is treated as having no network.
     */
    private void onBuyClick() {
        RXSPTool.putString(activity, "buyIsFrom", "subscriptionDialog");
        resultEvent(2);
        if(DeviceIdUtil.getIPAddress() == null){
            UIUtils.showToast("当前无网络");
            return;
        }
        // Logged-in users get price, PayStatusType and productId saved, then a payment_start
        // event. productId is what onSuccess reads later to build the failure report.
        if (PSUserManager.isLogin(activity)) {
            RXSPTool.putFloat(activity, "price", 1f);
            Bundle params = HuoShanEvent.getDefaultParams(activity);
            params.putString("page",identification);
            params.putString("style","2");

            // The same literal appears in buyResult; both must match for the start and result
            // events to line up.
            String  PRODUCT_RENEW_WEEK = "com.example.light_year.RenewWeek";

            params.putString("type",PRODUCT_RENEW_WEEK);
            params.putString("road","1");
            RXSPTool.putInt(activity,"PayStatusType",1);
            AliPayUtils.requestAL(activity, PRODUCT_RENEW_WEEK);
            RXSPTool.putString(activity,"productId",PRODUCT_RENEW_WEEK);
            params.putString("result","1");
            HuoShanEvent.sendEvent("payment_start", params);
        } else {
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            // A user who is not logged in gets a toast and the login screen, and no order is
            // started.
            ZQLoginActivity.getClassIntent(activity);
        }
    }

    /**
     * One success path and three failure paths: code 200 with vip other than "1", any other code,
     * and null data. Each failure path logs result 0, then re-queries while buyRequestCount is at
     * most 5. Past that, it resets the count, reports the failed order and closes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(PayStatusBean data) {
        String UserOnly = RXSPTool.getString(activity, "UserOnly");
        String outOrderNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        // Sent as -1 unless the product is the Disposable one, in which case the saved
        // ExhibitionPictureId is used.
        Long ExhibitionId = -1L;
        if (data != null) {
            if (data.code == 200) {
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = data.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                // Only vip "1" counts as success. The stored token and vip are overwritten before
                // this check, whatever its outcome.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);

                    ParameterEvent.getEventParameter("Member_Tips");

                    // A plain string event; subscribers that match on this text refresh the home
                    // screen.
                    EventBus.getDefault().post("homeFragment");

                    OpenVipSuccessDialogUtil.show(activity);

                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                } else {
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                        BuyYesRequest.refreshState(activity, outOrderNo, this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        if ("com.example.light_year.Disposable".equals(productId)) {
                            ExhibitionId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                        }
                        BuyYesRequest.addBuyFail(token, productId, outOrderNo, UserOnly,ExhibitionId);
                        LoadingDialog.getInstance().dismiss();
                        dismiss();
                    }
                }
            } else {
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                    BuyYesRequest.refreshState(activity, outOrderNo, this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if ("com.example.light_year.Disposable".equals(productId)) {
                        ExhibitionId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    }
                    BuyYesRequest.addBuyFail(token, productId, outOrderNo, UserOnly,ExhibitionId);
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }
            }
        } else {
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                BuyYesRequest.refreshState(activity, outOrderNo, this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(productId)) {
                    ExhibitionId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                }
                BuyYesRequest.addBuyFail(token, productId, outOrderNo, UserOnly,ExhibitionId);
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }
    }

    /**
     * Restarts the ticker only after a dismiss has stopped it and the countdown has not finished.
     * The first display relies on the start made from onCreate.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (isTickerStopped) {
            isTickerStopped = false;
            if (!isEndCountdown) {
                startRun();
            }
        }
    }

    /**
     * The flag ends the thread when it next wakes up, and removeMessages drops ticks already
     * queued, so no redraw follows the dismissal.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        isTickerStopped = true;
        timeHandler.removeMessages(1);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 点击
     */
    public interface DialogListener {
        void onDismiss();
    }

    /**
     * page, style, type and road match payment_start; pay_show and pay_real are always 59.
     */
    public void buyResult(int result){
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("page",identification);
        params.putString("style","2");

        String  PRODUCT_RENEW_WEEK = "com.example.light_year.RenewWeek";

        params.putString("type",PRODUCT_RENEW_WEEK);
        params.putString("road","1");
        params.putString("result",""+result);
        params.putString("pay_show",String.valueOf(59));
        params.putString("pay_real",String.valueOf(59));
        HuoShanEvent.sendEvent("payment_result", params);
    }

    /**
     * Returns the current time plus the given minutes in the yearless pattern. A call to time1(3)
     * at 10:00:00:000 yields a string ending in 10:03:00:000.
     */
    public static String time1(int time) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE,time);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String dateString = formatter.format(calendar.getTime());
        Date date = calendar.getTime();
        return dateString;
    }

    /**
     * Parses the target and the current time with the same pattern and splits the difference. For
     * example, 185432 ms gives 0 days, 0 hours, 3 minutes (remainder 5432), 5 seconds and 432 ms,
     * stored as 43 hundredths. On a parse failure no ticker starts.
     */
    public void dateDiff(String targetTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String endDate = targetTime;
        String curDate = formatter.format(new Date(System.currentTimeMillis()));
        try {
            Date endDate1 = formatter.parse(endDate);
            Date curDate1 = formatter.parse(curDate);
            long diff = endDate1.getTime() - curDate1.getTime();
            // 计算差多少天
            long day = diff / (24 * 60 * 60 * 1000);
            // 计算差多少小时
            long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            // 计算差多少分钟
            long min = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
            // 计算差多少秒
            long second = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000;
            //计算毫秒
            long millisecond = diff % (1000);
            this.mDay = day;
            this.mHour = hour;
            this.mMin = min;
            this.mSecond = second;
            this.mMillisecond = millisecond / 10;
            // Each call starts a new ticker thread; it is reached from onCreate and, once stopped,
            // from onShow.
            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loop runs until isEndCountdown is set or the dialog is dismissed. The end flag
     * is checked after each send, so one more message follows the final tick.
     */
    private void startRun() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // The 10 ms sleep matches the hundredth unit that computeTime removes per
                        // tick. An interruption is only printed and the loop continues.
                        Thread.sleep(10);
                        // Checked before sending, so a dismissed dialog receives no further tick.
                        if (isTickerStopped) {
                            break;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                        if (isEndCountdown) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }
}
