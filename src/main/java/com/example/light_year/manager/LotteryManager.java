/*
 * Keeps one shared set of lottery state and opens the popups that use it. That state is the wheel
 * config and prize list parsed from cached push data, the prize just won, a list of won awards
 * mirrored to a server, and counters kept in RXSPTool storage. When an award is won it goes into
 * the list at once and is posted with savePrize, and the server id that comes back later is
 * written onto that same Award. The delete methods send only awards with a non-zero id. Every
 * request builds a TreeMap of fixed fields plus the stored token, signs it with SignUtils, adds
 * the sign and posts it as JSON, and nothing is sent when no token is stored.
 */
package com.example.light_year.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.PrizeListBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.activity.bean.PushLotteryBean.Extras.Award;
import com.example.light_year.view.activity.bean.PushLotteryBean.Extras.AwardConf;
import com.example.light_year.view.widget.dialog.LotteryDialog;
import com.example.light_year.view.widget.dialog.PrizeDialog;
import com.example.light_year.view.widget.popup.PrizeBagPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class LotteryManager {
    private static final String TAG = "LotteryManager";
    /**
     * 抽奖类型弹窗
     */
    public static final int DIALOG_TYPE_LOTTERY = 0;
    /**
     * 中奖的弹窗
     */
    public static final int DIALOG_TYPE_PRIZE = 1;
    /**
     * 抽奖类型弹窗
     */
    public static final int DIALOG_TYPE_LOTTERY_V2 = 2;
    /**
     * 中奖的弹窗
     */
    public static final int DIALOG_TYPE_PRIZE_V2 = 3;
    /**
     * Created lazily by getInstance and never reset, so the fields below live for the process and
     * are shared by every caller.
     */
    private static LotteryManager instance;
    private AwardConf config;
    private List<Award> prizeList;
    /**
     * Starts empty; awards added through addWinPrize keep whatever id they were built with until
     * the savePrize reply sets one.
     */
    private List<Award> winList = new ArrayList<>();
    private Award prize;
    /**
     * Integer rather than int so that null can mark "not read from storage yet"; the getter loads
     * it once, and the setter keeps memory and storage in step.
     */
    private Integer d3CartoonCount;
    private Integer photoMovesCount;

    private LotteryManager() {
    }

    public static LotteryManager getInstance() {
        if (instance == null) {
            instance = new LotteryManager();
        }
        return instance;
    }

    public void delete3dCartoonPrize(Context context) {
        // Scans from the end so the most recently added match goes first, and removing at i during
        // a backward loop does not shift entries still to be visited.
        for (int i = winList.size() - 1; i >= 0; i--) {
            Award award = winList.get(i);
            // Awards whose id is 0 are skipped, since the delete request needs the server id; the
            // early return means at most one award is removed per call.
            if (award.goodsId == 8 && award.id != 0) {
                deleteWinPrizeToServer(context, award.id);
                winList.remove(i);
                return;
            }
        }
    }

    public void deletePhotoMovesPrize(Context context) {
        for (int i = winList.size() - 1; i >= 0; i--) {
            Award award = winList.get(i);
            // Same rule as delete3dCartoonPrize, matching goodsId 7 instead of 8.
            if (award.goodsId == 7 && award.id != 0) {
                deleteWinPrizeToServer(context, award.id);
                winList.remove(i);
                return;
            }
        }
    }

    public int getD3CartoonCount(Context context) {
        if (d3CartoonCount == null) {
            // After the first read the cached value is returned, so writes to
            // "lottery3dCartoonCount" that bypass setD3CartoonCount are not seen.
            d3CartoonCount =RXSPTool.getInt(context, "lottery3dCartoonCount");
        }
        return d3CartoonCount;
    }

    public void setD3CartoonCount(Context context, int d3CartoonCount) {
        this.d3CartoonCount = d3CartoonCount;
        RXSPTool.putInt(context, "lottery3dCartoonCount", d3CartoonCount);

    }

    public int getPhotoMovesCount(Context context) {
        if (photoMovesCount == null) {
            photoMovesCount = RXSPTool.getInt(context, "lotteryPhotoMovesCount");
        }
        return photoMovesCount;
    }

    public void setPhotoMovesCount(Context context, int photoMovesCount) {
        this.photoMovesCount = photoMovesCount;
        RXSPTool.putInt(context, "lotteryPhotoMovesCount", photoMovesCount);

    }

    public AwardConf getConfig() {
        return config;
    }

    public void setConfig(AwardConf config) {
        this.config = config;
    }

    public Award getPrize() {
        return prize;
    }

    public void setPrize(Award prize) {
        this.prize = prize;
    }

    public void setPrizeList(List<Award> prizeList) {
        this.prizeList = prizeList;
    }

    public List<Award> getPrizeList() {
        return prizeList;
    }

    public void addWinPrize(Context context, Award award) {
        // The award is listed before the request; the callback later sets the id on this same
        // object, so the delete methods and the dedupe in getWinPrizeList can match it only after
        // that.
        winList.add(award);
        addWinPrizeToServer(context, award, new AddWinPrizeListener() {
            @Override
            public void onSuccess(Integer id) {
                // A 200 reply with a null result id leaves the award's id unchanged.
                if (id != null) {
                    award.id = id;
                }
            }
        });
    }

    public void addWinPrizeToServer(Context context, Award award, AddWinPrizeListener listener) {
        // Returns without calling the listener when no token is stored, so an award added by
        // addWinPrize stays listed with no server id.
        String token = RXSPTool.getString(context, "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String prize = GsonUtils.toJson(award);
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> requestMap = new TreeMap<>();
        requestMap.put("appKey", "picPlatform");
        requestMap.put("bundleId", deviceInfo.get("bundleId"));
        requestMap.put("timestamp", deviceInfo.get("timestamp"));
        requestMap.put("token", token);
        requestMap.put("reward", prize);
        // validTime is prizeTime plus validity multiplied by 1000; for example prizeTime 5,000 and
        // validity 30 give 35,000, sent as a string.
        requestMap.put("validTime", String.valueOf(award.prizeTime + award.validity * 1000));
        // The TreeMap keeps keys in sorted order for signing; the sign is computed before it is
        // put, so it covers every other field but not itself.
        String sign = SignUtils.getRequestSign(requestMap);
        requestMap.put("sign", sign);
        String json = GsonUtils.toJson(requestMap);
        NetUtil.getHomeApi().savePrize(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200) {
                        if (listener != null) {
                            // The listener is called only on code 200; other codes and errors are
                            // just logged.
                            listener.onSuccess(bean.result.id);
                        }
                    }

                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });

    }

    /**
     * Callers in this class remove the award from winList whether this request is sent or
     * succeeds.
     */
    public void deleteWinPrizeToServer(Context context, int id) {
        String token = RXSPTool.getString(context, "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> requestMap = new TreeMap<>();
        requestMap.put("appKey", "picPlatform");
        requestMap.put("bundleId", deviceInfo.get("bundleId"));
        requestMap.put("timestamp", deviceInfo.get("timestamp"));
        requestMap.put("token", token);
        // Only the server id is sent, not the award body.
        requestMap.put("id", String.valueOf(id));
        String sign = SignUtils.getRequestSign(requestMap);
        requestMap.put("sign", sign);
        String json = GsonUtils.toJson(requestMap);
        NetUtil.getHomeApi().deletePrize(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200) {
                    }

                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Appends the server's prizes that winList does not already hold. The listener fires after
     * success, after a non-200 code and after an error, but not when no token is stored.
     */
    public void getWinPrizeList(Context context, OnFinishListener listener) {
        String token = RXSPTool.getString(context, "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> requestMap = new TreeMap<>();
        requestMap.put("appKey", "picPlatform");
        requestMap.put("bundleId", deviceInfo.get("bundleId"));
        requestMap.put("timestamp", deviceInfo.get("timestamp"));
        requestMap.put("token", token);
        String sign = SignUtils.getRequestSign(requestMap);
        requestMap.put("sign", sign);
        String json = GsonUtils.toJson(requestMap);
        NetUtil.getHomeApi().prizeList(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200) {
                        List<PrizeListBean.Result> result = bean.result;
                        if (result != null && result.size() > 0) {
                            for (PrizeListBean.Result prizeResult : result) {
                                // Copies the record id onto its reward so that dedupe and later
                                // deletes can find it by award.id.
                                prizeResult.reward.id = prizeResult.id;
                                boolean exists = false;
                                for (Award award : winList) {
                                    // Example: listed ids 12 and 0 against server records 12 and
                                    // 15 add only the award for 15, since a listed id of 0 never
                                    // counts as a match.
                                    if (award.id != 0 && award.id == prizeResult.reward.id) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    winList.add(prizeResult.reward);
                                }
                            }
                        }
                    }
                    if (listener != null) {
                        listener.onFinish();
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                    if (listener != null) {
                        listener.onFinish();
                    }
                });
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter the manager's state.
     */
    public List<Award> getWinList() {
        return winList;
    }

    /**
     * Replaces the list that addWinPrize, the delete methods and getWinPrizeList all work on.
     */
    public void setWinList(List<Award> winList) {
        this.winList = winList;
    }

    /**
     * Stores the raw push JSON only; getLotteryData must run before config and prizeList reflect
     * it.
     */
    public static void cacheLotteryData(Context context, String pushData) {
        RXSPTool.putString(context, "lotteryData", pushData);
    }

    public static void getLotteryData(Context context) {
        Loger.e(TAG, "getLotteryData");
        String data = RXSPTool.getString(context, "lotteryData");
        Loger.e(TAG, "data : " + data);
        // Parses the JSON saved by cacheLotteryData and overwrites both config and prizeList on
        // the shared instance.
        PushLotteryBean pushLotteryBean = GsonUtils.fromJson(data, PushLotteryBean.class);
        getInstance().setConfig(pushLotteryBean.extras.awardConf);
        getInstance().setPrizeList(pushLotteryBean.extras.awardList);
    }

    public static void setLotteryCount(Context context, int restNum) {
        RXSPTool.putInt(context, "lotteryCount", restNum);
    }

    public static int getLotteryCount(Context context) {
        return RXSPTool.getInt(context, "lotteryCount");
    }

    /**
     * Only decrements a positive count: a stored 3 becomes 2 and 2 is returned, while 0 stays 0
     * and nothing is written.
     */
    public static int reduceLotteryCount(Context context) {
        int count = RXSPTool.getInt(context, "lotteryCount");
        if (count > 0) {
            count--;
            RXSPTool.putInt(context, "lotteryCount", count);
        }
        return count;
    }

    public static void showDialog(Context context, int type) {
        DialogActivity.getClassIntent(context, type);
    }

    public static void showLotteryDialog(final Activity activity) {
        Loger.e(TAG, "showLotteryDialog");
        AwardConf config = getInstance().getConfig();
        List<Award> prizeList = getInstance().getPrizeList();
        // A missing config or an empty prize list triggers a reload from cached push data; the
        // dialog then calls getPrizeList again so it gets the reloaded list.
        if (config == null || prizeList == null || prizeList.size() == 0) {
            getLotteryData(activity);
        }
        LotteryDialog lotteryDialog = new LotteryDialog(activity, getInstance().getPrizeList());
        // Touching outside does not dismiss, the popup is destroyed rather than reused, and any
        // dismissal finishes the activity, so the activity lasts only as long as this dialog.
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
        // Sends the wheel-show event with the stored lottery count, read after the popup is shown.
        HuoShanEvent.sendEvent_WHEEL_SHOW(activity,LotteryManager.getLotteryCount(activity));
    }


    public static void showPrizeDialog(final Activity activity) {
        // Shows the award held by setPrize, passing 1 where LotteryManagerV2 passes 2.
        PrizeDialog prizeDialog = new PrizeDialog(activity, getInstance().getPrize(),1);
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

    /**
     * Unlike the other popups, this one is anchored to the given view, has no shadow background
     * and does not finish the activity on dismiss.
     */
    public static void showPrizeBag(final Activity activity,View view) {
        PrizeBagPopup prizeBag = new PrizeBagPopup(activity);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(view)
                .asCustom(prizeBag)
                .show();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface AddWinPrizeListener {
        /**
         * Receives the id from the savePrize result, which may be null.
         */
        void onSuccess(Integer id);
    }
}
