/*
 * Holds the prize list, chosen prize and prize index for a second wheel, and shows its wheel and
 * prize popups. Unlike LotteryManager, it keeps no config, counts or server records, so callers
 * must set the list and prize before the show methods run.
 */
package com.example.light_year.manager;

import android.app.Activity;
import android.content.Context;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.utils.Loger;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean.Extras.Award;
import com.example.light_year.view.widget.dialog.LotteryDialogV2;
import com.example.light_year.view.widget.dialog.PrizeDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public class LotteryManagerV2 {
    private static final String TAG = "LotteryManagerV2";
    /**
     * Lazily created and kept for the process, so state set by one caller is what the static show
     * methods read.
     */
    private static LotteryManagerV2 instance;
    private List<Award> prizeList;
    private Award prize;
    /**
     * Stored and returned only; no method here reads it.
     */
    private int prizeIndex;

    private LotteryManagerV2() {
    }

    public static LotteryManagerV2 getInstance() {
        if (instance == null) {
            instance = new LotteryManagerV2();
        }
        return instance;
    }

    public void setPrizeList(List<Award> prizeList) {
        this.prizeList = prizeList;
    }

    public List<Award> getPrizeList() {
        return prizeList;
    }

    public int getPrizeIndex() {
        return prizeIndex;
    }

    public void setPrizeIndex(int prizeIndex) {
        this.prizeIndex = prizeIndex;
    }

    public Award getPrize() {
        return prize;
    }

    public void setPrize(Award prize) {
        this.prize = prize;
    }

    public static void showDialog(Context context, int type) {
        DialogActivity.getClassIntent(context, type);
    }
    public static void showLotteryDialog(final Activity activity) {
        Loger.e(TAG, "showLotteryDialog");
        List<Award> prizeList = getInstance().getPrizeList();
        // With no list, or an empty one, nothing is shown and no event is sent; there is no reload
        // from cached data as in LotteryManager.
        if (prizeList == null || prizeList.size() == 0) {
            return;
        }
        LotteryDialogV2 lotteryDialog = new LotteryDialogV2(activity, prizeList);
        // Same popup behaviour as the first wheel: no dismiss on outside touch, destroyed on
        // dismiss, and the activity finishes with it.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        activity.finish();
                    }
                })
                .asCustom(lotteryDialog)
                .show();
        // Sends a fixed count of 1 rather than a stored lottery count.
        HuoShanEvent.sendEvent_WHEEL_SHOW(activity,1);
    }

    public static void showPrizeDialog(final Activity activity) {
        // Passes 2 as the third argument where LotteryManager passes 1.
        PrizeDialog prizeDialog = new PrizeDialog(activity, getInstance().getPrize(),2);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        activity.finish();
                    }
                })
                .asCustom(prizeDialog)
                .show();
    }

}
