/*
 * Presents a centered wheel-lottery dialog over a list of awards. onCreate hands the list to
 * LotteryView and listens for the end of a spin. The result index picks an award from the same
 * list; that award is marked as won, reported, saved through LotteryManager and followed by a
 * result dialog. Closing through ivClose instead notifies MainActivity and reports a wheel-click
 * event.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.turnable.LotteryView;
import com.example.light_year.view.widget.turnable.TurntableView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 抽奖
 */
public class LotteryDialog extends CenterPopupView implements View.OnClickListener {

    private static final String TAG = "LotteryDialog";

    private Activity activity;

    private ImageView ivClose;

    private LotteryView mLotteryView;

    private List<PushLotteryBean.Extras.Award> list;

    public LotteryDialog(Activity context, List<PushLotteryBean.Extras.Award> list) {
        super(context);
        this.activity = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (ImageView) findViewById(R.id.ivClose);
        mLotteryView = (LotteryView) findViewById(R.id.mLotteryView);
        mLotteryView.setLotteryListener(new TurntableView.ILotteryListener() {
            @Override
            public void onStart() { }

            @Override
            public void onEnd(int resultIndex, String prize) {
                // resultIndex is used as an index into list, which matches the wheel only because
                // the view is given this same list by setData just below.
                onPrizeGenerate(resultIndex);
            }
        });
        mLotteryView.setData(list);
        ivClose.setOnClickListener(this);
    }

    /**
     * 奖品生成
     * @param resultIndex
     */
    private void onPrizeGenerate(int resultIndex) {
        // The wheel dialog closes first; counting, recording and the follow-up dialog from
        // showDialog(activity, 1) then proceed.
        dismiss();
        LotteryManager.reduceLotteryCount(activity);
        mLotteryView.setCount();
        PushLotteryBean.Extras.Award prizeData = list.get(resultIndex);
        prizeData.isLottery = true;
        prizeData.prizeTime = System.currentTimeMillis();
        sendEvent(prizeData);
        // goodsId 7 and 8 each set a count of 3 on their own feature counter; other awards change
        // no counter here.
        if (prizeData.goodsId==7) {
            LotteryManager.getInstance().setPhotoMovesCount(activity, 3);
        } else if (prizeData.goodsId==8) {
            LotteryManager.getInstance().setD3CartoonCount(activity, 3);
        }
        LotteryManager.getInstance().addWinPrize(activity, prizeData);
        LotteryManager.getInstance().setPrize(prizeData);
        LotteryManager.showDialog(activity, 1);
    }

    /**
     * 转盘抽奖结果
     * @param prize 奖品信息
     */
    private void sendEvent(PushLotteryBean.Extras.Award prize) {
        // rewardType is shifted down by one, so an award with rewardType 1 is reported as 0.
        HuoShanEvent.sendEvent_WHEEL_RESULT(activity, prize.rewardType -1, prize.goodsId, prize.validity);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId()==R.id.ivClose) {
            MainActivity.webSendMsg(2, 2);
            HuoShanEvent.sendEvent_WHEEL_CLICK(activity, 0);
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lottery;
    }
}
