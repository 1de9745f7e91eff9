/*
 * Drives the home screen: it plays a muted, looping intro video and shows either the VIP expiry
 * line or a subscribe button. Feature tiles open their pages, sometimes after a progress dialog,
 * and two countdown banners run: a limited-time offer and a repeating one-minute "future" offer.
 * Both countdowns keep their remaining time in the shared mDay to mMillisecond fields. dateDiff
 * fills those fields and calls startRun, whose background thread posts ticks to timeHandler or
 * futureTimeHandler depending on the stored "isShowFuture" flag. When a countdown reaches zero,
 * the thread posts isShowCountdown or isShowFutureCountdown back to the main thread to decide
 * whether to show and restart it. EventBus messages refresh the VIP state and the banners, or open
 * the daily-task guide.
 */
package com.example.light_year.view.home;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.StatusBarUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.fragment.IVideoView;
import com.example.light_year.view.home.activity.AnimationIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.adapter.HomeRecyclerBannerAdapter;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.DailyTaskCloseDialog;
import com.example.light_year.view.widget.dialog.MultiplePayFutureDialog;
import com.example.light_year.view.widget.dialog.ProcessActiveDialog;
import com.example.light_year.view.widget.dialog.SinglePayFutureDialog;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";
    @BindView(R.id.simple_video_bg)
    ImageView simpleVideoBg;
    @BindView(R.id.homeRepairVideo)
    IVideoView homeRepairVideo;
    @BindView(R.id.homeVip)
    ImageView homeVip;
    @BindView(R.id.homeInvitation)
    ImageView homeInvitation;
    @BindView(R.id.showTask)
    ImageView showTask;
    @BindView(R.id.homeAIRepair)
    TextView homeAIRepair;

    @BindView(R.id.futureCountDownLayout)
    RelativeLayout futureCountDownLayout; //未来首页总布局
    @BindView(R.id.homeCountdown)
    RelativeLayout homeCountdown; // 限时页面总布局
    @BindView(R.id.ivPrizeBag)
    ImageView ivPrizeBag;
    private TextView homeDate;
    private HomeRecyclerBannerAdapter homeRecyclerBannerAdapter;

    /**
     * Set when the user closes the limited-time banner; the limited-time ticker thread checks it
     * after each tick and exits, and nothing in this class resets it.
     */
    private boolean isCloseCountdown;
    /**
     * Set by computeTime or futureComputeTime when the hours go below zero and cleared by dateDiff
     * before each new ticker; the ticker thread reads it to stop and have the banner state worked
     * out again.
     */
    private boolean isEndCountdown;
    /**
     * Incremented by each startRun; a ticker thread loops only while its captured value still
     * matches, so starting a new ticker ends the old one at its next loop check.
     */
    private volatile int tickerGeneration;
    /**
     * Resource URI of the intro video, kept so the completion listeners and onHiddenChanged can
     * reload the same clip.
     */
    private Uri parse;

    @BindView(R.id.hours_tv)
    TextView hoursTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.seconds_tv)
    TextView secondsTv;
    /**
     * Remaining countdown split into units and shared by both countdowns: dateDiff sets them, and
     * computeTime or futureComputeTime decrement them on the main thread. mMillisecond holds
     * hundredths of a second (0 to 99), not milliseconds.
     */
    public long mDay = 0L;
    public long mHour = 0L;
    public long mMin = 0L;
    public long mSecond = 0L;
    public long mMillisecond = 0L;

    @BindView(R.id.future_minutes_tv)
    TextView futureMinutesTv;
    @BindView(R.id.future_seconds_tv)
    TextView futureSecondsTv;
    @BindView(R.id.future_millisecond_tv)
    TextView futureMillisecondTv;

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;

    /**
     * A Handler built without a Looper argument runs on the thread that constructs the fragment;
     * this one receives the once-a-second ticks from startRun.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The ticker thread outlives the view; a tick after onDestroyView (views unbound) is dropped.
            if (msg.what == 1 && hoursTv != null) {
                computeTime();
                // DecimalFormat("00") pads to two digits, so 7 hours shows as "07".
                DecimalFormat format = new DecimalFormat("00");
                hoursTv.setText(format.format(mHour));
                minutesTv.setText(format.format(mMin));
                secondsTv.setText(format.format(mSecond));
            }
        }
    };

    /**
     * Receives the 10 ms ticks of the future countdown and shows minutes, seconds and hundredths;
     * the hour count is not displayed here.
     */
    private Handler futureTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && futureMinutesTv != null) {
                futureComputeTime();
                DecimalFormat format = new DecimalFormat("00");
                futureMinutesTv.setText(format.format(mMin));
                futureSecondsTv.setText(format.format(mSecond));
                futureMillisecondTv.setText(format.format(mMillisecond));
            }

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }


    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {

        // homeDate is looked up by hand rather than bound, and setVipState returns early while it
        // is still null.
        homeDate = rootView.findViewById(R.id.homeDate);

        StatusBarUtil.setStatusBarTransparentWhite(mActivity);
        // The task button is considered only once the daily task has been shown before; VIPs get
        // it hidden, while others see it and an event is sent.
        if (RXSPTool.getBoolean(mContext, "isShowedDailyTask")) {

            if (PSUserManager.isVIP(getLifecycleActivity())) {
                showTask.setVisibility(View.GONE);
            } else {
                showTask.setVisibility(View.VISIBLE);
                HuoShanEvent.sendEvent("homepage_task", HuoShanEvent.getDefaultParams(getLifecycleActivity()));
            }
        }
        setHomeRepairVideo();
        HuoShanEvent.sendEvent("Homepg_show", HuoShanEvent.getDefaultParams(mContext));

        // The callback runs after the win list is fetched; the prize bag is shown if there are
        // lottery chances left or at least one award has been won.
        LotteryManager.getInstance().getWinPrizeList(mContext, () -> {
            if (LotteryManager.getLotteryCount(mContext) > 0) {
                showPrizeBag();
            } else {
                List<PushLotteryBean.Extras.Award> winList = LotteryManager.getInstance().getWinList();
                if (winList != null && winList.size() > 0) {
                    showPrizeBag();
                }
            }
        });

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // unregistering happens only in onDestroy, not when the view is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both banner checks can reach dateDiff and restart the ticker; when isShowFutureCountdown
        // also gets that far it runs last, so its ticker replaces the limited-time one.
        isShowCountdown();
        // At start-up the future countdown is checked only once "alreadyFutureShow" has been
        // stored; the "homeFragment" event checks it regardless.
        if (RXSPTool.getBoolean(mContext, "alreadyFutureShow")) {
            isShowFutureCountdown();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) mActivity).isPauseShow = true;
    }

    private void setHomeRepairVideo() {
        // The still image covers the video view until playback has actually started.
        if (simpleVideoBg != null) {
            simpleVideoBg.setVisibility(View.VISIBLE);
        }
        parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/" + R.raw.mahua);
        homeRepairVideo.setVideoURI(parse);
        homeRepairVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //开始播放视频
                mp.start();
                //设置视频循环播放
                mp.setLooping(true);
                //  把不用的声音给禁用掉
                mp.setVolume(0f, 0f);
                // Hiding the placeholder 300 ms after start, rather than at once, keeps it up
                // while the first frame renders; the null check covers the view being unbound by
                // then.
                simpleVideoBg.postDelayed(() -> {
                    if (simpleVideoBg != null) {
                        simpleVideoBg.setVisibility(View.GONE);
                    }
                }, 300);
            }
        });
        //播放完成
        homeRepairVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //再次加载播放一遍视频
                homeRepairVideo.setVideoURI(parse);
                homeRepairVideo.start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login and VIP status are read again on every resume, for example after returning from
        // the subscription page.
        setVipState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the video is reloaded and restarted, the completion
        // listener is set again, and the page-show event is sent as in initView.
        if (!hidden) {
            homeRepairVideo.setVideoURI(parse);
            homeRepairVideo.start();
            homeRepairVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    homeRepairVideo.setVideoURI(parse);
                    homeRepairVideo.start();
                }
            });
            HuoShanEvent.sendEvent("Homepg_show", HuoShanEvent.getDefaultParams(mContext));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        // AppEvent code 103 opens the daily-task guide, and the plain string "homeFragment"
        // refreshes VIP state and both banners; any other object is ignored.
        if (object instanceof AppEvent) {
            if (((AppEvent) object).getCode() == 103) {
                showDailyTaskGuide();
            }
        } else if (object.equals("homeFragment")) {
            setVipState();
            isShowCountdown();
            isShowFutureCountdown();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setVipState() {
        if (homeDate == null) {
            return;
        }
        // Only a logged-in VIP sees the expiry line; everyone else sees the VIP button instead.
        if (PSUserManager.isLogin(mContext) && PSUserManager.isVIP(mContext)) {
            String vipEndTime = PSUserManager.getVipEndTime(mContext);
            if (null != vipEndTime && vipEndTime.length() > 0) {
                // The first ten characters are read as yyyy-MM-dd; an end date after the cutoff
                // shows the lifetime-member text, and one on or before the cutoff shows the date
                // itself.
                String substring = vipEndTime.substring(0, 10);
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1 = sf.parse(substring);
                    Date date2 = sf.parse("2030-10-10");
                    if (date2.before(date1)) {
                        homeDate.setText(R.string.终身会员);
                    } else {
                        homeDate.setText("有效期：" + substring);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            homeDate.setVisibility(View.VISIBLE);
            homeVip.setVisibility(View.GONE);
        } else {
            homeVip.setVisibility(View.VISIBLE);
            homeDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrMsg(String msg) {

    }

    private void startActivity(int type, int item) {

        HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, HuoShanEvent.getHomePageByType(type));


        // Type 30, which the cartoon avatar tile uses, goes to the animation intro page; every
        // other type goes to the function intro page.
        if (type == 30) {
            AnimationIntroductionActivity.getClassIntent(mActivity, type, item, 0);
        } else {
            FunctionIntroductionActivity.getClassIntent(mActivity, type, item, 0);
        }
    }

    private void gotoSelectPhoto(int type) {
        // -1 is passed as the item when the caller picks none.
        gotoSelectPhoto(type, -1);
    }

    private void gotoSelectPhoto(int type, int item) {
        // When AdManager reports that an ad step is needed for this type, the progress dialog runs
        // first and opens the page from its listener; otherwise the page opens directly.
        if (AdManager.isNeedShowAD(mContext, 3, type)) {
            showProcessActiveDialog(type, item);
        } else {
            startActivity(type, item);
        }
    }

    /**
     * 显示进度弹窗，完成后进入功能页
     */
    private void showProcessActiveDialog(int type, int item) {
        ProcessActiveDialog dialog = new ProcessActiveDialog(mActivity, type);
        dialog.setDialogListener(() ->
                startActivity(type, item));
        // Touching outside does not dismiss the dialog, and it is destroyed once dismissed.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(dialog).show();
    }


    @OnClick({R.id.homeOldRepair, R.id.homeOlderYounger, R.id.homeCartoonAvatar, R.id.homeMoves,
            R.id.closeHomeCountdown, R.id.homeCountdownImg, R.id.homeInvitation, R.id.homeAIRepair, R.id.homeVip, R.id.showTask, R.id.ivPrizeBag, R.id.futureCountDownLayout,
            2131363186})
    public void OnClick(View view) {
        // Repeated taps inside the fast-click window are dropped before any branch runs.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        MainActivity mainActivity = (MainActivity) mActivity;
        switch (view.getId()) {
            // Each feature tile counts a click on MainActivity and opens its own type code: 13,
            // 29, 30 or 23.
            case R.id.homeOldRepair:
                mainActivity.clickFunctionCount++;
                gotoSelectPhoto(13);
                break;
            case R.id.homeOlderYounger:
                mainActivity.clickFunctionCount++;
                gotoSelectPhoto(29);
                break;
            case R.id.homeCartoonAvatar:
                mainActivity.clickFunctionCount++;
                gotoSelectPhoto(30);
                break;
            case R.id.homeMoves:
                mainActivity.clickFunctionCount++;
                gotoSelectPhoto(23);
                break;
            case R.id.closeHomeCountdown:
                // Hiding the banner and setting isCloseCountdown makes the limited-time ticker
                // thread exit after its next tick.
                homeCountdown.setVisibility(View.GONE);
                isCloseCountdown = true;
                break;
            case R.id.homeCountdownImg:
                // The subscription page opens only while the offer is still running. Both times
                // are formatted to month-day time and parsed back, so the year drops out and only
                // that part is compared; a stored -1 skips the check and the page opens.
                long endTime = RXSPTool.getLong(mContext, "subscriptionEndTime");
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
                String countdownEndTime = sdf.format(new Date(endTime));
                String countdownNowTime = sdf.format(new Date(System.currentTimeMillis()));
                long disTime = 0;
                if (endTime != -1) {
                    try {
                        disTime = sdf.parse(countdownEndTime).getTime() - sdf.parse(countdownNowTime).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (disTime <= 0) {
                        return;
                    }
                }
                SubscriptionActivity.getClassIntent(mActivity, "1022");
                break;
            case R.id.homeInvitation:
                // The invitation page needs a login; otherwise a prompt is shown and the login
                // page opens.
                if (PSUserManager.isLogin(mContext)) {
                    InvitationActivity.getIntentClass(mContext);
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.homeAIRepair:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1023");
                String url = "http://web.example/lightyear2.5/#/dama";
                ZQAiRepairWebActivity.getClassIntent(mContext, url, "人工精修", 2);
                break;
            case R.id.homeVip:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1022");
                SubscriptionActivity.getClassIntent(getLifecycleActivity(), "1022");
                break;
            case R.id.showTask:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1024");
                DialogActivity.getClassIntent(mActivity, 4);
                break;
            case R.id.ivPrizeBag:
                LotteryManager.showPrizeBag(mActivity, ivPrizeBag);
                break;
            case R.id.futureCountDownLayout:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1030");
                // A single entry in Constant.futureList uses the single-offer dialog, and any
                // other size, including zero, uses the multiple-offer dialog; outside touches,
                // back and drag dismiss neither.
                if (Constant.futureList.size() == 1) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .enableDrag(false)
                            .asCustom(new SinglePayFutureDialog(mActivity, "1030"))
                            .show();
                } else {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .enableDrag(false)
                            .asCustom(new MultiplePayFutureDialog(mActivity, "1030"))
                            .show();
                }
                break;
        }
    }

    public void showDailyTaskGuide() {
        // The task button is shown on every call, but the guide dialog, which is passed that
        // button, appears only the first time, because the flag is stored before the dialog shows.
        HuoShanEvent.sendEvent("homepage_task", HuoShanEvent.getDefaultParams(getLifecycleActivity()));
        showTask.setVisibility(View.VISIBLE);
        if (!RXSPTool.getBoolean(mContext, "isShowedDailyTaskGuide")) {
            RXSPTool.putBoolean(mContext, "isShowedDailyTaskGuide", true);
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .maxHeight(Constant.SCREEN_HEIGHT)
                    .asCustom(new DailyTaskCloseDialog(mActivity, showTask))
                    .show();
        }

    }

    /**
     * 是否显示限时特惠狂欢
     */
    public void isShowCountdown() {
        // -1 means no end time is stored, and the banner is hidden. Otherwise end and now are
        // compared on month-day time with milliseconds, and a past end hides the banner. A future
        // end shows the banner and starts the ticker only for a non-VIP whose "isShowFuture" is
        // "1" and who is not on a trial; a trial user gets it hidden, and in any other case the
        // visibility is left unchanged.
        long endTime = RXSPTool.getLong(mContext, "subscriptionEndTime");
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String countdownEndTime = sdf.format(new Date(endTime));
        String countdownNowTime = sdf.format(new Date(System.currentTimeMillis()));
        long disTime = 0;
        if (endTime != -1) {
            try {
                disTime = sdf.parse(countdownEndTime).getTime() - sdf.parse(countdownNowTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (disTime <= 0) {
                homeCountdown.setVisibility(View.GONE);
            } else {
                if (!PSUserManager.isVIP(mContext) && RXSPTool.getString(mContext, "isShowFuture").equals("1")) {
                    if (!RXSPTool.getString(mContext, "isTrial").equals("1")) { /*  不是试用会员 就显示首页限时活动 */
                        dateDiff(sdf.format(new Date(endTime)));
                        homeCountdown.setVisibility(View.VISIBLE);
                    }else {
                        homeCountdown.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            homeCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示未来首页倒计时
     */
    public void isShowFutureCountdown() {
        long futureEndTime = RXSPTool.getLong(mContext, "futureCountDownTime");
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String futureEndMinutes = sdf.format(new Date(futureEndTime));
        String nowMinutes = sdf.format(new Date(System.currentTimeMillis()));

        // The future countdown is for non-VIPs whose "isShowFuture" flag is not "1": VIPs get it
        // hidden, and with the flag set the method returns and leaves it as it is.
        if (PSUserManager.isVIP(mContext)) {
            futureCountDownLayout.setVisibility(View.GONE);
            return;
        }

        if (RXSPTool.getString(mContext, "isShowFuture").equals("1")){
            return;
        }
        try {
            long parseTime = sdf.parse(futureEndMinutes).getTime();
            long nowTime = sdf.parse(nowMinutes).getTime();
            long disTime = parseTime - nowTime;

            // A stored end that is still ahead resumes that countdown. Otherwise, including a
            // stored -1, a new end one minute from now is stored and counted down, so the banner
            // restarts each time its countdown ends.
            if (futureEndTime != -1 && disTime > 0) {
                futureCountDownLayout.setVisibility(View.VISIBLE);
                dateDiff(sdf.format(new Date(futureEndTime)));
            } else {
                String newEndTime = futureTime1(1);
                try {
                    futureCountDownLayout.setVisibility(View.VISIBLE);
                    // newEndTime has no year, so parsing gives a 1970-based value; formatting it
                    // again on the next call yields the same month-day string, so the comparison
                    // above still works.
                    long time = sdf.parse(newEndTime).getTime();
                    RXSPTool.putLong(getLifecycleActivity(), "futureCountDownTime", time);
                    dateDiff(newEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    futureCountDownLayout.setVisibility(View.GONE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            futureCountDownLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the time i minutes from now as "MM-dd HH:mm:ss:SSS" with no year; with i = 1, a
     * current time of 09:15:30:250 gives 09:16:30:250 after the month and day.
     */
    public static String futureTime1(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, i);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        Date date = calendar.getTime();
        String ima = simpleDateFormat.format(date);
        return ima;
    }

    /**
     * Splits the time from now to endTime, a "MM-dd HH:mm:ss:SSS" string, into the shared fields
     * and restarts the ticker. For example, 90061500 ms gives 1 day, 1 hour, 1 minute, 1 second
     * and 500 ms, which is stored as mMillisecond 50. A negative difference gives negative fields,
     * because Java's % keeps the sign.
     */
    public void dateDiff(String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            // 结束时间
            String endMinutes = endTime;
            //  当前时间
            String nowMinutes = sdf.format(new Date(System.currentTimeMillis()));
            Date end = sdf.parse(endMinutes);
            long endTimeParse = end.getTime();
            Date now = sdf.parse(nowMinutes);
            long nowTime = now.getTime();
            // 获得两个时间的毫秒时间差异
            long diff = endTimeParse - nowTime;
            // 计算差多少天
            long day = diff / 86400000L;
            // 计算差多少小时
            long hour = diff % 86400000L / 3600000L;
            // 计算差多少分钟
            long min = diff % 86400000L % 3600000L / 60000L;
            // 计算差多少秒
            long sec = diff % 86400000L % 3600000L % 60000L / 1000L;
            long millis = diff % 1000;  /* 获取毫秒*/
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;
            mMillisecond = millis / 10;
            // Each call starts a new ticking thread and the previous one stops. Both countdowns
            // share the m* fields, so the latest dateDiff call sets what the ticker shows.
            isEndCountdown = false;
            startRun();
        } catch (ParseException e) {
            // A string that does not match the pattern leaves the fields and the running ticker as
            // they were.
            e.printStackTrace();
            Log.d(TAG, "dateDiff: " + e.getMessage());
        }
    }

    private void startRun() {
        // Capturing the new generation here makes the loop condition of any older ticker false.
        final int generation = ++tickerGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The "isShowFuture" flag picks the ticker. "1" means the limited-time countdown,
                // which ticks once a second. Anything else means the future countdown, which ticks
                // every 10 ms. Exceptions are printed and the loop keeps going until the view is
                // destroyed (views unbound) or a newer ticker starts.
                while (hoursTv != null && generation == tickerGeneration) {
                    try {
                        // The flag is read again on every pass, so changing it switches a running
                        // thread between the one-second and 10 ms modes.
                        if (RXSPTool.getString(getLifecycleActivity(), "isShowFuture").equals("1")) {
                            Thread.sleep(1000);
                            Message msg = Message.obtain();
                            msg.what = 1;
                            timeHandler.sendMessage(msg);
                            if (isCloseCountdown) {
                                break;
                            }
                            // Once the countdown has run out, the banner state is worked out again
                            // on the main thread and this thread exits.
                            if (isEndCountdown) {
                                /* 限时页面进来的倒计时是否结束  */
                                timeHandler.post(() -> {
                                    if (hoursTv != null) {
                                        isShowCountdown();
                                    }
                                });
                                break;
                            }
                        } else {
                            Thread.sleep(10);
                            Message msg = Message.obtain();
                            msg.what = 1;
                            futureTimeHandler.sendMessage(msg);
                            // isEndCountdown is set on the main thread while a tick is handled, so
                            // this thread may send one or more further ticks before it sees the
                            // flag.
                            if (isEndCountdown) {
                                /* 如果这次的 未来首页的倒计时是否结束的了 那么要进行 之前倒计时的检测*/
                                futureTimeHandler.post(() -> {
                                    if (futureMinutesTv != null) {
                                        isShowFutureCountdown();
                                    }
                                });
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Counts one second down, borrowing from minutes and then hours. For example, 1:00:00 becomes
     * 0:59:59. At 0:00:00 the hours go negative, so all fields are pinned to zero, isEndCountdown
     * is set and mDay drops by one; days never refill the hours.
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
                    // 倒计时结束
                    mHour = 0;
                    mMin = 0;
                    mSecond = 0;
                    isEndCountdown = true;
                    mDay--;
                }
            }
        }
    }

    /**
     * Uses the same borrowing as computeTime one level lower, removing one hundredth per call; for
     * example, 0:01:00.00 becomes 0:00:59.99. From 0:00:00.00 all fields are pinned to zero and
     * the end flag is set.
     */
    private void futureComputeTime() {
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

    public void showPrizeBag() {
        // Called from the lottery callback in initView once there are chances left or awards won.
        ivPrizeBag.setVisibility(View.VISIBLE);
    }
}
