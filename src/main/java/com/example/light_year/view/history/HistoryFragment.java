/*
 * Loads the saved User records from the greenDAO store, newest first, and groups them by their
 * time string. The result is an ordered list of distinct times plus a map from each time to its
 * records, and both are handed to ZQHistoryAdapter, which draws one row per time with a nested
 * image grid. The data is rebuilt on every onResume, after a confirmed delete, and when certain
 * EventBus events arrive on the main thread. A long press on a finished image passes its record id
 * up through both adapters to deleteGreendao, which asks for confirmation, deletes the record and
 * reloads. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.example.light_year.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.interfaces.common.OnConfirmListener;
import com.example.light_year.persenter.history.HistoryPersenter;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.DeleteTipsView;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史纪录
 */
public class HistoryFragment extends BaseFragment {
    private static final String TAG = "HistoryFragment";
    @BindView(R.id.history_toolbar)
    RelativeLayout toolbar;
    /**
     * Created in initView; getListData calls setters on it, so it relies on this being set.
     */
    private ZQHistoryAdapter zqHistoryAdapter;
    @BindView(R.id.ivHelp)
    ImageView ivHelp;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;
    @BindView(R.id.activity_history_recycler)
    RecyclerView recyclerView;
    /**
     * Raw query result, ordered by time and then id, both descending.
     */
    private List<User> list;
    /**
     * Distinct time strings in order of first appearance, which follows the query's newest-first
     * order.
     */
    private ArrayList<String> dateList;
    /**
     * Maps each time string to the records that share it; every key also appears in dateList.
     */
    private HashMap<String, List> users;


    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        UIUtils.addTopMargin(mContext, toolbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(layoutManager);

        zqHistoryAdapter = new ZQHistoryAdapter(getLifecycleActivity());
        recyclerView.setAdapter(zqHistoryAdapter);

        // EventBus throws if the same subscriber registers twice, and initView can run again when
        // the view is recreated, so the check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getListData();

        // The long-press listener receives a record id from the inner image adapter, forwarded
        // through ZQHistoryAdapter.
        zqHistoryAdapter.setOnLongItemClickList(l -> deleteGreendao(l));

    }

    @OnClick({R.id.ivHelp})
    public void OnClick(View view) {
        if (DeviceIdUtil.isFastClick()) return;
        int id = view.getId();

        if (id == R.id.ivHelp) {
            showDeleteTips();
        }
    }

    private void showDeleteTips() {
        // The popup is anchored to ivHelp and discarded after it is dismissed.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isViewMode(true)
                .atView(ivHelp)
                .asCustom(new DeleteTipsView(mContext))
                .show();
    }

    /**
     * Holds the record that is pending deletion so that the confirm callback, which runs later,
     * can reach it.
     */
    private User user;

    /**
     * 图片长按，进行删除
     *
     * @param id
     */
    private void deleteGreendao(long id) {
        // Looks the record up by _id; the loop keeps the last match in this.user.
        List<User> matchingUsers = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : matchingUsers) {
            this.user = user;
        }
        // The dialog shows the image at the record's path; the delete runs only if the user
        // confirms.
        DialogUtil.showDeleteDialog(getLifecycleActivity(), maxLayout, this.user.getPath(), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Reloading after the delete rebuilds both collections, so the removed image
                // disappears from its day's grid and a day that is now empty loses its row.
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(HistoryFragment.this.user);
                getListData();
            }
        });

    }

    public void getListData() {
        list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);

        // New containers are built on each call, so the adapters receive fresh objects rather than
        // mutated ones.
        dateList = new ArrayList<String>();
        users = new HashMap<String, List>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                User user = list.get(i);
                // The contains check keeps each time only once and in first-seen order. For
                // example, times A, A, B give dateList [A, B] and users {A: [r1, r2], B: [r3]}.
                if (!dateList.contains(user.getTime())) {
                    dateList.add(user.getTime());
                }

                List list1 = users.get(user.getTime());
                if (list1 != null) {
                    list1.add(user);
                } else {
                    List list2 = new ArrayList<User>();
                    list2.add(user);
                    users.put(user.getTime(), list2);
                }
            }
            // Hides the empty-state image and text when there is at least one record, and shows
            // them when the query returns none.
            noList.setVisibility(View.GONE);
            noText.setVisibility(View.GONE);
        } else {
            noList.setVisibility(View.VISIBLE);
            noText.setVisibility(View.VISIBLE);
        }
        // The time list is set before the map, and each setter triggers its own
        // notifyDataSetChanged.
        zqHistoryAdapter.setList(dateList);
        zqHistoryAdapter.setUserList(users);

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    protected IPresenter createPresenter() {
        return new HistoryPersenter();
    }

    /**
     * Because the parameter type is Object, EventBus's default event inheritance delivers every
     * posted event here. The instanceof checks keep only the two event types, and only the listed
     * codes trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object aObj) {
        if (aObj instanceof AppEvent) {
            if (((AppEvent) aObj).getCode() == 102) {
                getListData();
            }
        }

        if (aObj instanceof ProcessImageEvent) {
            int code = ((ProcessImageEvent) aObj).getCode();
            if (code == 1001 || code == 1002) {
                getListData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Loger.d(TAG, "onHiddenChanged: 1111");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records written while another screen was in front show up.
        getListData();
    }


    /**
     * Passed to the delete dialog as its host layout.
     */
    @BindView(R.id.fragment_history_max_layout)
    RelativeLayout maxLayout;

    @BindView(R.id.history_no_list)
    ImageView noList;

    @BindView(R.id.history_no_list_text)
    TextView noText;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
