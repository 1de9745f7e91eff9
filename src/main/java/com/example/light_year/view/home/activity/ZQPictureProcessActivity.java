/*
 * Runs the waiting screen shown while a photo is processed, along one of three paths chosen in
 * initView. If a path is given and the user is VIP, it shows the photo, starts GetPictureService
 * and a 50-second processTimer, and waits for a ProcessImageEvent. handleProcessResult and
 * onImageProcessed then open NewExhibitionActivity or report failure. If a path is given and the
 * user is not VIP, a 4–6 second MyCountDownTimer plays an animation while a blurred copy is built
 * on a background thread, then shows a locked preview and a pay button. With no path, sample
 * resources are shown for 4 seconds before FreeExhibitionActivity opens. EventBus is registered in
 * initView and unregistered in onDestroy, and ad and countdown flags are shared with polling
 * threads.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.FastBlurUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.NumberUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.activity.free.FreeExhibitionActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.dialog.MultiplePayFutureDialog;
import com.example.light_year.view.widget.dialog.PictureProcessReturnDialog;
import com.example.light_year.view.widget.dialog.ShowSubscriptionDialogUtil;
import com.example.light_year.view.widget.dialog.SinglePayFutureDialog;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQPictureProcessActivity extends BaseActivity {
    /**
     * Passed to NewExhibitionActivity as the source value when a result opens successfully.
     */
    public static final int PICTURE_PROCESS_ISFROM = 1100;
    @BindView(R.id.process_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.picture_process_no_vip_img)
    RadiusImageView imageView;
    @BindView(R.id.svgaImg)
    SVGAImageView svgaImg;
    @BindView(R.id.noVipImg)
    CardView noVipImg;
    @BindView(R.id.returnImg)
    ImageView returnImg;
    @BindView(R.id.processNoVipTv)
    TextView processText;
    @BindView(R.id.lockImg)
    ImageView lockImg;
    @BindView(R.id.paySvgaImg)
    SVGAImageView paySvgaImg;
    @BindView(R.id.noVipBg)
    View noVipBg;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;
    private static final String TAG = "ZQPictureProcessActivity";
    private String path;
    private int resSrc;
    private int resDst;
    private int type;
    private int subType;
    private int fromPage;
    /**
     * Comes from the intent and is also set by seeAd. It decides which wait loop onMessageEvent
     * runs before it handles a result.
     */
    private boolean needSeeAd;
    private boolean isDailyTask;
    private boolean isBlackWhite;
    /**
     * Set by the ad close callback and by onDestroy. The polling threads in onMessageEvent stop
     * waiting once it is true, so setting it on destroy ends them.
     */
    private boolean isAdVideoComplete;
    /**
     * Forwarded to NewExhibitionActivity so the result page knows whether the rewarded ad was
     * watched successfully.
     */
    private boolean isAdVideoSuccess;
    /**
     * Counts repeats of the pay button animation. The second repeat unlocks the screen.
     */
    private int noVipBtnAnimation;
    /**
     * Milliseconds: 4000, 5000 or 6000.
     */
    private long noVipCountDown;
    private long processAdTime;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Written by the background thread started in initView and null until that thread stores a
     * value. returnDialogShow and MyCountDownTimer.onFinish both check for null.
     */
    private Bitmap fastBlur;
    /**
     * Only showPaySvga's repeat callback clears this. On the VIP and sample paths it therefore
     * stays true, so the back key keeps its default handling and the two click targets ignore
     * taps.
     */
    private boolean isNoVipAnimation = true;//规定时间不能点击开关

    /**
     * Sample mode: no path extra is sent, so initView takes the branch that shows resSrc and later
     * opens FreeExhibitionActivity with both resources.
     */
    public static void getClassIntent(Context context, int resSrc, int resDst, int type, int subType) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        context.startActivity(intent);
    }

    /**
     * isBlackWhite reaches GetPictureService only when type is 13 (see startService). needSeeAd
     * and isDailyTask fall back to false.
     */
    public static void getClassIntent(Context context, boolean isBlackWhite, String path, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isBlackWhite", isBlackWhite);
        context.startActivity(intent);
    }

    /**
     * Defaults needSeeAd to false.
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage) {
        getClassIntent(context, path, type, subType, fromPage, false);
    }

    /**
     * Defaults isDailyTask to false.
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage, boolean needSeeAd) {
        getClassIntent(context, path, type, subType, fromPage, needSeeAd, false);
    }

    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage, boolean needSeeAd, boolean isDailyTask) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("needSeeAd", needSeeAd);
        intent.putExtra("isDailyTask", isDailyTask);
        context.startActivity(intent);
    }

    /**
     * Set once the back key shows the return dialog. After that, onImageProcessed stores nothing
     * and opens no result page.
     */
    private boolean backHome;////是不是回到了首页
    @Override
    protected void initView() {
        // Reset on every creation, so a back press from an earlier instance cannot suppress this
        // result.
        backHome=false;
        // Registered before startService runs, so a ProcessImageEvent posted during processing
        // reaches onMessageEvent.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        // -1 marks a missing resource, type or subType extra; fromPage defaults to 0.
        resSrc = intent.getIntExtra("resSrc", -1);
        resDst = intent.getIntExtra("resDst", -1);
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", 0);
        needSeeAd = intent.getBooleanExtra("needSeeAd", false);
        isDailyTask = intent.getBooleanExtra("isDailyTask", false);
        isBlackWhite = intent.getBooleanExtra("isBlackWhite", false);
        // A non-empty path means real processing. A null or empty path falls to the sample branch.
        if (path != null && path.length() > 0) {
            isRealProcess = true;
            HuoShanEvent.sendEvent_PROCESSING_PHOTO(mContext, type, fromPage, isDailyTask);
            if (PSUserManager.isVIP(this)) {
                progressBar.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(imageView);
                // The source path is kept both in WeakDataHolder and under the preferences key
                // "path".
                WeakDataHolder.setPath(path);
                RXSPTool.putString(this, "path", path);
                // Each tick adds 1 to the progress bar. onFinish reports failure and closes the
                // screen, so a result must arrive within about 50 seconds.
                processTimer.start();
                startService();
            } else {
                progressBar.setVisibility(View.GONE);
                Glide.with(this).load(path).into(imageView);
                //非会员随机4-6秒之间
                noVipCountDown = ThreadLocalRandom.current().nextInt(4, 7) * 1000;
                myCountDownTimer = new MyCountDownTimer(noVipCountDown);
                myCountDownTimer.start();
                // Decoding is scaled to the screen size and blurred with radius 75 off the UI
                // thread, so the countdown and animation start without waiting for it.
                new Thread(() -> {
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
                    fastBlur = FastBlurUtil.doBlur(bitmap, 75, false);
                }).start();
                // The loading animation plays alongside MyCountDownTimer; its onFinish stops it.
                showSvga();
            }
        } else {
            isRealProcess = false;
            // Sample mode never starts the service; showTimer alone drives progress and
            // navigation.
            Glide.with(this).load(resSrc).into(imageView);
            showTimer.start();
        }
        // Hidden on every path. Only MyCountDownTimer.onFinish makes the pay card visible.
        noVipImg.setVisibility(View.GONE);
        // Progress drawable and text colour follow VIP status regardless of which branch ran
        // above.
        if (PSUserManager.isVIP(mContext)) {
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.process_view_vip, null));
            processText.setTextColor(getResources().getColor(R.color.process_vip_color));
        } else {
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.process_view_no_vip, null));
            processText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Decodes the asset asynchronously and starts playback on completion. A parse error is
     * ignored, which leaves the view without an animation. All four playback callbacks are empty.
     */
    private void showSvga() {
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("svga/picture_process.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImg.setImageDrawable(drawable);
                svgaImg.startAnimation();
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);
                svgaImg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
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
            public void onPlay(List<? extends File> list) {
            }
        });
    }


    /**
     * Each call sends a fresh processId from NumberUtils.getUUIDRandom, along with the extras read
     * in initView.
     */
    private void startService() {
        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isDailyTask", isDailyTask);
        intent.putExtra("processId", NumberUtils.getUUIDRandom());
        // Only type 13 carries the black-and-white flag; for other types the service receives no
        // isBlackWhite extra.
        if (type == 13) {
            intent.putExtra("isBlackWhite", isBlackWhite);
        }
        startService(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_process;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted only after the pay animation has unlocked the screen; until
        // then super handles it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isNoVipAnimation){
                returnDialogShow();
                // Marks the exit so a result that arrives later does not open the result page.
                // Returning true consumes the key.
                backHome=true;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.noVipImg, R.id.returnImg})
    public void OnClick(View v) {
        // isFastClick debounces rapid repeated taps before either view is handled.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.noVipImg:
                // Taps before the unlock are ignored. The event result value 0 marks the subscribe
                // choice; returnDialogShow sends 1.
                if (!isNoVipAnimation){
                    HuoShanEvent.sendEvent_PROCESSING_PHOTO_RESULT(this, type, fromPage, 0);
                    SubscriptionActivity.getClassIntent(this, "1028", type, subType, fromPage);
                }
                break;
            case R.id.returnImg:
                if (!isNoVipAnimation){
                    returnDialogShow();
                }
                break;
        }
    }

    /**
     * VIP users leave immediately. Non-VIP users see a dialog built on the blurred image, or leave
     * directly if the blur is not ready yet.
     */
    public void returnDialogShow() {
        HuoShanEvent.sendEvent_PROCESSING_PHOTO_RESULT(this, type, fromPage, 1);
        if (PSUserManager.isVIP(this)) {
            finish();
        } else {
            if (fastBlur != null) {
                XPopup.setShadowBgColor(getResources().getColor(R.color.black90));
                // Back press and outside touches do not dismiss it, so the dialog closes only
                // through its own controls, and it is destroyed on dismiss.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .maxWidth(UIUtils.dip2Px(360))
                        .popupWidth(UIUtils.dip2Px(360))
                        .asCustom(new PictureProcessReturnDialog(this, path, type, subType, fromPage, fastBlur))
                        .show();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the subscription screen returns OK for FALSE_PROCESS_CLOSE, this screen closes only
        // if the user has become VIP.
        if (resultCode == RESULT_OK && requestCode == SubscriptionActivity.FALSE_PROCESS_CLOSE) {
            if (PSUserManager.isVIP(this)) {
                finish();
            }
        }
    }

    /**
     * Stores the seconds left in processAdTime each second. After 8 seconds it shows the rewarded
     * ad for non-VIP users unless an ad has already closed.
     */
    public CountDownTimer processAdShow = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            processAdTime = millisUntilFinished / 1000;
        }

        @Override
        public void onFinish() {
            if (!PSUserManager.isVIP(ZQPictureProcessActivity.this)) {
                if (isAdVideoComplete) {
                    return;
                }
                seeAd();
            }
        }
    };

    /**
     * needSeeAd is set before the ad shows, so an event arriving meanwhile waits for the ad in
     * onMessageEvent. The close callback records completion and success; only a successful view
     * reduces the ad count for this type.
     */
    private void seeAd() {
        needSeeAd = true;
        AdVideoManager.getInstance().showAd(mActivity, 13, isAdVideoSuccess -> {
            Loger.e(TAG, "onAdClose success : " + isAdVideoSuccess);
            isAdVideoComplete = true;
            this.isAdVideoSuccess = isAdVideoSuccess;
            if (isAdVideoSuccess) {
                AdManager.reduceAdVideoCount(mActivity, type);
            }
        });
    }

    /**
     * Chooses which of the two timers cancelTimer stops.
     */
    private boolean isRealProcess;

    /**
     * Seconds left on processTimer, read by the polling threads. Only processTimer writes it, so
     * it stays 0 if that timer never ticked.
     */
    private long countDownTime;
    /**
     * Integer division makes the first tick read about 49 seconds, which shows the first step text
     * at once. Later texts change at 40, 30 and 15 seconds.
     */
    private CountDownTimer processTimer = new CountDownTimer(50000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countDownTime = millisUntilFinished / 1000;
            if (countDownTime < 0) {
                cancelTimer();
            }
            Loger.d(TAG, "onTick: 倒计时：" + countDownTime);
            //进度条进行增加
            progressBar.incrementProgressBy(1);
            if (countDownTime == 49) {
                setProcessText(R.string.process_step1);
            } else if (countDownTime == 40) {
                // Types 13 and 17 share the "type0" wording; every other type gets the "type1"
                // strings.
                if (type == 13 || type == 17) {
                    setProcessText(R.string.process_type0_step2);
                } else {
                    setProcessText(R.string.process_type1_step2);
                }
            } else if (countDownTime == 30) {
                if (type == 13 || type == 17) {
                    setProcessText(R.string.process_type0_step3);
                } else {
                    setProcessText(R.string.process_type1_step3);
                }
            } else if (countDownTime == 15) {
                if (type == 13 || type == 17) {
                    setProcessText(R.string.process_step4);
                } else {
                    setProcessText(R.string.process_type1_step4);
                }
            }
        }

        @Override
        public void onFinish() {
            // Timeout path: no result arrived within 50 seconds, so a failure toast is shown and
            // the screen closes.
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
            finish();
        }
    };

    /**
     * Picks the progress from the remaining time band. For example, 3500 ms left gives 12, 2500
     * gives 25, 1500 gives 37 and 500 gives 50.
     */
    private CountDownTimer showTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished < 0) {
                cancelTimer();
            }
            Loger.d(TAG, "onTick: 倒计时：" + millisUntilFinished);
            if (millisUntilFinished > 3000) {
                progressBar.setProgress(12);
            } else if (millisUntilFinished > 2000) {
                progressBar.setProgress(25);
                if (type == 13) {

                } else {

                }
            } else if (millisUntilFinished > 1000) {
                progressBar.setProgress(37);
                if (type == 13) {

                } else {

                }
            } else if (millisUntilFinished > 0) {
                progressBar.setProgress(50);
                if (type == 13) {

                } else {

                }
            }
        }

        @Override
        public void onFinish() {
            // Sample mode ends here: FreeExhibitionActivity opens with the type and both resource
            // ids.
            FreeExhibitionActivity.getClassIntent(mContext, type, resSrc, resDst);
            finish();
        }
    };

    /**
     * Loads the User row for the id through greenDAO. Success needs a non-empty resultPath and a
     * positive id; otherwise a failure toast shows and the screen closes. When backHome is set,
     * nothing is done.
     */
    private void onImageProcessed(long processResultId) {
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(processResultId);
        if (user != null && user.getResultPath() != null && user.getResultPath().length() > 0 && processResultId > 0) {
            String resultPath = user.getResultPath();
            if (!backHome){//没有按返回键离开时跳到结果页
                if (progressBar != null) {
                    // Jumps the bar by 50 on top of the per-second increments just before leaving.
                    progressBar.incrementProgressBy(50);
                    WeakDataHolder.setResultPath(resultPath);
                    // The result path is kept both in WeakDataHolder and under the preferences key
                    // "resultPath", mirroring what initView does for the source path.
                    RXSPTool.putString(this, "resultPath", resultPath);
                    NewExhibitionActivity.getClassIntent(this, processResultId, PICTURE_PROCESS_ISFROM, isAdVideoSuccess, fromPage);
                    // Only types 23 and 25 consume a lottery count, and only after the result page
                    // is opened.
                    if (type == 23 || type == 25) {
                        handleLotteryCount();
                    }
                    finish();
                }
            }

        } else {
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
            finish();
        }
    }

    private void handleLotteryCount() {
        if (type == 23) {
            handlePhotoMovesCount();
        } else if (type == 25) {
            handle3dCartoonCount();
        }
    }

    /**
     * Decrements only a positive count. For example, 1 becomes 0, is stored, and the prize is
     * deleted; a count of 0 is left unchanged.
     */
    private void handlePhotoMovesCount() {
        int photoMovesCount = LotteryManager.getInstance().getPhotoMovesCount(mContext);
        if (photoMovesCount > 0) {
            photoMovesCount -= 1;
            LotteryManager.getInstance().setPhotoMovesCount(mContext, photoMovesCount);
            if (photoMovesCount == 0) {
                LotteryManager.getInstance().deletePhotoMovesPrize(mContext);
            }
        }
    }

    /**
     * Same rule for the 3D cartoon count: a positive count drops by one, and reaching 0 deletes
     * that prize.
     */
    private void handle3dCartoonCount() {
        int d3CartoonCount = LotteryManager.getInstance().getD3CartoonCount(mContext);
        if (d3CartoonCount > 0) {
            d3CartoonCount -= 1;
            LotteryManager.getInstance().setD3CartoonCount(mContext, d3CartoonCount);
            if (d3CartoonCount == 0) {
                LotteryManager.getInstance().delete3dCartoonPrize(mContext);
            }
        }
    }

    /**
     * Runs on the main thread and handles three kinds of event: ProcessImageEvent, the string
     * "showSubscriptionDialog2", and AppEvent with code 106.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ProcessImageEvent) {
            Loger.e(TAG, "onMessageEvent needSeeAd = " + needSeeAd);
            // Waits on a background thread, checking about once a second. It stops when the ad has
            // closed, or after a sleep when countDownTime is 0 or the user is VIP, and then
            // handles the result on the UI thread.
            if (needSeeAd) {
                new Thread(() -> {
                    while (true) {
                        if (isAdVideoComplete) {
                            break;
                        }
                        Loger.e(TAG, "isAdVideoComplete : " + isAdVideoComplete);
                        try {
                            Thread.sleep(1000);
                            if (countDownTime == 0 || PSUserManager.isVIP(mContext)) {
                                break;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt ends the wait, and the result is still handled.
                            break;
                        }
                    }
                    runOnUiThread(() -> {
                        Loger.e(TAG, "isAdVideoSuccess : " + isAdVideoSuccess);
                        handleProcessResult((ProcessImageEvent) event);
                    });
                }).start();
            } else if (PSUserManager.isVIP(mContext)) {
                // VIP without a pending ad: the result is handled at once.
                handleProcessResult((ProcessImageEvent) event);
            } else {
                // needSeeAd is re-read on each pass because seeAd can set it after the event
                // arrived. When no ad is pending, the loop ends on countDownTime 0 or VIP status.
                // If processTimer never ticked, that happens on the first pass.
                new Thread(() -> {
                    while (true) {
                        if (needSeeAd) {
                            if (isAdVideoComplete) {
                                break;
                            }
                        } else {
                            if (countDownTime == 0 || PSUserManager.isVIP(mContext)) {
                                break;
                            }
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    runOnUiThread(() -> handleProcessResult((ProcessImageEvent) event));
                }).start();
            }
        } else if (event.equals("showSubscriptionDialog2")) {
            if (!PSUserManager.isVIP(this)){
                // The subscription dialog shows only for non-VIP users whose "isTrial" preference
                // is not "1". Its dismissal posts "refreshSubscriptionDialog1".
                if (!RXSPTool.getString(this, "isTrial").equals("1")){
                    Constant.isShowSubscriptionDialog1= true;
                    ShowSubscriptionDialogUtil.showSubscriptionDialog(this, "1028", new ShowSubscriptionDialogUtil.DialogListener() {
                        @Override
                        public void onDismiss() {
                            EventBus.getDefault().post("refreshSubscriptionDialog1");
                        }
                    });
                }
            }
        } else if (event instanceof AppEvent){
            AppEvent appEvent = (AppEvent) event;
            if (appEvent.getCode() == 106) {
                if (!PSUserManager.isVIP(this)) {
                    // For non-VIP users whose "isShowFuture" preference is not "1", records
                    // "alreadyFutureShow" before showing the offer. The single dialog is used only
                    // when futureList has exactly one entry; any other size gets the multiple
                    // dialog.
                    if (!RXSPTool.getString(this, "isShowFuture").equals("1")){
                        RXSPTool.putBoolean(this, "alreadyFutureShow", true);
                        if (Constant.futureList.size()==1){
                            SinglePayFutureDialog singlePayFutureDialog = new SinglePayFutureDialog(this, fromPage, type);
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .enableDrag(false)
                                    .asCustom(singlePayFutureDialog)
                                    .show();
                        }else{
                            MultiplePayFutureDialog multiplePayFutureDialog = new MultiplePayFutureDialog(this, fromPage, type);
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .enableDrag(false)
                                    .asCustom(multiplePayFutureDialog)
                                    .show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on code 1002; other codes leave the screen as it is. Status 2001 opens the result,
     * 2003 shows the no_face_detected message for 3 seconds, 2004 shows the face-out-of-frame
     * message, and any other status reports failure. Each non-success case closes the screen.
     */
    private void handleProcessResult(ProcessImageEvent processImageEvent) {
        Loger.e(TAG, "handleProcessResult");
        int code = processImageEvent.getCode();
        int status = processImageEvent.getStatus();
        if (code == 1002) {
            Loger.e(TAG, "code : " + code);
            if (status == 2001) {
                onImageProcessed(processImageEvent.getId());
            } else if (status == 2003) {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));
                finish();
            } else if (status == 2004) {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.人脸出框无法使用), 3000));
                finish();
            } else {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting this flag lets any waiting polling thread leave its loop.
        isAdVideoComplete = true;
        cancelTimer();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stops only the timer of the path chosen in initView, plus the non-VIP countdown if it was
     * created.
     */
    public void cancelTimer() {
        if (isRealProcess) {
            processTimer.cancel();
        } else {
            showTimer.cancel();
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * Fake progress for non-VIP users. Its onFinish reveals the locked preview and starts the pay
     * animation.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                // Adding 1 rounds the remaining time up. With 4000 ms, the first tick at about
                // 3999 reads 4 and shows the positioning text; about 1999 reads 2 and shows the
                // face detection text.
                long secondsLeft = millisUntilFinished / 1000 + 1;
                Loger.d(TAG, "onTick: 倒计时1111：" + secondsLeft);
                if (secondsLeft >= 3) {
                    processText.setText("AI人像定位...");
                } else {
                    processText.setText("人脸识别中....");
                }
            }

        }

        @Override
        public void onFinish() {
            // The isFinishing guards keep late callbacks from updating views after the screen
            // started closing.
            if (!isFinishing()) {
                // If the blur is not ready yet, the original photo stays under the lock icon.
                if (fastBlur != null) {
                    Glide.with(ZQPictureProcessActivity.this).load(fastBlur).into(imageView);
                }
                lockImg.setVisibility(View.VISIBLE);
                returnImg.setVisibility(View.VISIBLE);
                processText.setText("处理完成");
                noVipImg.setVisibility(View.VISIBLE);
                svgaImg.stopAnimation(true);
                showPaySvga();
            }
        }
    }

    private void setProcessText(int id) {
        String string = getString(id);
        processText.setText(string);
    }

    /**
     * Plays the pay button animation. On its second repeat it unlocks the back key and click
     * targets, pauses the animation, and opens SubscriptionActivity automatically. The counter is
     * never reset, so this happens once.
     */
    private void showPaySvga() {
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("svga/process_no_vip_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                paySvgaImg.setImageDrawable(drawable);
                paySvgaImg.startAnimation();
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);
                paySvgaImg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onRepeat() {
                        noVipBtnAnimation++;
                        if (noVipBtnAnimation == 2) {
                            isNoVipAnimation = false;
                            paySvgaImg.pauseAnimation();
                            SubscriptionActivity.getClassIntent(ZQPictureProcessActivity.this, "1028", type, subType, fromPage);
                        }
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
            public void onPlay(List<? extends File> list) {
            }
        });
    }
}
