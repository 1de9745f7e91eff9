/*
 * Hosts one of several dialogs, chosen by an int passed in the intent. getClassIntent stores a
 * PAGE_ constant, initView reads it and posts showDialog, which calls the matching LotteryManager,
 * LotteryManagerV2 or DailyTaskShowDialog helper with this activity.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.view.widget.dialog.DailyTaskShowDialog;

public class DialogActivity extends BaseActivity {
    private static final String TAG = "DialogActivity";

    /**
     * These are the only values showDialog acts on; pass one of them to getClassIntent.
     */
    public static final int PAGE_LOTTERY = 0;
    public static final int PAGE_PRIZE = 1;
    public static final int PAGE_LOTTERY_V2 = 2;
    public static final int PAGE_PRIZE_V2 = 3;
    public static final int PAGE_DAILY_TASK = 4;

    private int type;


    public static void getClassIntent(Context context, int type) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dialog;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        Handler handler = new Handler();
        // A Handler built with no arguments posts to the current thread's loop, so showDialog runs
        // after initView and the surrounding setup have returned.
        handler.post(() -> {
            showDialog();
        });
    }


    private void showDialog() {
        // A missing extra (-1) or any value outside the PAGE_ constants shows no dialog.
        if (type == -1) return;
        if (type == PAGE_LOTTERY) {
            LotteryManager.showLotteryDialog(this);
        } else if (type == PAGE_PRIZE) {
            LotteryManager.showPrizeDialog(this);
        } else if (type == PAGE_LOTTERY_V2) {
            LotteryManagerV2.showLotteryDialog(this);
        } else if (type == PAGE_PRIZE_V2) {
            LotteryManagerV2.showPrizeDialog(this);
        }else if (type == PAGE_DAILY_TASK) {
           DailyTaskShowDialog.show(this);
        }
    }
}
