/*
 * Full-screen wheel-lottery dialog. It feeds the award list to LotteryViewV2, and when a spin ends
 * it marks the chosen award as won with a timestamp, reports it and hands it to LotteryManagerV2,
 * which opens a follow-up dialog. On creation it may preload two ad slots. Its close button
 * reports the click and can route to MainActivity before dismissing.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.turnable.LotteryViewV2;
import com.example.light_year.view.widget.turnable.TurntableViewV2;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

/**
 * 第二版抽奖
 */
public class LotteryDialogV2 extends FullScreenPopupView implements View.OnClickListener {

    private static final String TAG = "LotteryDialog";

    private Activity activity;

    private ImageView ivClose;

    private LotteryViewV2 mLotteryView;

    private List<PushLotteryBean.Extras.Award> list;

    public LotteryDialogV2(Activity context, List<PushLotteryBean.Extras.Award> list) {
        super(context);
        this.activity = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (ImageView) findViewById(R.id.ivClose);
        mLotteryView = (LotteryViewV2) findViewById(R.id.mLotteryView);
        mLotteryView.setLotteryListener(new TurntableViewV2.ILotteryListener() {
            @Override
            public void onStart() { }

            @Override
            public void onEnd(int resultIndex, String prize) {
                onPrizeGenerate(resultIndex);
            }
        });
        mLotteryView.setData(list);
        ivClose.setOnClickListener(this);
        // Both ad slots are requested only when AdManager.isNeedCache returns true; otherwise
        // nothing is preloaded here.
        if (AdManager.isNeedCache(activity)) {
            AdVideoManager.getInstance().loadAd(activity, "102097954");
            AdVideoManager.getInstance().loadAd(activity, "102098267");
        }
    }

    /**
     * 奖品生成
     * @param resultIndex
     */
    private void onPrizeGenerate(int resultIndex) {
        // The dialog closes before the award is processed. list.get(resultIndex) relies on the
        // wheel having been given this same list in onCreate.
        dismiss();
        PushLotteryBean.Extras.Award prizeData = list.get(resultIndex);
        prizeData.isLottery = true;
        prizeData.prizeTime = System.currentTimeMillis();
        sendEvent(prizeData);
        LotteryManagerV2.getInstance().setPrize(prizeData);
        // The prize is stored with setPrize before showDialog is called with 3.
        LotteryManagerV2.showDialog(activity, 3);
    }

    /**
     * 转盘抽奖结果
     * @param prize 奖品信息
     */
    private void sendEvent(PushLotteryBean.Extras.Award prize) {
        // rewardType is sent minus one; for example, 2 becomes 1.
        HuoShanEvent.sendEvent_WHEEL_RESULT(activity, prize.rewardType -1, prize.goodsId, prize.validity);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId()==R.id.ivClose) {
            MainActivity.webSendMsg(2, 2);
            HuoShanEvent.sendEvent_WHEEL_CLICK(activity, 0);
            // MainActivity is opened with 10 only when the isShowedDailyTask flag reads false and
            // AdManager.isShowAd is true; the dialog is dismissed in every case.
            if (!RXSPTool.getBoolean(activity, "isShowedDailyTask")) {
                if (AdManager.isShowAd(activity)) {
                    MainActivity.getClassIntent(activity, 10);
                }
            }
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lottery_v2;
    }
}
