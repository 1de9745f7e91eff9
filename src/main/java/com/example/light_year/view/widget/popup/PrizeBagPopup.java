/*
 * Shows a horizontal attached popup listing an optional lottery-draw entry, followed by every
 * award in LotteryManager's win list. onCreate builds the list once through getData and binds it
 * to a horizontal RecyclerView. Each click dismisses the popup and opens LotteryManager's dialog,
 * storing the clicked award first when the entry is an award.
 */
package com.example.light_year.view.widget.popup;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.R;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.view.activity.adapter.PrizeBagAdapter;
import com.example.light_year.view.activity.bean.PrizeBagBean;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class PrizeBagPopup extends HorizontalAttachPopupView {
    private static final String TAG = "PrizeBagPopup";
    private RecyclerView mRecyclerView;
    /**
     * Kept for the layout manager, the lottery count lookup and the dialogs opened on click.
     */
    private Activity activity;
    private PrizeBagAdapter mAdapter;

    public PrizeBagPopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.mRecyclerView);

        List<PrizeBagBean> list = getData();
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new PrizeBagAdapter();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dismiss();
            // Position indexes the list built by getData, so entry order there decides what each
            // click opens.
            PrizeBagBean bean = mAdapter.getData().get(position);
            // Type 1 is the draw entry and opens the dialog with 0. Any other type is an award,
            // which is set as the current prize before the dialog opens with 1.
            if (bean.type == 1) {
                //抽奖
                LotteryManager.showDialog(activity, 0);
            } else {
                //打开奖励
                LotteryManager.getInstance().setPrize(bean.prize);
                LotteryManager.showDialog(activity, 1);
            }
        });
        mAdapter.setList(list);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Adds one type-1 entry first when the lottery count is positive, then one type-0 entry per
     * award in win-list order. For example, a count of 2 and three awards give four entries, with
     * the draw at position 0.
     */
    private List<PrizeBagBean> getData() {
        List<PrizeBagBean> list = new ArrayList<>();
        int lotteryCount = LotteryManager.getLotteryCount(activity);
        if (lotteryCount > 0) {
            PrizeBagBean bean = new PrizeBagBean();
            bean.type = 1;
            list.add(bean);
        }

        List<PushLotteryBean.Extras.Award> list_temp = LotteryManager.getInstance().getWinList();
        if (list_temp != null && list_temp.size() > 0) {
            for (int i = 0; i < list_temp.size(); i++) {
                PushLotteryBean.Extras.Award winBean = list_temp.get(i);
                PrizeBagBean bean = new PrizeBagBean();
                bean.type = 0;
                bean.prize = winBean;
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prize_bag;
    }
}
