/*
 * Wraps the prize wheel in a layout with a spin button and a label showing how many spins remain.
 * The constructor inflates the layout, finds the children and fills the label once. A button tap
 * is reported through Tracker and MainActivity.webSendMsg(2, 1) before the login check. If the
 * user is logged in, a wheel-click event is sent and the wheel spins with the listener given to
 * setLotteryListener; otherwise the login screen opens. setData passes awards straight to the
 * wheel, and setCount re-reads the remaining count each time it is called.
 */
package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.login.ZQLoginActivity;

import java.util.List;

public class LotteryView extends FrameLayout {

    private static final String TAG = "LotteryView";

    private Context context;
    private TextView tvCount;
    private TurntableView mTurntableView;

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_lottery, this, true);
        ImageView ivButton = findViewById(R.id.ivButton);
        tvCount = findViewById(R.id.tvCount);
        mTurntableView = findViewById(R.id.mTurntableView);
        // Must follow the findViewById calls, since setCount writes to tvCount.
        setCount();
        ivButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            MainActivity.webSendMsg(2, 1);
            if(PSUserManager.isLogin(context)){
                HuoShanEvent.sendEvent_WHEEL_CLICK(context, 1);
                // The listener is read at tap time, so one set after construction still takes
                // effect; if none was set, null is passed and the wheel skips its callbacks.
                mTurntableView.startRotateWithConfig(lotteryListener);
            } else {
                ZQLoginActivity.getClassIntent(context);
            }

        });
    }

    /**
     * Null until setLotteryListener is called.
     */
    private TurntableView.ILotteryListener lotteryListener;

    public void setData(List<PushLotteryBean.Extras.Award> list) {
        mTurntableView.setData(list);
    }

    public void setLotteryListener(TurntableView.ILotteryListener lotteryListener) {
        this.lotteryListener = lotteryListener;
    }

    public void setCount() {
        // The count is turned into a string and substituted into the lottery_count resource
        // format, e.g. 3 becomes "3".
        int count = LotteryManager.getLotteryCount(context);
        String text = String.format(context.getString(R.string.lottery_count), String.valueOf(count));
        tvCount.setText(text);
    }

}
