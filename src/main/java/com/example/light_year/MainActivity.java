/*
 * Hosts the bottom navigation and reacts to app-wide events. initView finds or creates five
 * fragments, reusing any that the fragment manager kept under the tags "tab0" to "tab4". showTab
 * then switches between them inside one transaction. initData registers with EventBus, starts and
 * binds WebSocketService, and fetches two backend settings; onDestroy undoes the registration and
 * the binding. Lottery pushes arrive as WebSocketEvent on the main thread and go to one of two
 * dialog managers, and replies go out through the static webSendMsg while a service is bound.
 */
package com.example.light_year;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.databinding.ActivityMainBinding;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.AlbumManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.model.bean.CurrencyBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.history.HistoryFragment;
import com.example.light_year.view.home.HomeFragment;
import com.example.light_year.view.mine.ZQMineFragment;
import com.example.light_year.view.scan.fragment.ScanImageGridFragment;
import com.example.light_year.view.service.websocket.WebSocketEvent;
import com.example.light_year.view.service.websocket.WebSocketService;
import com.example.light_year.view.shoppingmall.ShoppingHomeFragment;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.example.light_year.view.widget.dialog.NewExhibitionReturnNoVipDialog;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.functions.Consumer;

/**
 * The main screen: the four tabs (home, scan, history, me) in fragment_container, switched by
 * show/hide so each fragment hears onHiddenChanged, and the shop page behind the shop hint.
 * It holds the bound WebSocketService for the lottery push and its replies.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * The type extra of getClassIntent that opens the daily task on arrival (AdType.DAILY_TASK).
     */
    private static final int TYPE_DAILY_TASK = 10;
    /**
     * The task types of DailyTaskDialog's eight tasks, which share the backend's daily quota.
     */
    private static final int[] DAILY_TASK_TYPES = {13, 17, 22, 23, 25, 11, 21, 7};

    /**
     * Static so that webSendMsg, which has no instance, can reach the service. It is set by
     * connection when the bind completes and cleared on disconnect and in onDestroy, so it is null
     * before the first bind.
     */
    private static WebSocketService webSocketService;

    /**
     * Set by HomeFragment when it pauses.
     */
    public boolean isPauseShow;
    /**
     * Counted up by HomeFragment's four function entries.
     */
    public int clickFunctionCount;

    private ActivityMainBinding binding;
    /**
     * Indexes 0 to 3 are the bottom tabs in the order of their nav buttons, and index 4 is the
     * shop page, which has no nav icon. showTab and onActivityResult rely on this order.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means nothing is shown yet, so the first showTab(0) is never skipped by the same-index
     * check.
     */
    private int current = -1;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only the service's own binder type can hand back the service; any other binder
            // leaves the field as it was.
            if (service instanceof WebSocketService.JWebSocketClientBinder) {
                webSocketService = ((WebSocketService.JWebSocketClientBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process is lost. Clearing the field makes
            // webSendMsg a no-op until the service reconnects.
            webSocketService = null;
        }
    };

    public static void getClassIntent(Context context) {
        // -1 matches no type in openByType, so this overload opens the screen without the daily
        // task.
        getClassIntent(context, -1);
    }

    public static void getClassIntent(Context context, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        // Depending on launch mode, the intent reaches either initData of a new instance or
        // onNewIntent, and both pass it to openByType.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Loads the purchasable styles into Constant.treatmentList.
     */
    public static void getBuyCommodity() {
        GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getStyleBuyData");
        // No request is sent when the device info cannot be built, and treatmentList keeps its
        // previous value.
        if (infoBean == null) {
            return;
        }
        NetUtil.getHomeApi()
                .getStyleBuyData(NetUtil.getJsonRequestBody(GsonUtils.toJson(infoBean.getHashMap())))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // Only a code-200 reply replaces the list. Other codes are ignored and errors
                    // are only logged, so the old list stays.
                    if (bean != null && bean.code == 200) {
                        Constant.treatmentList = bean;
                    }
                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * Tells the push server what became of its lottery message (see WebSocketService.sendResultMsg).
     */
    public static void webSendMsg(int code, int clickStatus) {
        // With no bound service the result is dropped, not queued.
        if (webSocketService != null) {
            webSocketService.sendResultMsg(code, clickStatus);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The binding wraps the already inflated container, because BaseActivity sets the layout
        // before initView runs.
        binding = ActivityMainBinding.bind(findViewById(R.id.container));
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the fragment manager restores fragments it had added. Looking them
            // up by tag reuses them instead of stacking new copies on top.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        // Only fragments that were not restored are created. showTab adds each new one the first
        // time it is shown.
        if (fragments[0] == null) fragments[0] = new HomeFragment();
        if (fragments[1] == null) fragments[1] = new ScanImageGridFragment();
        if (fragments[2] == null) fragments[2] = new HistoryFragment();
        if (fragments[3] == null) fragments[3] = new ZQMineFragment();
        if (fragments[4] == null) fragments[4] = new ShoppingHomeFragment();
        binding.navHome.setOnClickListener(v -> onTabClick(v, 0));
        binding.navScan.setOnClickListener(v -> onTabClick(v, 1));
        binding.navHistory.setOnClickListener(v -> onTabClick(v, 2));
        binding.navMe.setOnClickListener(v -> onTabClick(v, 3));
        // The shop page opens only from this hint. Unlike the tabs, it sends no tab-click event,
        // and all four nav icons show as unselected.
        binding.tvTabShopHint.setOnClickListener(v -> {
            Tracker.onClick(v);
            showTab(4);
        });
        // Because current starts at -1, this first call always adds or shows HomeFragment.
        showTab(0);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Intent service = new Intent(this, WebSocketService.class);
        // The service is started as well as bound, so it keeps running after onDestroy unbinds,
        // until it is stopped.
        startService(service);
        bindService(service, connection, BIND_AUTO_CREATE);
        // Looks through the gallery for photos that need repair, once reading it is allowed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AlbumManager.scanImagesNeedRepair(this);
        }
        // Example: on the first reply of a new day, each of the eight types gets total num1 and
        // use count 0. A second reply on the same day only rewrites the totals.
        loadPheromone("getTaskAdCount", result -> {
            // The tasks are daily: each day's use counts start again at 0.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            // Any stored day other than today, including none at all, counts as a new day.
            boolean newDay = !today.equals(RXSPTool.getString(this, "taskAdDay"));
            // The day is saved before the loop, so the reset happens at most once per day even if
            // the totals are fetched again.
            RXSPTool.putString(this, "taskAdDay", today);
            for (int type : DAILY_TASK_TYPES) {
                // Every type gets the same single num1, because the quota is shared.
                AdManager.saveTaskAdTotalCount(this, type, result.num1);
                if (newDay) {
                    AdManager.saveTaskAdUseCount(this, type, 0);
                }
            }
        });
        loadPheromone("getIsShowAccountData", result -> RXSPTool.putString(this, "isShowAccount", result.str1));
        // Handles the launch intent; later intents come through onNewIntent.
        openByType(getIntent());
    }

    /**
     * One of the backend's settings (getCommonPheromoneList), by the request id that
     * PSEquipmentInfoManager builds it for.
     */
    private void loadPheromone(String requestId, Consumer<CurrencyBean.ResultBean> onResult) {
        GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(this, requestId);
        NetUtil.getHomeApi()
                .getCommonPheromone(NetUtil.getJsonRequestBody(GsonUtils.toJson(infoBean.getHashMap())))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // onResult runs only for a code-200 reply that has a result. Other replies are
                    // ignored and errors are only logged.
                    if (bean != null && bean.code == 200 && bean.result != null) {
                        onResult.accept(bean.result);
                    }
                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openByType(intent);
    }

    private void openByType(Intent intent) {
        // Only type 10 acts; the default -1 and every other value do nothing.
        if (intent.getIntExtra("type", -1) == TYPE_DAILY_TASK) {
            DialogActivity.getClassIntent(this, DialogActivity.PAGE_DAILY_TASK);
        }
    }

    private void onTabClick(View view, int index) {
        Tracker.onClick(view);
        // The index reported is the tab's position in fragments.
        HuoShanEvent.sendEvent_TAB_CLICK(this, index);
        showTab(index);
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing: there is no transaction and no icon change.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Every other added fragment is hidden, so at most one is visible. A fragment never
            // shown is not added yet and needs no hide.
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            // On first show the fragment is added under the tag "tab" + index, the tag initView
            // looks up on recreation.
            transaction.add(R.id.fragment_container, fragments[index], "tab" + index);
        }
        // commitAllowingStateLoss lets a switch happen after state has been saved. Such a switch
        // is not kept if the activity is then recreated.
        transaction.commitAllowingStateLoss();
        current = index;
        // For index 4 all four icons take their unselected images.
        setIcon(binding.navHomeIcon, index == 0, R.mipmap.tab_home_yes, R.mipmap.tab_home_no);
        setIcon(binding.navScanIcon, index == 1, R.mipmap.tab_scan_yes, R.mipmap.tab_scan_no);
        setIcon(binding.navHistoryIcon, index == 2, R.mipmap.tab_history_yes, R.mipmap.tab_history_no);
        setIcon(binding.navMeIcon, index == 3, R.mipmap.tab_me_yes, R.mipmap.tab_me_no);
    }

    private void setIcon(ImageView icon, boolean selected, int yes, int no) {
        icon.setImageResource(selected ? yes : no);
    }

    /**
     * A lottery push: open the wheel style that its show_type names, the second style filled
     * from the push, the first kept for LotteryManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebSocketEvent(WebSocketEvent event) {
        PushLotteryBean push = event.getMessage() == null ? null : GsonUtils.fromJson(event.getMessage(), PushLotteryBean.class);
        // Without an award config, neither dialog style can be filled, so the push is ignored.
        if (push == null || push.extras == null || push.extras.awardConf == null) {
            return;
        }
        // showType is boxed. The null check comes first, so a push without it falls through to the
        // first style instead of unboxing null.
        if (push.showType != null && push.showType == LotteryManager.DIALOG_TYPE_LOTTERY_V2) {
            LotteryManagerV2.getInstance().setPrizeList(push.extras.awardList);
            // Only the first entry of awardIndex is passed on as the prize index.
            LotteryManagerV2.getInstance().setPrizeIndex(push.extras.awardConf.awardIndex.get(0));
            LotteryManagerV2.showDialog(this, LotteryManager.DIALOG_TYPE_LOTTERY_V2);
            return;
        }
        // The raw JSON is cached and then read back by getLotteryData, so the first style takes
        // its data through the cache.
        LotteryManager.cacheLotteryData(this, event.getMessage());
        LotteryManager.getLotteryData(this);
        Integer awardNum = push.extras.awardConf.awardNum;
        // A missing awardNum sets the count to 0.
        LotteryManager.setLotteryCount(this, awardNum == null ? 0 : awardNum);
        LotteryManager.showDialog(this, LotteryManager.DIALOG_TYPE_LOTTERY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Only code 105 is handled here.
        if (event.getCode() == 105) {
            DialogUtil.showAdNativeDialog(this);
        }
    }

    /**
     * The shop page starts the photo picker and the login from this activity; their results are
     * the shop page's.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the shop page has been added; before that they are
        // dropped.
        if (fragments[4].isAdded()) {
            fragments[4].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handling: it always opens NewExhibitionReturnNoVipDialog
        // and consumes the key. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The dialog cannot be dismissed by tapping outside, and it is destroyed on dismiss,
            // so each press builds a fresh one.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NewExhibitionReturnNoVipDialog(this))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops EventBus from delivering pushes to an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        unbindService(connection);
        // The field is cleared by hand because onServiceDisconnected is not called on a normal
        // unbind.
        webSocketService = null;
        super.onDestroy();
    }
}
