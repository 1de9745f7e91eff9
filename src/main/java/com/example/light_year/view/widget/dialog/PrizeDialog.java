/*
 * Shows a full-screen popup for one lottery or pushed prize, picking the prize image, countdown
 * and button action from the award's goodsId and the dialog version passed in. Tapping the prize
 * either starts a WeChat purchase, opens a shop detail page or opens the photo picker; the close
 * button may open a retention dialog instead. A purchase is started in gotoPay, its cancel or
 * success comes back through the EventBus subscriber while the popup is registered, and the order
 * result arrives through onSuccess, which stores membership data, reports the payment event and
 * dismisses the popup. The countdown timer is started in onCreate, cancelled in onDismiss and
 * restarted in onShow.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrizeDialog extends FullScreenPopupView implements View.OnClickListener, BuyYesRequest.OnSuccessListener {

    private static final String TAG = "PrizeDialog";
    /**
     * Host activity, used for preferences, navigation, toasts and the retention popup.
     */
    private Activity activity;
    /**
     * Award being shown; productId and goodsId are copied out of it in the constructor, so later
     * reads use the copies.
     */
    private PushLotteryBean.Extras.Award mPrizeBean;


    private ImageView vDivider1;
    private ImageView vDivider2;
    //更换奖品图
    private ImageView ivPrize;
    private LinearLayout llTime;
    private TextView tvTime;

    //奖品ID
    private Integer goodsId;
    /**
     * Layout variant: 2 changes the countdown rule, the goodsId 5 image and margins, and the close
     * behaviour.
     */
    private int dialogVersion;
    private String productId;

    /**
     * Reads mPrizeBean.productId straight away, so a null award throws here.
     */
    public PrizeDialog(Activity activity, PushLotteryBean.Extras.Award PrizeBean, int version) {
        super(activity);
        this.activity = activity;
        this.mPrizeBean = PrizeBean;
        this.productId = mPrizeBean.productId;
        this.goodsId = mPrizeBean.goodsId;
        this.dialogVersion = version;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_prize;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Guarded because the popup can be created again while still registered, and registering
        // twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        findViewById(R.id.ivClosePrize).setOnClickListener(this);

        findViewById(R.id.llPrize).setOnClickListener(this);
        ivPrize = findViewById(R.id.ivPrize);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);

        vDivider1 = findViewById(R.id.vDivider1);
        vDivider2 = findViewById(R.id.vDivider2);

        // Ids outside 1 to 13 give null, so no image is loaded and the layout's default stays in
        // place.
        Integer image = getPrizeImage();
        if (image != null && image != 0) {
            Glide.with(getContext()).load(image).into(ivPrize);
        }
        // The countdown is hidden when there is no start time or validity, and in version 2 for
        // every prize except goodsId 5.
        if ((dialogVersion == 2 && goodsId != 5) || mPrizeBean.prizeTime == 0 || mPrizeBean.validity == 0) {
            llTime.setVisibility(View.GONE);
        } else {
            if (dialogVersion == 2) {
                vDivider1.setVisibility(View.VISIBLE);
                vDivider2.setVisibility(View.VISIBLE);
                tvTime.setTextColor(Color.parseColor("#EFEACD"));
            }
            startPrizeTimer();
        }

        // Version 2 with goodsId 5 gets fixed dp margins; otherwise each side is 0.4 of half the
        // screen width, for example 1080 / 2 * 0.4 = 216 px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivPrize.getLayoutParams();

        if (dialogVersion == 2 && goodsId == 5) {
            layoutParams.leftMargin = UIUtils.dip2Px(62);
            layoutParams.rightMargin = UIUtils.dip2Px(50);
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = (int) (Constant.SCREEN_WIDTH / 2 * 0.4f);
        }
        ivPrize.setLayoutParams(layoutParams);


        // Only non-lottery prizes send this message to MainActivity when the popup is built.
        if (!mPrizeBean.isLottery) {
            MainActivity.webSendMsg(1, -1);
        }
    }

    /**
     * Kept in a field so the retention dialog's callbacks can dismiss it.
     */
    private BasePopupView returnDialog;

    private PrizeTime prizeTimer;
    /**
     * Set when onDismiss cancels the timer, so onShow knows it must start a new one.
     */
    private boolean prizeTimerCancelled;

    @Override
    protected void onShow() {
        super.onShow();
        // Restarts only a timer that was started once and then cancelled. startPrizeTimer works
        // out the time left again from the absolute end time, so hiding the popup does not shift
        // the deadline.
        if (prizeTimer != null && prizeTimerCancelled) {
            startPrizeTimer();
            prizeTimerCancelled = false;
        }
    }

    private void startPrizeTimer() {
        // prizeTime is in milliseconds and validity in seconds. With validity 3600, the countdown
        // ends one hour after prizeTime, measured from the current clock.
        long time = (mPrizeBean.prizeTime + (mPrizeBean.validity * 1000)) - System.currentTimeMillis();
        prizeTimer = new PrizeTime(getContext(), time, tvTime);
        prizeTimer.start();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling stops onTick from writing to tvTime while the popup is hidden.
        if (prizeTimer != null) {
            prizeTimer.cancel();
            prizeTimerCancelled = true;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (view.getId() == R.id.ivClosePrize) {
            onCloseClick();
        } else if (view.getId() == R.id.llPrize) {
            onPrizeClick();
        }
    }

    /**
     * For lottery prizes, the reported value is the last argument, 0 here and 1 on a prize tap;
     * rewardType is shifted down by one before it is sent.
     */
    private void onCloseClick() {
        if (!mPrizeBean.isLottery) {
            MainActivity.webSendMsg(2, 2);
        }
        if (mPrizeBean.isLottery) {
            HuoShanEvent.sendEvent_WHEEL_GET(activity, mPrizeBean.rewardType - 1, mPrizeBean.goodsId, 0);
        }
        // In version 2, goodsId 12 and 13 may open MainActivity before closing. goodsId 5 returns
        // early, so the retention dialog decides whether this popup closes.
        if (dialogVersion == 2) {
            if (goodsId == 12 || goodsId == 13) {
                if (AdManager.isShowAd(activity)) {
                    MainActivity.getClassIntent(activity, 10);
                }
            } else if (goodsId == 5) {
                showReturnDialog();
                return;
            }
        }

        dismiss();
    }

    /**
     * Both buttons close the retention popup and this one, and confirm also opens the shop page.
     * Tapping outside does not close it, so the user has to choose.
     */
    private void showReturnDialog() {
        returnDialog = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .maxHeight(UIUtils.dp2px(activity, 178))
                .asCustom(new DetainDialog(activity, 1, new DetainDialog.DialogListener() {
                    @Override
                    public void onConfirm() {
                        returnDialog.dismiss();
                        dismiss();
                        gotoShop();
                    }

                    @Override
                    public void onCancel() {
                        returnDialog.dismiss();
                        dismiss();
                    }
                }));
        returnDialog.show();
    }

    /**
     * This popup stays open after a tap; it closes later in onSuccess or through other screens.
     */
    private void onPrizeClick() {
        if (this.goodsId == null) {
            return;
        }
        if (!mPrizeBean.isLottery) {
            MainActivity.webSendMsg(2, 1);
        }

        // Paid prizes need a logged-in user; otherwise a toast is shown and the login screen
        // opens, and no purchase is started.
        if (goodsId == 1 || goodsId == 2 || goodsId == 3 || goodsId == 4 || goodsId == 9 || goodsId == 10 || goodsId == 11 || goodsId == 12 || goodsId == 13) {
            if (PSUserManager.isLogin(activity)) {
                gotoPay();
            } else {
                UIUtils.showToast(activity.getString(R.string.purchase_after_logging_in));
                ZQLoginActivity.getClassIntent(activity);
            }
        } else if (goodsId == 5 || goodsId == 6) {
            gotoShop();
        } else if (goodsId == 7 || goodsId == 8) {
            gotoProcessPhoto();
        }

        if (mPrizeBean.isLottery) {
            HuoShanEvent.sendEvent_WHEEL_GET(activity, mPrizeBean.rewardType - 1, mPrizeBean.goodsId, 1);
        }

    }

    /**
     * Saves the purchase context in preferences before the request, because onSuccess and the
     * payment flow read productId back from there instead of from this object. Float.parseFloat
     * throws if goodsPrice is null or not a number.
     */
    private void gotoPay() {
        //保存购买数据
        RXSPTool.putString(activity, "buyIsFrom", "prizeDialog");
        float price = Float.parseFloat(mPrizeBean.goodsPrice);
        RXSPTool.putFloat(getContext(), "price", price);
        RXSPTool.putString(getContext(), "productId", productId);

        // Maps known product ids to report type codes, with "1" for any other id; buyResult uses
        // the same table.
        Bundle bundle = HuoShanEvent.getDefaultParams(getContext());
        bundle.putString("page", "3");
        if ("com.example.light_year.Year".equals(productId)) {
            bundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productId)) {
            bundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productId)) {
            bundle.putString("type", "2");
        } else if ("com.example.light_year.TwoWeek".equals(productId)) {
            bundle.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productId)) {
            bundle.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productId)) {
            bundle.putString("type", "9");
        } else {
            bundle.putString("type", "1");
        }
        bundle.putString("result", "1");
        HuoShanEvent.sendEvent("payment_start", bundle);

        // The WeChat order request runs off the main thread; its outcome comes back through
        // EventBus and onSuccess.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WeixinUtils.requestWX(activity, productId);
            }
        }).start();
    }

    /**
     * Runs on the main thread, and only while the popup is registered, between onCreate and
     * onDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents events) {
        // Code 110 shows a loading dialog and clears the stored orderId. Any other code is
        // reported as a failed payment and shown as cancelled.
        if (events.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            String userOnly = RXSPTool.getString(activity, "UserOnly");
            String orderId = RXSPTool.getString(activity, "outTradeNo");
            String productId = RXSPTool.getString(activity, "productId");
        } else {
            buyResult(mPrizeBean.productId, 0);
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called with the server's order status. A null bean counts as a failed sync, and a bean with
     * a non-200 code counts as a failed purchase.
     */
    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        String userOnly = RXSPTool.getString(activity, "UserOnly");
        String orderId = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        if (payStatusBean != null) {
            // On code 200 it stores the new token and vip flag. When vip is "1" it also stores the
            // end time, posts "homeFragment" and deletes the won prize on the server if the prize
            // has a non-zero id.
            if (payStatusBean.code == 200) {
                buyResult(mPrizeBean.productId, 1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = payStatusBean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    if (mPrizeBean.id != 0) {
                        LotteryManager.getInstance().deleteWinPrizeToServer(activity, mPrizeBean.id);
                    }
                }
                dismiss();

                // productId here comes from preferences, so the single-purchase marker follows
                // whatever gotoPay last stored.
                if ("com.example.light_year.Disposable".equals(productId)) {
                    long ExhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    setGreenDaoId(ExhibitionPictureId);
                }

            } else if (payStatusBean.code == -2008) {
                buyResult(mPrizeBean.productId, 0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(activity, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else if (payStatusBean.code == -2009) {
                buyResult(mPrizeBean.productId, 0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(activity, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else {
                buyResult(mPrizeBean.productId, 0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(activity, "会员购买失败", Toast.LENGTH_SHORT).show();
            }
            // The loading dialog closes for every non-null status, but the popup itself only
            // closes on code 200.
            LoadingDialog.getInstance().dismiss();
        } else {
            buyResult(mPrizeBean.productId, 0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            // The retry count is read and reset here. Once it is above 5, the failure is recorded
            // on the server, the prize is deleted and both dialogs close; at 5 or below, the
            // loading dialog stays open.
            int requestCount = RXSPTool.getInt(activity, "buyRequestCount");
            if (requestCount > 5) {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(productId)) {
                    long ExhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    BuyYesRequest.addBuyFail(token, productId, orderId, userOnly, ExhibitionPictureId, mPrizeBean.goodsPrice, mPrizeBean.goodsDay);
                } else {
                    BuyYesRequest.addBuyFail(token, productId, orderId, userOnly, -1L, mPrizeBean.goodsPrice, mPrizeBean.goodsDay);
                }
                if (mPrizeBean.id != 0) {
                    LotteryManager.getInstance().deleteWinPrizeToServer(activity, mPrizeBean.id);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }

        }
    }

    /**
     * GreenDao查询数据库标志
     */
    public void setGreenDaoId(long id) {
        // Finds the local User rows whose _id matches and marks each one as bought once. An id
        // that matches no row changes nothing.
        List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : list) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }

    }


    /**
     * Reports a payment_result event. A result of 0 is reported as failure and any other value as
     * success; the shown and paid amounts are both goodsPrice.
     */
    public void buyResult(String productId, int result) {

        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("page", "3");
        if ("com.example.light_year.Year".equals(productId)) {
            bundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productId)) {
            bundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productId)) {
            bundle.putString("type", "2");
        } else if ("com.example.light_year.TwoWeek".equals(productId)) {
            bundle.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productId)) {
            bundle.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productId)) {
            bundle.putString("type", "9");
        } else {
            bundle.putString("type", "1");
        }

        if (result == 0) {
            bundle.putString("result", "0");
        } else {
            bundle.putString("result", "1");
        }
        bundle.putString("pay_show", mPrizeBean.goodsPrice);
        bundle.putString("pay_real", mPrizeBean.goodsPrice);
        HuoShanEvent.sendEvent("payment_result", bundle);

    }

    private void gotoShop() {
        // Passes the prize id and 2 along with the product, so the shop page can link the order
        // back to this award.
        ShoppingDetailsActivity.getClassIntent(activity, productId, mPrizeBean.id, 2);
    }

    private void gotoProcessPhoto() {
        // goodsId 7 and 8 open the photo picker with different first arguments, 23 and 25; any
        // other id opens nothing.
        if (goodsId == 7) {
            ZQPhotoSelectActivity.getClassIntent(activity, 23, 0, 2);
        } else if (goodsId == 8) {
            ZQPhotoSelectActivity.getClassIntent(activity, 25, 0, 2);
        }
    }


    private Integer getPrizeImage() {
        // Switching on the Integer goodsId unboxes it, so a null goodsId throws here when onCreate
        // runs.
        switch (goodsId) {
            case 1:
                return R.mipmap.lottery_prize01;
            case 2:
                return R.mipmap.lottery_prize02;
            case 3:
                return R.mipmap.lottery_prize03;
            case 4:
                return R.mipmap.lottery_prize04;
            case 5:
                // goodsId 5 is the only prize whose image depends on dialogVersion.
                return dialogVersion == 1 ? R.mipmap.lottery_prize06 : R.mipmap.lottery_prize14;
            case 6:
                return R.mipmap.lottery_prize05;
            case 7:
                return R.mipmap.lottery_prize08;
            case 8:
                return R.mipmap.lottery_prize07;
            case 9:
                return R.mipmap.lottery_prize09;
            case 10:
                return R.mipmap.lottery_prize10;
            case 11:
                return R.mipmap.lottery_prize11;
            case 12:
                return R.mipmap.lottery_prize12;
            case 13:
                return R.mipmap.lottery_prize13;
        }
        return null;
    }

    /**
     * Countdown that rewrites tvTime once per second with the time left, formatted as HH:mm:ss.
     */
    private static class PrizeTime extends CountDownTimer {

        /**
         * Sixteen hours in milliseconds, added before formatting.
         */
        private static final long TIME = 16 * 60 * 60 * 1000;
        private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        private Context context;
        private TextView tvTime;

        public PrizeTime(Context context, long millisInFuture, TextView textView) {
            super(millisInFuture, 1000);
            this.context = context;
            this.tvTime = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are formatted as a clock time in the default time zone.
            // For example, in a UTC+8 zone, 90 000 ms plus 16 h is 16:01:30 UTC, shown as
            // 00:01:30; a remaining time of more than a day wraps past 24 hours.
            String format = this.format.format(millisUntilFinished + TIME);
            String text = String.format(context.getString(R.string.福利倒计时), format);
            tvTime.setText(text);
        }

        @Override
        public void onFinish() {
        }
    }
}
