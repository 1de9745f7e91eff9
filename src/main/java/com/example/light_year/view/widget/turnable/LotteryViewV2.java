/*
 * Works like LotteryView with TurntableViewV2 in place of the wheel and no remaining-count label.
 * A button tap is reported to Tracker. A logged-in user gets a wheel-click event and a spin with
 * the listener from setLotteryListener, while anyone else is sent to login. The webSendMsg(2, 1)
 * report then runs whichever branch was taken. setData forwards the award list unchanged to the
 * wheel.
 */
package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.login.ZQLoginActivity;

import java.util.List;

public class LotteryViewV2 extends FrameLayout {

    private static final String TAG = "LotteryView";

    private Context context;
    private TurntableViewV2 mTurntableView;

    public LotteryViewV2(Context context) {
        this(context, null);
    }

    public LotteryViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryViewV2(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_lottery_v2, this, true);
        ImageView ivButton = findViewById(R.id.ivButton);
        mTurntableView = findViewById(R.id.mTurntableView);
        ivButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if(PSUserManager.isLogin(context)){
                HuoShanEvent.sendEvent_WHEEL_CLICK(context, 1);
                mTurntableView.startRotateWithConfig(lotteryListener);
            } else {
                ZQLoginActivity.getClassIntent(context);
            }
            // Runs after the login branch, whichever way it went; in LotteryView the same call
            // comes before the login check.
            MainActivity.webSendMsg(2, 1);
        });
    }

    /**
     * Null until setLotteryListener; it is read at tap time and passed on as is.
     */
    private TurntableViewV2.ILotteryListener lotteryListener;

    public void setData(List<PushLotteryBean.Extras.Award> list) {
        mTurntableView.setData(list);
    }

    public void setLotteryListener(TurntableViewV2.ILotteryListener lotteryListener) {
        this.lotteryListener = lotteryListener;
    }


}
