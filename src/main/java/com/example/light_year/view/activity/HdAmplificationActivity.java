/*
 * Lets the user load one to three images, pick size, enhancement and quality steps, send each
 * image for processing, and then share or save the results. initView reads type, subType and paths
 * from the launching intent, fills the pager adapter and wires three step bars whose listeners
 * switch the start button between START and PRO. onStartClick checks the daily limit, VIP status
 * and an optional rewarded ad before startProcess starts one GetPictureService request per image,
 * each tagged with a random processId mapped to its pager index. Results arrive as
 * ProcessImageEvent on the EventBus, which is registered in initView and unregistered in
 * onDestroy. Each matching event advances the indicator and writes the result path back into the
 * list, and the last one turns the button into SAVE.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.HdAmplificationAdapter;
import com.example.light_year.view.activity.request.UseRepairCardRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.LoadingDotsIndicator;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HdAmplificationActivity extends BaseActivity {

    private static final String TAG = "HdAmplificationActivity";
    /**
     * Step labels indexed by bar position: index 0 is "0" and indexes 1 to 4 are multipliers. The
     * enhancement bar reuses these labels.
     */
    private static final String[] SIZE_ARRAY = new String[]{"0", "×1", "×2", "×3", "×4"};
    /**
     * Quality labels for positions 0 to 4, from none up to maximum.
     */
    private static final String[] QUALITY_ARRAY = new String[]{"无", "低", "中", "高", "最大"};
    /**
     * Positions at or above this index are VIP-only. setVipStep marks them on the bar, and
     * refreshStartBtState shows PRO once any bar reaches one.
     */
    private static final int SIZE_PRO_STEP = 3;
    private static final int ENHANCE_PRO_STEP = 3;
    private static final int QUALITY_PRO_STEP = 3;
    @BindView(R.id.mRootView)
    SlidingUpPanelLayout mRootView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.vpImage)
    ViewPager2 vpImage;
    @BindView(R.id.mIndicator)
    LoadingDotsIndicator mIndicator;
    @BindView(R.id.btStart)
    TextView btStart;
    @BindView(R.id.sbSize)
    StepSeekBar sbSize;
    @BindView(R.id.sbEnhance)
    StepSeekBar sbEnhance;
    @BindView(R.id.sbQuality)
    StepSeekBar sbQuality;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.llDelete)
    LinearLayout llDelete;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llSave)
    LinearLayout llSave;
    /**
     * Current position of each bar, written by its change listener. Each starts at 0.
     */
    private int sizeStep, enhanceStep, qualityStep;
    /**
     * Events of the current batch received so far. It is reset in startProcess and compared with
     * the map size to detect completion.
     */
    private int responseCount;
    /**
     * Set by onProcessError. The request loop in startProcess checks it before each image and
     * stops issuing requests once it is true.
     */
    private boolean isProcessError;
    /**
     * Passed to the limit and ad checks, the pay-page event and every service request. It is -1
     * when the intent lacks it.
     */
    private int type;
    private int subType;
    private HdAmplificationAdapter mAdapter;
    /**
     * Maps each request id to the pager index of its source image, so a result replaces the right
     * entry and events from other batches are ignored.
     */
    private Map<String, Integer> processIdIndexMap;
    private ArrayList<String> pathList;
    private StartButtonState startButtonState = StartButtonState.START;

    /**
     * Makes checkRepairCardNumber read the card count only once per activity instance.
     */
    private boolean isCheckedRepairCardNumber;
    private boolean isUseRepairCard;
    /**
     * Set after a rewarded ad reports success, so a later save or share does not show another ad.
     */
    private boolean isAdShowed;

    /**
     * Starts this screen with the extras "type", "subType" and "paths", which initView reads back
     * by the same keys.
     */
    public static void getClassIntent(int type, int subType, Context mContext, ArrayList<String> list) {
        Intent intent = new Intent(mContext, HdAmplificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putStringArrayListExtra("paths", list);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hd_amplification;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered before any request can start, so no result event is missed.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        pathList = intent.getStringArrayListExtra("paths");
        // Share and save stay off until onResponseComplete enables them, because there is nothing
        // processed to export before then.
        setEnable(llShare, false);
        setEnable(llSave, false);
        initViewPager();
        initSeekBar();
        refreshBtAddDeleteState();
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    private void initViewPager() {
        mAdapter = new HdAmplificationAdapter();
        mAdapter.setList(pathList);
        vpImage.setAdapter(mAdapter);
        // The indicator also serves as the progress display during processing, through
        // setLoadingIndex and setCurrentItem.
        mIndicator.setViewPager2(vpImage);
    }

    private void initSeekBar() {
        sbSize.setTitleText(getString(R.string.Size_Multiples));
        sbSize.setStringArray(SIZE_ARRAY);
        sbSize.setVipStep(SIZE_PRO_STEP);
        // Each listener stores the new position and then recomputes the button label from all
        // three positions.
        sbSize.setOnChangeListener(position -> {
            sizeStep = position;
            refreshStartBtState();
        });
        sbSize.invalidate();

        sbEnhance.setTitleText(getString(R.string.Pixel_Enhancement));
        sbEnhance.setStringArray(SIZE_ARRAY);
        sbEnhance.setVipStep(ENHANCE_PRO_STEP);
        sbEnhance.setOnChangeListener(position -> {
            enhanceStep = position;
            refreshStartBtState();
        });
        sbEnhance.invalidate();

        sbQuality.setTitleText(getString(R.string.Improve_Picture_Quality));
        sbQuality.setStringArray(QUALITY_ARRAY);
        sbQuality.setVipStep(QUALITY_PRO_STEP);
        sbQuality.setOnChangeListener(position -> {
            qualityStep = position;
            refreshStartBtState();
        });
        sbQuality.invalidate();
    }

    /**
     * Returns to START only while every bar is below its VIP step. For example, positions size 1,
     * enhance 2, quality 4 give PRO because 4 ≥ 3.
     */
    private void refreshStartBtState() {
        if (sizeStep < SIZE_PRO_STEP && enhanceStep < ENHANCE_PRO_STEP && qualityStep < QUALITY_PRO_STEP) {
            setStartButtonState(StartButtonState.START);
        } else {
            setStartButtonState(StartButtonState.PRO);
        }
    }

    @OnClick({R.id.btStart, R.id.llAdd, R.id.llDelete, R.id.llShare, R.id.llSave})
    public void OnClick(View view) {
        // Repeated taps that isFastClick flags are dropped before any dispatch.
        if (DeviceIdUtil.isFastClick()) return;
        if (view.getId() == R.id.btStart) {
            onStartClick();
        } else if (view.getId() == R.id.llAdd) {
            add();
        } else if (view.getId() == R.id.llDelete) {
            onDeleteClick();
        } else if (view.getId() == R.id.llShare) {
            onShareClick();
        } else if (view.getId() == R.id.llSave) {
            onSaveClick();
        }
    }

    /**
     * Runs its body once. When the count is positive, isUseRepairCard is set right away,
     * independently of the request, whose callback does nothing.
     */
    private void checkRepairCardNumber() {
        if (!isCheckedRepairCardNumber) {
            isCheckedRepairCardNumber = true;
            int repairNum = PSUserManager.getRepairNum(mContext);
            if (repairNum > 0) {
                isUseRepairCard = true;
                UseRepairCardRequest.useRepairCard(mContext, success -> {

                });
            }
        }
    }

    /**
     * In SAVE state the button only saves. Otherwise the daily limit is checked first. In START,
     * VIP users process at once and others may have to watch ad slot 6. In PRO, non-VIP users are
     * sent to the pay page.
     */
    private void onStartClick() {
        if (getStartButtonState() == StartButtonState.SAVE) {// 一键保存
            onSaveClick();
        } else {// 开始
            boolean canProcess = AdManager.canProcessPhoto(mContext, type);
            if (canProcess) {
                if (getStartButtonState() == StartButtonState.START) {// 开始
                    if (PSUserManager.isVIP(mContext)) {
                        startProcess();
                    } else {
                        if (AdManager.isNeedShowAD(mContext, 6, type)) {
                            AdVideoManager.getInstance().showAd(mActivity, 6, status -> {
                                // When the ad reports failure, nothing happens and the button
                                // stays as it was.
                                if (status) {
                                    isAdShowed = true;
                                    startProcess();
                                }
                            });
                        } else {
                            startProcess();
                        }
                    }
                } else {// PRO
                    if (PSUserManager.isVIP(mContext)) {
                        startProcess();
                    } else
                        showVipDialog();
                }
            } else {
                UIUtils.showToast(getString(R.string.upper_limit_today_continue_tomorrow));
            }
        }
    }

    /**
     * Records a pay-page event for this type and opens the subscription screen.
     */
    private void showVipDialog() {
        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
        SubscriptionActivity.getClassIntent(mContext);
    }

    private void startProcess() {
        // A null indicator means the views are no longer bound, so the screen closes instead of
        // processing.
        if (mIndicator == null) {
            finish();
            return;
        }
        // Puts the loading mark and page on the first image.
        mIndicator.setLoadingIndex(0);
        mIndicator.setCurrentItem(0);
        // Every control is disabled so the list cannot change while the stored indices are in use.
        setEnable(btStart, false);
        setEnable(sbSize, false);
        setEnable(sbEnhance, false);
        setEnable(sbQuality, false);
        setEnable(llAdd, false);
        setEnable(llDelete, false);
        setEnable(llShare, false);
        setEnable(llSave, false);

        // Clearing the count and the map makes events from an earlier batch fail the contains
        // check in onMessageEvent.
        responseCount = 0;
        if (processIdIndexMap == null) {
            processIdIndexMap = new HashMap<>();
        } else {
            processIdIndexMap.clear();
        }
        List<String> data = mAdapter.getData();
        // The loop stops early once isProcessError is set. Any ids already mapped still wait for
        // their events.
        for (int i = 0; i < data.size() && !isProcessError; i++) {
            String path = data.get(i);
            String processId = startService(path);
            Loger.e(TAG, "request processId : " + processId);
            processIdIndexMap.put(processId, i);
        }
    }

    /**
     * Builds a 32-character id from a random UUID with the dashes removed, and passes it to the
     * service with the path and type, so the result event can carry it back.
     */
    private String startService(String path) {
        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        String processId = UUID.randomUUID().toString().replaceAll("-", "");
        intent.putExtra("processId", processId);
        startService(intent);
        return processId;
    }

    private void add() {
        // At most three images are allowed, and the picker is asked only for the free slots. For
        // example, with one image it may return two.
        int itemCount = mAdapter.getItemCount();
        if (itemCount < 3)
            ZQPhotoSelectActivity.getClassIntent(mActivity, type, subType, 3 - itemCount, true, true, 0);
    }

    /**
     * Asks for confirmation on the image currently shown. delete runs only when the dialog
     * confirms.
     */
    private void onDeleteClick() {
        String item = mAdapter.getItem(vpImage.getCurrentItem());
        DialogUtil.showDeleteDialog(mActivity, mRootView, item, () -> delete());
    }

    private void delete() {
        // At least one image must remain. With one left, a hint is shown instead.
        if (mAdapter.getItemCount() > 1) {
            String item = mAdapter.getItem(vpImage.getCurrentItem());
            mAdapter.remove(item);
            refreshBtAddDeleteState();
        } else {
            UIUtils.showToast(getString(R.string.delete_hint));
        }
    }

    /**
     * VIP users share directly. Otherwise, when an ad is required, a repair card is tried first,
     * then an ad already watched, and only then ad slot 2, with sharing only on success.
     */
    private void onShareClick() {
        if (PSUserManager.isVIP(mContext)) {
            share();
        } else {
            if (AdManager.isNeedShowAD(mContext, 5)) {
                checkRepairCardNumber();
                if (isUseRepairCard) {
                    share();
                } else { // 看广告
                    if (isAdShowed) {
                        share();
                    } else {
                        AdVideoManager.getInstance().showAd(mActivity, 2, status -> {
                            if (status) {
                                isAdShowed = true;
                                share();
                            }
                        });
                    }
                }
            } else {
                share();
            }
        }
    }

    private void share() {
        boolean login = PSUserManager.isLogin(mContext);
        if (login) {
            List<String> paths = mAdapter.getData();
            Uri[] uris = new Uri[paths.size()];
            ApplicationInfo applicationInfo = getApplicationInfo();
            int targetSdkVersion = applicationInfo.targetSdkVersion;
            for (int i = 0; i < paths.size(); i++) {
                if (targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uris[i] = FileProvider.getUriForFile(this, "com.example.light_year.provider", new File(paths.get(i)));
                } else {
                    uris[i] = Uri.fromFile(new File(paths.get(i)));
                }
            }

            WeixinUtils.shareWXSomeImg(this, uris);
        } else {
            ZQLoginActivity.getClassIntent(mContext);
        }
    }

    /**
     * Follows the same VIP, repair card and ad gating as onShareClick, but ends in save.
     */
    private void onSaveClick() {
        if (PSUserManager.isVIP(mContext)) {
            save();
        } else {
            if (AdManager.isNeedShowAD(mContext, 5)) {
                checkRepairCardNumber();
                if (isUseRepairCard) {
                    save();
                } else { // 看广告
                    if (isAdShowed) {
                        save();
                    } else {
                        AdVideoManager.getInstance().showAd(mActivity, 2, status -> {
                            if (status) {
                                isAdShowed = true;
                                save();
                            }
                        });
                    }
                }
            } else {
                save();
            }
        }
    }

    /**
     * Copies each path that still exists into the album through DownLoadSaveImg and skips missing
     * files. The success toast is shown whatever the number copied.
     */
    private void save() {
        LoadingDialog.getInstance().show(mActivity);
        List<String> paths = mAdapter.getData();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            File file = new File(path);
            if (file.exists()) {
                DownLoadSaveImg.insertToAlbum(this, file);
            }
        }
        LoadingDialog.getInstance().dismiss();
        UIUtils.showToast(getString(R.string.Picture_saved_successfully));
    }

    /**
     * Add is allowed below three images and delete above one. Only the alpha changes here, and add
     * and delete check the same limits themselves.
     */
    private void refreshBtAddDeleteState() {
        setEnableUI(llAdd, (mAdapter.getItemCount() < 3));
        setEnableUI(llDelete, (mAdapter.getItemCount() > 1));
    }

    /**
     * Dims to half opacity but leaves the view clickable; setEnable also toggles clickability.
     */
    private void setEnableUI(View view, boolean enable) {
        if (enable) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.5f);
        }
    }

    private void setEnable(View view, boolean enable) {
        if (enable) {
            setEnableUI(view, true);
            view.setEnabled(true);
        } else {
            setEnableUI(view, false);
            view.setEnabled(false);
        }
    }


    /**
     * Subscribes to Object, so every posted event reaches this method on the main thread, and only
     * ProcessImageEvent is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ProcessImageEvent) {
            ProcessImageEvent processImageEvent = (ProcessImageEvent) event;
            String processId = processImageEvent.getProcessId();
            Loger.e(TAG, "response processId : " + processId);
            boolean contains = processIdIndexMap != null && processIdIndexMap.containsKey(processId);
            if (contains) { // 判断是否属于本次处理返回数据
                // Counting happens before the result check, so an event with a code other than
                // 1002 still counts toward completion. For example, with three ids the first two
                // events move the indicator to 1 and 2, and the third reaches 3 ≥ 3 and completes.
                responseCount++;
                if (responseCount >= processIdIndexMap.size()) { // 本次处理完成
                    onResponseComplete();
                } else { // 本次接口调用未完成
                    // The indicator follows the number of arrivals, not the index of the image
                    // that answered.
                    mIndicator.setCurrentItem(responseCount);
                    mIndicator.setLoadingIndex(responseCount);
                }
                if (processImageEvent.getCode() == 1002) { // 处理完成
                    if (processImageEvent.getStatus() == 2001) { // 处理成功
                        onImageProcessed(processId, processImageEvent.getId());
                    } else { // 处理失败
                        onProcessError();
                    }
                }
            }
        }
    }

    /**
     * Flags the batch as failed, then returns to the main screen. The isFinishing check keeps
     * later errors from relaunching it again.
     */
    private void onProcessError() {
        // 接口错误不能继续调用
        isProcessError = true;
        UIUtils.showToast(getString(R.string.picture_process_failed));
        if (!isFinishing()) {
            MainActivity.getClassIntent(mContext);
            finish();
        }
    }

    /**
     * Clears the loading mark with -1, shows the close icon and turns the button into an enabled
     * SAVE. Add and delete stay off because the list now holds result paths, and the step bars
     * remain disabled.
     */
    private void onResponseComplete() {
        ivClose.setVisibility(View.VISIBLE);
        mIndicator.setLoadingIndex(-1);
        setStartButtonState(StartButtonState.SAVE);
        setEnable(btStart, true);
        setEnable(llAdd, false);
        setEnable(llDelete, false);
        setEnable(llShare, true);
        setEnable(llSave, true);
    }

    /**
     * Loads the User record with this id through greenDAO and writes its result path into the
     * adapter list at the mapped index. A missing record, an empty path, an id of zero or less, or
     * an unmapped processId each lead to onProcessError.
     */
    private void onImageProcessed(String processId, long id) {
        Loger.e(TAG, "onImageProcessed processId = " + processId + ", imageId = " + id);
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(id);
        if (user != null) {
            String resultPath = user.getResultPath();
            if (resultPath != null && resultPath.length() > 0 && id > 0) {

                Integer index = processIdIndexMap.get(processId);
                if (index != null) {
                    Loger.e(TAG, "update index : " + index + ", resultPath : " + resultPath);
                    // Updates the adapter's list in place, so later share and save calls read the
                    // processed paths.
                    mAdapter.getData().set(index, resultPath);
                } else {
                    onProcessError();
                    Loger.e(TAG, "index == null");
                }
            } else {
                onProcessError();
                Loger.e(TAG, "resultPath == null");

            }
        } else {
            onProcessError();
            Loger.e(TAG, "user == null");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful picker result. Paths already in the list are skipped, then the
        // dots and the add/delete state are refreshed for the new count.
        if (resultCode == RESULT_OK && requestCode == ZQPhotoSelectActivity.REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra(ZQPhotoSelectActivity.SELECT_LIST);
            for (String s : list) {
                if (!mAdapter.getData().contains(s)) {
                    mAdapter.addData(s);
                }

            }
            mIndicator.refreshDots();
            refreshBtAddDeleteState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first, so unregister runs only when the subscriber is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public StartButtonState getStartButtonState() {
        return startButtonState;
    }

    /**
     * Stores the state and sets the label. START and any other value fall through to the default
     * start text.
     */
    public void setStartButtonState(StartButtonState startButtonState) {
        this.startButtonState = startButtonState;
        if (startButtonState == StartButtonState.PRO) {
            btStart.setText(R.string.PRO);
        } else if (startButtonState == StartButtonState.SAVE) {
            btStart.setText(R.string.一键保存);
        } else {
            btStart.setText(R.string.guide2_btn);
        }
    }

    enum StartButtonState {START, PRO, SAVE}

}
