/*
 * Shows the launch screen and, until consent is stored under "isStart", a privacy popup that must
 * be accepted before app initialisation, analytics, ad loading and device activation run. Once
 * consent is stored, initView goes straight to init, which requests ad config, resolves an OAID,
 * sends the device-activation request until one succeeds, tries the login request, and starts a
 * countdown. When the countdown ends, MyCountDownTimer.onFinish picks the next screen: a loaded
 * splash ad, MainActivity if the guide was already seen, or GuideActivity. Consent, guide,
 * activation and login state all live in RXSPTool preferences, so each launch resumes from what
 * earlier launches stored.
 */
package com.example.light_year.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.gromore.AdSplashManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.OaidHelper;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SystemUtils;
import com.example.light_year.utils.TextSubstringUtil;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

public class StartPageActivity extends BaseActivity {
    private static  final  String TAG="StartPageActivity";

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE" };
    @BindView(R.id.activity_start_page_relativelayout)
    RelativeLayout relativeLayout;
    private PopupWindow popupWindow;
    private Intent intent;
    /**
     * Countdown lengths in seconds; createTimer multiplies by 1000, so 5 gives a 5000 ms timer
     * that ticks once per second.
     */
    private static final long COUNTER_TIME = 5L;
    /**
     * Used whenever isAgreePrivacy is false, which includes the launch where consent was just
     * given, because that field is read only in initView.
     */
    private static final long FOR_THE_FIRST_TIME = 4L;
    /**
     * Whole seconds left, rounded up in onTick: 3200 ms left gives 3200 / 1000 + 1 = 4. It is set
     * to 0 when the countdown finishes.
     */
    private long secondsRemaining;
    private GifImageView startPageGif;
    private ImageView startPageText;
    @BindView(R.id.start_page_edition_text)
    TextView editionText;
    /**
     * Read once from "isGuide" in initView; startMainActivity stores true later, so a change only
     * takes effect on the next launch.
     */
    private boolean isGuideShowed;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Snapshot of "isStart" taken in initView; the agree button stores true in preferences but
     * leaves this field false.
     */
    private boolean isAgreePrivacy;
    @BindView(R.id.flAdContainer)
    FrameLayout flAdContainer;
    @BindView(R.id.startPageBgGif)
    GifImageView startPageBgGif;
    @BindView(R.id.startPageBgLayout)
    RelativeLayout startPageBgLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    public static void getClassIntent(Activity activity) {
        activity.startActivity(new Intent(activity, StartPageActivity.class));
    }

    @Override
    protected void initView() {
        startPageGif = findViewById(R.id.start_page_gif);
        startPageText = findViewById(R.id.start_page_text);

        Constant.initConstant(this);
        isGuideShowed = RXSPTool.getBoolean(mContext, "isGuide");
        // The version label is the app name followed directly by the version name, with no
        // separator.
        editionText.setText(getString(R.string.app_name) + SystemUtils.getVersionName(this));
        isAgreePrivacy = RXSPTool.getBoolean(mContext, "isStart");
        // No stored consent: the static background layout replaces the GIF and nothing is
        // initialised until the agree button runs InitUtil.initApp and init.
        if (!isAgreePrivacy) {
            startPageBgLayout.setVisibility(View.VISIBLE);
            startPageBgGif.setVisibility(View.GONE);
            HuoShanEvent.sendEvent_FIRST_START(mContext);
            // Posting defers showAtLocation until the layout is attached, since a PopupWindow
            // needs the anchor's window token to be shown.
            relativeLayout.post(this::showPrivacyDialog);
        } else {
            startPageBgLayout.setVisibility(View.GONE);
            startPageBgGif.setVisibility(View.VISIBLE);
            InitUtil.initApp(mContext);
            init(false);
            //记录今天日期
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String today = sdf.format(date);
            String isUserCount = RXSPTool.getString(mContext, "isUserCount");
            // Counts the user once per calendar day: the stored "isUserCount" date is compared
            // with today's yyyy-MM-dd string, so a second launch on the same day skips the
            // AdManager call.
            if (!isUserCount.equals(today)) {
                RXSPTool.putString(mContext, "isUserCount", today);
                AdManager.getAdConfigAndUserCount(this, null);
            }
        }
    }

    private void showPrivacyDialog() {
        // The activity window is dimmed to 0.5 alpha while the popup is up; only the agree path
        // restores it to 1.
        backgroundAlpha(this, 0.5f);
        View popupView = LayoutInflater.from(this).inflate(R.layout.start_page_popupwindow, null);
        TextView contentText = popupView.findViewById(R.id.start_page_popupwindow_content1);
        TextView agreeBtn = popupView.findViewById(R.id.start_page_popupwindow_bottom1);
        TextView disagreeBtn = popupView.findViewById(R.id.start_page_popupwindow_bottom2);
        disagreeBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The listener on `agreeBtn` records consent, restores the window, initializes the app and
        // starts the shorter countdown.
        agreeBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(this, 1f);
            popupWindow.dismiss();
            startPageBgLayout.setVisibility(View.GONE);
            startPageBgGif.setVisibility(View.VISIBLE);
            // Storing "isStart" makes the next launch take the else branch of initView and skip
            // this popup.
            RXSPTool.putBoolean(StartPageActivity.this, "isStart", true);
            InitUtil.initApp(mContext);
            // UMConfigure.init is guarded by "activation", which is stored true right after the
            // call, so it runs only once.
            if (!RXSPTool.getBoolean(mContext, "activation")) {
                UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", "_default_", UMConfigure.DEVICE_TYPE_PHONE, "");
                RXSPTool.putBoolean(mContext, "activation", true);
            }
            init(false);
        });
        // The listener on `disagreeBtn` stores nothing, so the popup returns on the next launch.
        // System.exit ends the whole process after finish.
        disagreeBtn.setOnClickListener(view -> {
            Tracker.onClick(view);
            popupWindow.dismiss();
            finish();
            System.exit(0);
        });
        // The popup text is rebuilt as spans by TextSubstringUtil.generateSp; LinkMovementMethod
        // is set so the clickable spans in it respond to taps.
        String strings = contentText.getText().toString();
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(TextSubstringUtil.generateSp(this, strings));
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // A non-focusable popup does not take key events, so back still reaches this activity's
        // onKeyDown.
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(null);
        popupWindow.showAtLocation(relativeLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Called from initView on later launches and from the agree button on the first; the countdown
     * is 5 s when consent was already stored at startup and 4 s otherwise.
     */
    private void init(boolean isAddListener) {
        HuoShanEvent.sendEvent_PRE_START(mContext);
        initAd();
        long timeValue = FOR_THE_FIRST_TIME;
        if (isAgreePrivacy) {
            timeValue = COUNTER_TIME;
        }
        createTimer(timeValue);
    }

    private void initAd() {
        // The splash ad is loaded only inside the ad-config callback once
        // AdManager.isNeedShowAD(mContext, 7) passes; it is shown later only if
        // AdSplashManager.isAdLoaded is already true when the countdown ends.
        AdManager.getAdConfigAndUserCount(mContext, () -> {
            if (AdManager.isNeedShowAD(mContext, 7)) {
                AdSplashManager.loadAd(mActivity, isGuideShowed);
            }
        });
        //获取OAID
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <=28) {
            PSUserManager.oaid = DeviceIdentifier.getAndroidID(this);
            callGetLoginActive();
        } else {
            new OaidHelper(oaid -> {
                PSUserManager.oaid = oaid;
                callGetLoginActive();
            }).getDeviceIds(mContext);
        }
        // On API 21 to 28 callGetLoginActive has already run, so the flag is set here even on the
        // first launch; on other levels the OAID callback may arrive later, and then getLogin is
        // skipped until a later launch finds the flag stored.
        boolean isLoginActive = RXSPTool.getBoolean(this, "isLoginActive");
        if (isLoginActive) {
            getLogin();
        }
    }

    /**
     * The flag is set before the request, so a second call in the same launch does nothing;
     * getLoginActive clears it on a non-200 code or an error, so activation is retried on a later
     * launch.
     */
    private void callGetLoginActive() {
        boolean isLoginActive = RXSPTool.getBoolean(this, "isLoginActive");
        if (!isLoginActive) {
            RXSPTool.putBoolean(this, "isLoginActive", true);
            getLoginActive();
        }
    }

    /**
     * With an existing login only subscription content is refreshed; otherwise device info is
     * posted as JSON, and the response either fills the stored session or clears it.
     */
    public void getLogin() {
        if (PSUserManager.isLogin(this)) {
            RequestManager.getSubscriptionContentData();
            return;
        }
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getMineLoginData");
        // No request is made when the device info cannot be built.
        if(equipmentInfo == null){
            return;
        }
        String mParams = GsonUtils.toJson(equipmentInfo.getHashMap());
        MediaType JSON = MediaType.parse("application/json");
        NetUtil.getHomeApi().getMineLoginData(RequestBody.create(JSON, mParams)).compose(RxUtils.rxScheduler())
            .subscribe(loginBean -> {
                if (loginBean.code == 200) {
                    LoginBean.ResultBean result = loginBean.result;
                    RXSPTool.putString(this, "token", result.token);
                    RXSPTool.putString(this, "vip", result.vip);
                    if (result.userValType != null) {
                        RXSPTool.putString(this, "userValType", result.userValType);
                    } else {
                        RXSPTool.putString(this, "userValType", "E");
                    }
                    // endTime is written only when vip is "1"; for other values any earlier
                    // endTime stays as stored.
                    if (result.vip.equals("1")) {
                        RXSPTool.putString(this, "endTime", result.deadTime);
                    }
                    RXSPTool.putInt(this, "loginId", result.userNum);
                    RXSPTool.putString(mContext, "inviteCode", result.inviteCode);
                    RXSPTool.putString(mContext, "masterInviteCode", result.masterInviteCode);
                    RXSPTool.putInt(this, "repairNum", result.repairNum);
                    // Ad config and subscription content are requested again only after the new
                    // token and vip values have been stored.
                    AdManager.getAdConfigAndUserCount(this, null);
                    RequestManager.getSubscriptionContentData();
                } else {
                    Loger.e(TAG, "error code : " + loginBean.code + ", message : " + loginBean.code);
                    // Any non-200 code clears the stored login keys and resets loginId to 0.
                    RXSPTool.putString(this, "userInfo", null);
                    RXSPTool.putString(this, "WeXinOpenid", null);
                    RXSPTool.putString(this, "openid", null);
                    RXSPTool.putString(this, "token", null);
                    RXSPTool.putInt(this, "loginId", 0);
                    RXSPTool.putString(this, "endTime", null);
                    RXSPTool.putString(this, "vip", null);
                }
            }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * Posts device info built under the "getLoginActiveData" key; on code 200 it stores the
     * activation time in milliseconds as a string, together with advertiserId and aid.
     */
    private void getLoginActive() {
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(),"getLoginActiveData");
        String mParams = GsonUtils.toJson(equipmentInfo.getHashMap());
        MediaType JSON = MediaType.parse("application/json");
        NetUtil.getHomeApi().getLoginActiveData(RequestBody.create(JSON, mParams)).compose(RxUtils.rxScheduler()).subscribe(loginBean -> {
            if (loginBean.code == 200) {
                long currentTimeMillis = System.currentTimeMillis();
                RXSPTool.putString(mContext, "activate_time", String.valueOf(currentTimeMillis));
                RXSPTool.putString(mContext, "advertiserId", loginBean.result.advertiserId);
                RXSPTool.putString(mContext, "aid", loginBean.result.aid);
            } else {
                // Clearing the flag lets callGetLoginActive send the request again on a later
                // launch.
                RXSPTool.putBoolean(this, "isLoginActive", false);
            }
        }, throwable -> {
            RXSPTool.putBoolean(this, "isLoginActive", false);
            Loger.e(TAG, throwable.getMessage());
        });
    }

    /**
     * Cancelling any earlier timer first keeps two timers from both reaching onFinish and opening
     * the next screen twice. time is in seconds: 4 becomes 4000 ms, with ticks every 1000 ms.
     */
    private void createTimer(long time) {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        myCountDownTimer = new MyCountDownTimer(time * 1000);
        myCountDownTimer.start();
    }

    /**
     * Non-static, so its callbacks read and write the activity's fields and start activities from
     * it.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Loger.e(TAG, "onTick millisUntilFinished = " + millisUntilFinished);
            if (!isFinishing()) {
                secondsRemaining = millisUntilFinished / 1000 + 1;
            }
        }

        @Override
        public void onFinish() {
            // The isFinishing check stops navigation when the activity is already closing, for
            // example after the disagree button.
            if (!isFinishing()) {
                secondsRemaining = 0;
                long currentTimeMillis = System.currentTimeMillis();
                // FirstDayTime is overwritten with the current time every time a countdown
                // completes.
                RXSPTool.putLong(StartPageActivity.this, "FirstDayTime", currentTimeMillis);
                if (isGuideShowed) {
                    startMainActivity();
                } else {
                    // Guide not yet seen: a ready splash ad is shown in flAdContainer; otherwise
                    // GuideActivity opens and this activity finishes. "isGuide" is not stored on
                    // this path.
                    if (AdManager.isNeedShowAD(mContext, 7) && AdSplashManager.isAdLoaded) {
                        AdSplashManager.showAd(mActivity, flAdContainer);
                    } else {
                        StartPageActivity.this.intent = new Intent(StartPageActivity.this, GuideActivity.class);
                        StartPageActivity.this.startActivity(StartPageActivity.this.intent);
                        StartPageActivity.this.finish();
                    }
                }
            }
        }


    }

    /**
     * Marks the guide as seen before choosing a path; when an ad is shown this activity stays open
     * with the ad in flAdContainer, otherwise MainActivity starts with no transition animation and
     * this activity finishes.
     */
    public void startMainActivity() {
        Loger.e(TAG, "startMainActivity");
        RXSPTool.putBoolean(mContext, "isGuide", true);
        if (AdManager.isNeedShowAD(mContext, 7) && AdSplashManager.isAdLoaded) {
            AdSplashManager.showAd(mActivity, flAdContainer);
        } else {
            startActivity(new Intent(StartPageActivity.this, MainActivity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    //显示背景的阴影alpha=1时阴影去除。
    public static void backgroundAlpha(Activity context, float alpha) {//出现半透明的阴影效果
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Only exactly 1f clears FLAG_DIM_BEHIND; any other value, such as 0.5f from
        // showPrivacyDialog, adds it, and the value is then written as the window's alpha.
        if (alpha == 1f) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning before super.onKeyDown keeps back away from the base Activity handling
            // while this screen is up.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing after destroy; dismissing the popup removes its
        // window together with the activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
