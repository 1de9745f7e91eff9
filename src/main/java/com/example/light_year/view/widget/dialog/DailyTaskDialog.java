/*
 * Bottom popup that lists eight ad-rewarded daily tasks, showing each task's used and total count
 * from AdManager and letting the user watch a video ad to use one. onCreate sizes the panel, binds
 * the views, fills each row's state, attaches click handling, then shows a banner and may preload
 * two video ads. Binding must come before the state and listener steps, because both read the view
 * fields. A task button sends analytics and plays a video ad; only on success does it record the
 * use, open ZQPhotoSelectActivity and dismiss. The close icon plays a different ad, posts an
 * AppEvent and dismisses at once. The integer key for each row appears twice, in setButtonState
 * and in onClick, and the two must match.
 */
package com.example.light_year.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.gromore.AdBannerManager;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.manager.AdManager;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class DailyTaskDialog extends BottomPopupView implements View.OnClickListener {
    @SuppressWarnings("unused")
    private static final String TAG = "DailyTaskDialog";
    /**
     * Host activity, used for analytics parameters, ad calls, string lookups and launching the
     * photo screen, which is why the constructor takes an Activity rather than any Context.
     */
    private Activity activity;


    /**
     * Row N of the layout is made of taskBtnN, taskCountN and taskTextN, and each N must line up
     * with that row's AdManager key in both setButtonState and onClick.
     */
    private Button taskBtn1;
    private Button taskBtn2;
    private Button taskBtn3;
    private Button taskBtn4;
    private Button taskBtn5;
    private Button taskBtn6;
    private Button taskBtn7;
    private Button taskBtn8;
    private TextView taskCount1;
    private TextView taskCount2;
    private TextView taskCount3;
    private TextView taskCount4;
    private TextView taskCount5;
    private TextView taskCount6;
    private TextView taskCount7;
    private TextView taskCount8;
    private TextView taskText1;
    private TextView taskText2;
    private TextView taskText3;
    private TextView taskText4;
    private TextView taskText5;
    private TextView taskText6;
    private TextView taskText7;
    private TextView taskText8;
    private ImageView closeImg;
    private LinearLayout llBannerAd;

    public DailyTaskDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Open event for the list, sent with the default parameter bundle before any view work.
        HuoShanEvent.sendEvent("task_list", HuoShanEvent.getDefaultParams(activity));
        LinearLayout dailyTaskLL = (LinearLayout) findViewById(R.id.daily_task_ll);
        // The cast requires daily_task_ll to sit directly in a RelativeLayout; any other parent
        // makes this throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dailyTaskLL.getLayoutParams();
        // Divides before multiplying, so the remainder is dropped first: a height of 2341 gives
        // 468 * 4 = 1872 pixels, which is four fifths rounded down to a multiple of four.
        params.height = (Constant.SCREEN_HEIGHT / 5) * 4;
        dailyTaskLL.setLayoutParams(params);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.maxLayout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Forces the outer layout to the stored full screen width, matching the maxWidth that
        // DailyTaskShowDialog passes to XPopup.
        layoutParams.width = Constant.SCREEN_WIDTH;
        layout.setLayoutParams(layoutParams);
        // Must run first, because setButtonState, getMonitor and the banner call below all use the
        // fields it fills.
        getFindViewId();
        setButtonState();
        getMonitor();
        // The banner is placed into llBannerAd, which getFindViewId has just bound.
        AdBannerManager.showAd(activity,llBannerAd,"102086129");
        // The two video ads are preloaded only when AdManager.isNeedCache returns true.
        if (AdManager.isNeedCache(activity)) {
            AdVideoManager.getInstance().loadAd(activity, "102097954");
            AdVideoManager.getInstance().loadAd(activity, "102098267");
        }
    }

    /**
     * Binds every view field from the popup layout; if an id is missing, its field stays null and
     * the later calls on it throw.
     */
    private void getFindViewId() {
        taskCount1 = (TextView) findViewById(R.id.taskCount1);
        taskCount2 = (TextView) findViewById(R.id.taskCount2);
        taskCount3 = (TextView) findViewById(R.id.taskCount3);
        taskCount4 = (TextView) findViewById(R.id.taskCount4);
        taskCount5 = (TextView) findViewById(R.id.taskCount5);
        taskCount6 = (TextView) findViewById(R.id.taskCount6);
        taskCount7 = (TextView) findViewById(R.id.taskCount7);
        taskCount8 = (TextView) findViewById(R.id.taskCount8);
        taskBtn1 = (Button) findViewById(R.id.taskBtn1);
        taskBtn2 = (Button) findViewById(R.id.taskBtn2);
        taskBtn3 = (Button) findViewById(R.id.taskBtn3);
        taskBtn4 = (Button) findViewById(R.id.taskBtn4);
        taskBtn5 = (Button) findViewById(R.id.taskBtn5);
        taskBtn6 = (Button) findViewById(R.id.taskBtn6);
        taskBtn7 = (Button) findViewById(R.id.taskBtn7);
        taskBtn8 = (Button) findViewById(R.id.taskBtn8);
        taskText1 = (TextView) findViewById(R.id.taskText1);
        taskText2 = (TextView) findViewById(R.id.taskText2);
        taskText3 = (TextView) findViewById(R.id.taskText3);
        taskText4 = (TextView) findViewById(R.id.taskText4);
        taskText5 = (TextView) findViewById(R.id.taskText5);
        taskText6 = (TextView) findViewById(R.id.taskText6);
        taskText7 = (TextView) findViewById(R.id.taskText7);
        taskText8 = (TextView) findViewById(R.id.taskText8);
        closeImg = (ImageView) findViewById(R.id.daily_task_close);
        llBannerAd = (LinearLayout) findViewById(R.id.llBannerAd);
    }


    /**
     * Routes all eight task buttons and the close icon to onClick; the count and hint texts get no
     * listeners.
     */
    private void getMonitor() {
        taskBtn1.setOnClickListener(this);
        taskBtn2.setOnClickListener(this);
        taskBtn3.setOnClickListener(this);
        taskBtn4.setOnClickListener(this);
        taskBtn5.setOnClickListener(this);
        taskBtn6.setOnClickListener(this);
        taskBtn7.setOnClickListener(this);
        taskBtn8.setOnClickListener(this);
        closeImg.setOnClickListener(this);
    }


    /**
     * Rebuilds the text as a plain string, which drops any earlier spans, then puts a white span
     * and then a red span over characters 5 to 9 (end index 10 is exclusive). The text must be at
     * least 10 characters long or setSpan throws IndexOutOfBoundsException, so the format string
     * used in setButtonState has to produce that much.
     */
    private void setTextCountColor(TextView taskCount) {
        ForegroundColorSpan textColor = new ForegroundColorSpan(getResources().getColor(R.color.red));
        ForegroundColorSpan defaultColor = new ForegroundColorSpan(getResources().getColor(R.color.white));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(taskCount.getText().toString());
        spannableStringBuilder.setSpan(defaultColor, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(textColor, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        taskCount.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics tracker before dispatching on the view id.
        Tracker.onClick(v);
        // Each task button passes two numbers: first the AdManager key its row uses in
        // setButtonState, then its zero-based position from 0 to 7, which is sent as the analytics
        // type. For example, taskBtn6 sends key 11 and position 5. Ids with no case do nothing.
        switch (v.getId()) {
            case R.id.taskBtn1:
                seeAdVideAndProcess(13, 0);
                break;
            case R.id.taskBtn2:
                seeAdVideAndProcess(17, 1);
                break;
            case R.id.taskBtn3:
                seeAdVideAndProcess(22, 2);
                break;
            case R.id.taskBtn4:
                seeAdVideAndProcess(23, 3);
                break;
            case R.id.taskBtn5:
                seeAdVideAndProcess(25, 4);
                break;
            case R.id.taskBtn6:
                seeAdVideAndProcess(11, 5);
                break;
            case R.id.taskBtn7:
                seeAdVideAndProcess(21, 6);
                break;
            case R.id.taskBtn8:
                seeAdVideAndProcess(7, 7);
                break;
            case R.id.daily_task_close:
                onCloseClick();
                break;
        }
    }

    /**
     * 看广告加奖励步骤
     *
     * @param type
     */
    private void seeAdVideAndProcess(int type, int taskType) {
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        // The position is sent as text, so position 3 becomes "3"; result "1" marks choosing a
        // task, while the close icon sends "0" under the same event name.
        params.putString("type", taskType + "");
        params.putString("result", "1");
        HuoShanEvent.sendEvent("task_list_click", params);
        // The callback gets the ad outcome. When success is false, nothing is recorded and the
        // dialog stays open, so the user can press again.
        AdVideoManager.getInstance().showAd(activity, 10, success -> {
            if (success) {
                Bundle params1 = HuoShanEvent.getDefaultParams(activity);
                params1.putString("type", taskType + "");
                HuoShanEvent.sendEvent("task_finish", params1);
                // 1.增加1次看完整广告记录次数
                AdManager.addTaskAdUseCount(activity, type);
                // 2.进入相册界面
                ZQPhotoSelectActivity.getClassIntent(activity, type, 0, 0, true);
                // Dismisses only after the photo screen has been started; when this popup is shown
                // through DailyTaskShowDialog, the dismissal also finishes the host activity.
                dismiss();
            }
        });
    }

    /**
     * 关闭弹窗并播放视频广告
     */
    private void onCloseClick() {
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("result", "0");
        HuoShanEvent.sendEvent("task_list_click", params);
        // The AppEvent with code 103 is posted whatever the ad reports, since the callback ignores
        // its boolean.
        AdVideoManager.getInstance().showAd(activity, 9, is -> {
            AppEvent appEvent = new AppEvent(103);
            EventBus.getDefault().post(appEvent);
        });
        // Runs right after the ad is requested rather than inside its callback, so the popup
        // closes without waiting for the ad to finish.
        dismiss();
    }

    /**
     * 设置按钮状态
     */
    @SuppressLint("SetTextI18n")
    private void setButtonState() {
        // Each of the eight blocks reads the total and used counts for one key, formats them into
        // the row as used then total, colors part of that text and then picks a state. Only exact
        // equality disables a row: with used 1 and total 1 the button shows 已领取, the hint text
        // appears and clicks stop; with used 0 and total 1 it shows 去完成 and stays enabled. A used
        // count above the total also leaves it enabled.
        int taskAdTotalCount1 = AdManager.getTaskAdTotalCount(activity, 13);
        int taskAdUseCount1 = AdManager.getTaskAdUseCount(activity, 13);
        taskCount1.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount1, taskAdTotalCount1));
        setTextCountColor(taskCount1);
        if (taskAdUseCount1 == taskAdTotalCount1) {
            taskBtn1.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn1.setText(R.string.已领取);
            taskText1.setVisibility(View.VISIBLE);
            taskBtn1.setEnabled(false);
        } else {
            taskBtn1.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn1.setText(R.string.去完成);
            taskText1.setVisibility(View.GONE);
            taskBtn1.setEnabled(true);
        }

        // Row 2 follows the same steps with key 17, the same key onClick sends for taskBtn2.
        int taskAdTotalCount2 = AdManager.getTaskAdTotalCount(activity, 17);
        int taskAdUseCount2 = AdManager.getTaskAdUseCount(activity, 17);
        taskCount2.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount2, taskAdTotalCount2));
        setTextCountColor(taskCount2);
        if (taskAdUseCount2 == taskAdTotalCount2) {
            taskBtn2.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn2.setText(R.string.已领取);
            taskText2.setVisibility(View.VISIBLE);
            taskBtn2.setEnabled(false);
        } else {
            taskBtn2.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn2.setText(R.string.去完成);
            taskText2.setVisibility(View.GONE);
            taskBtn2.setEnabled(true);
        }

        // Row 3 uses key 22; if this key changes, the taskBtn3 case in onClick must change with
        // it.
        int taskAdTotalCount3 = AdManager.getTaskAdTotalCount(activity, 22);
        int taskAdUseCount3 = AdManager.getTaskAdUseCount(activity, 22);
        taskCount3.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount3, taskAdTotalCount3));
        setTextCountColor(taskCount3);
        if (taskAdUseCount3 == taskAdTotalCount3) {
            taskBtn3.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn3.setText(R.string.已领取);
            taskText3.setVisibility(View.VISIBLE);
            taskBtn3.setEnabled(false);
        } else {
            taskBtn3.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn3.setText(R.string.去完成);
            taskText3.setVisibility(View.GONE);
            taskBtn3.setEnabled(true);
        }

        int taskAdTotalCount4 = AdManager.getTaskAdTotalCount(activity, 23);
        int taskAdUseCount4 = AdManager.getTaskAdUseCount(activity, 23);
        taskCount4.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount4, taskAdTotalCount4));
        setTextCountColor(taskCount4);
        if (taskAdUseCount4 == taskAdTotalCount4) {
            taskBtn4.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn4.setText(R.string.已领取);
            taskText4.setVisibility(View.VISIBLE);
            taskBtn4.setEnabled(false);
        } else {
            taskBtn4.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn4.setText(R.string.去完成);
            taskText4.setVisibility(View.GONE);
            taskBtn4.setEnabled(true);
        }

        int taskAdTotalCount5 = AdManager.getTaskAdTotalCount(activity, 25);
        int taskAdUseCount5 = AdManager.getTaskAdUseCount(activity, 25);
        taskCount5.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount5, taskAdTotalCount5));
        setTextCountColor(taskCount5);
        if (taskAdUseCount5 == taskAdTotalCount5) {
            taskBtn5.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn5.setText(R.string.已领取);
            taskText5.setVisibility(View.VISIBLE);
            taskBtn5.setEnabled(false);
        } else {
            taskBtn5.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn5.setText(R.string.去完成);
            taskText5.setVisibility(View.GONE);
            taskBtn5.setEnabled(true);

        }

        // Row 6 uses key 11, even though its position index in onClick is 5.
        int taskAdTotalCount6 = AdManager.getTaskAdTotalCount(activity, 11);
        int taskAdUseCount6 = AdManager.getTaskAdUseCount(activity, 11);
        taskCount6.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount6, taskAdTotalCount6));
        setTextCountColor(taskCount6);
        if (taskAdUseCount6 == taskAdTotalCount6) {
            taskBtn6.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn6.setText(R.string.已领取);
            taskText6.setVisibility(View.VISIBLE);
            taskBtn6.setEnabled(false);
        } else {
            taskBtn6.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn6.setText(R.string.去完成);
            taskText6.setVisibility(View.GONE);
            taskBtn6.setEnabled(true);

        }

        int taskAdTotalCount7 = AdManager.getTaskAdTotalCount(activity, 21);
        int taskAdUseCount7 = AdManager.getTaskAdUseCount(activity, 21);
        taskCount7.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount7, taskAdTotalCount7));
        setTextCountColor(taskCount7);
        if (taskAdUseCount7 == taskAdTotalCount7) {
            taskBtn7.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn7.setText(R.string.已领取);
            taskText7.setVisibility(View.VISIBLE);
            taskBtn7.setEnabled(false);
        } else {
            taskBtn7.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn7.setText(R.string.去完成);
            taskText7.setVisibility(View.GONE);
            taskBtn7.setEnabled(true);

        }

        // Row 8 uses key 7, which matches the taskBtn8 case, where key and position happen to be
        // the same number.
        int taskAdTotalCount8 = AdManager.getTaskAdTotalCount(activity, 7);
        int taskAdUseCount8 = AdManager.getTaskAdUseCount(activity, 7);
        taskCount8.setText(String.format(activity.getString(R.string.看广告1次领取一次机会), taskAdUseCount8, taskAdTotalCount8));
        setTextCountColor(taskCount8);
        if (taskAdUseCount8 == taskAdTotalCount8) {
            taskBtn8.setBackgroundResource(R.drawable.daily_task_btn_no);
            taskBtn8.setText(R.string.已领取);
            taskText8.setVisibility(View.VISIBLE);
            taskBtn8.setEnabled(false);
        } else {
            taskBtn8.setBackgroundResource(R.drawable.login_btn_bg);
            taskBtn8.setText(R.string.去完成);
            taskText8.setVisibility(View.GONE);
            taskBtn8.setEnabled(true);
        }

    }

    /**
     * Layout that BottomPopupView inflates for this popup; it must contain every id looked up in
     * onCreate and getFindViewId.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_daily_task;
    }
}
