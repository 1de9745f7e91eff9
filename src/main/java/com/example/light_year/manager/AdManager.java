/*
 * Holds the app-wide ad switches and per-feature usage counters. getAdConfigAndUserCount posts a
 * signed request and then sets isShowAd, adConfig (a comma list of enabled ad types) and
 * isShowInvitation; it also calls getAdUseCount. Both responses pass through cacheUseCount, which
 * writes the remaining photo-process and ad-video counts into shared preferences under keys
 * suffixed with the process type. isNeedShowAD combines these values: the server flag, VIP status,
 * the type list, and then a per-type check. isShowAd and adConfig are only set inside the network
 * callback, so every ad check returns false until a config response arrives.
 */
package com.example.light_year.manager;

import android.content.Context;
import android.text.TextUtils;

import com.example.light_year.chuanshanjia.AdType;
import com.example.light_year.constans.AppChannel;
import com.example.light_year.constans.Constant;
import com.example.light_year.model.bean.AdUseCountBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.SystemUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * Set only from the server's advertFlag, where 1 means true; it keeps its previous value when
     * the flag is null, and starts false.
     */
    private static boolean isShowAd;

    /**
     * Read by isNeedCache to choose between the cached and uncached paths in
     * AdVideoManager.showAd.
     */
    public static boolean isAdVideoNeedCache;

    /**
     * Set to true when the config response has izInvite equal to "1"; nothing here sets it back to
     * false.
     */
    public static boolean isShowInvitation;

    public static boolean isShowAd(Context context) {
        return isShowAd && !PSUserManager.isVIP(context);
    }

    public static boolean isNeedShowAD(Context context, int type) {
        // Passes -1 as the process type, so type 1 reads the key "restSeeAdVideoCount-1" and type
        // 3 reads "isProcessActive-1".
        return isNeedShowAD(context, type, -1);
    }

    /**
     * Example: with adConfig "1,3", type 2 returns false, type 1 depends on the remaining video
     * count, and type 3 needs the ad SDK initialised and the process not active. A listed type
     * other than 1 or 3 returns true.
     */
    public static boolean isNeedShowAD(Context context, int type, int processType) {
        if (!isShowAd || PSUserManager.isVIP(context)) {
            return false;
        }
        // The split pieces are compared as exact strings, so a config of "1, 3" yields " 3" and
        // would not match type 3.
        if (adConfig == null || !Arrays.asList(adConfig.split(",")).contains(String.valueOf(type))) {
            return false;
        }
        if (type == 1) {
            return canSeeAdVideo(context, processType);
        } else if (type == 3) {
            return Constant.isAdInitSuccess && !isProcessActive(context, processType);
        }
        return true;
    }

    public static boolean isNeedCache(Context context) {
        return isAdVideoNeedCache && !PSUserManager.isVIP(context);
    }

    // 处理图片需要看广告的逻辑
    public static boolean isProcessActive(Context context, int type) {
        // Key is the prefix plus the type number, for example "isProcessActive5" for type 5;
        // setProcessActive writes the same key.
        return RXSPTool.getBoolean(context, "isProcessActive" + type);
    }

    public static void setProcessActive(Context context, int type, boolean isProcess) {
        RXSPTool.putBoolean(context, "isProcessActive" + type, isProcess);
    }

    /**
     * Returns false whenever the server flag is off, whatever the stored count is; the count
     * itself is the limitNum written by cacheUseCount.
     */
    public static boolean canSeeAdVideo(Context context, int type) {
        if (!isShowAd) {
            return false;
        }
        int adCount = RXSPTool.getInt(context, "restSeeAdVideoCount" + type);
        Loger.e(TAG, "canSeeAdVideo : " + Constant.getProcessTypeString(context, type) + ", adCount : " + adCount);
        return adCount > 0;
    }

    public static void reduceAdVideoCount(Context context, int type) {
        int adCount = RXSPTool.getInt(context, "restSeeAdVideoCount" + type);
        Loger.e(TAG, "reduceAdVideoCount : " + Constant.getProcessTypeString(context, type) + ", adCount : " + adCount);
        // Writes the count minus one with no lower bound; canSeeAdVideo and canProcessPhoto treat
        // zero or below as none left.
        RXSPTool.putInt(context, "restSeeAdVideoCount" + type, adCount - 1);
    }

    public static boolean canProcessPhoto(Context context, int type) {
        // Reads the handleNum that cacheUseCount stored for this process type.
        int processCount = RXSPTool.getInt(context, "restProcessPhotoCount" + type);
        Loger.e(TAG, "canProcessPhoto " + Constant.getProcessTypeString(context, type) + ", processCount : " + processCount);
        return processCount > 0;
    }

    public static void reduceProcessCount(Context context, int type) {
        int processCount = RXSPTool.getInt(context, "restProcessPhotoCount" + type);
        Loger.e(TAG, "reduceProcessCount " + Constant.getProcessTypeString(context, type) + ", processCount : " + processCount);
        RXSPTool.putInt(context, "restProcessPhotoCount" + type, processCount - 1);
    }

    // 当前任务总可以看广告的数量
    public static void saveTaskAdTotalCount(Context context, int processType, int count) {
        RXSPTool.putInt(context, "taskAdTotalCount" + processType, count);
    }

    public static int getTaskAdTotalCount(Context context, int processType) {
        return RXSPTool.getInt(context, "taskAdTotalCount" + processType);
    }

    // 用户可以看广告的数量
    public static void saveTaskAdUseCount(Context context, int processType, int count) {
        RXSPTool.putInt(context, "taskAdUseCount" + processType, count);
    }

    public static int getTaskAdUseCount(Context context, int processType) {
        return RXSPTool.getInt(context, "taskAdUseCount" + processType);
    }

    public static void reduceTaskAdUseCount(Context context, int processType) {
        // Read-modify-write through the getter and setter; the add and reduce methods share this
        // key, so the two must not interleave across threads.
        int taskAdUseCount = getTaskAdUseCount(context, processType);
        saveTaskAdUseCount(context, processType, taskAdUseCount - 1);
    }

    public static void addTaskAdUseCount(Context context, int processType) {
        int taskAdUseCount = getTaskAdUseCount(context, processType);
        saveTaskAdUseCount(context, processType, taskAdUseCount + 1);
    }

    /**
     * Comma-separated ad type numbers from advertStrategy. It stays null until the first non-empty
     * strategy arrives and is only replaced by a non-empty one.
     */
    private static String adConfig;

    /**
     * listener.onSuccess runs only when the response has code 200 and a non-empty strategy, so
     * callers get no signal on failure or on an empty strategy.
     */
    public static void getAdConfigAndUserCount(Context context, OnSuccessListener listener) {
        Loger.e(TAG, "getAdConfigAndUserCount");
        String token = PSUserManager.getToken(context);
        if (TextUtils.isEmpty(token)) {
            // A missing token is replaced with "login" so that guests can still request the ad
            // config.
            token = "login"; // 为了让无登录用户也可以查询到广告配置文件
        }
        String country = Locale.getDefault().getCountry();
        // 使用 HashMap 存的时候 key 是乱序的 需要另外一个 map 存 请注意
        HashMap<String, String> header = DeviceIdUtil.getDeviceInfo();
        // TreeMap iterates keys in sorted order, so the signing input and the JSON body always
        // list appKey, bundleId, channelCode, countryCode, timestamp, token, version in that
        // order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("appKey", "picPlatform");
        params.put("bundleId", header.get("bundleId"));
        params.put("timestamp", header.get("timestamp"));
        params.put("countryCode", country);
        params.put("token", token);
        params.put("version", SystemUtils.getVersionName(context));
        params.put("channelCode" , AppChannel.getAppChannel(context));
        String sign = SignUtils.getRequestSign(params);
        // The sign is added only after it is computed, so it is not part of its own input.
        params.put("sign", sign);
        String json = GsonUtils.toJson(params);
        // rxScheduler decides the threads; the success lambda writes the static fields and
        // preferences that the isNeedShowAD checks later read.
        NetUtil.getHomeApi().getAdConfig(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200 && bean.result != null) {
                        Loger.e(TAG, "bean.result.advertFlag : " + bean.result.advertFlag);
                        if (bean.result.advertFlag != null) {
                            isShowAd = bean.result.advertFlag == 1;
                        }

                        Loger.e(TAG, "bean.result.advertStrategy : " + bean.result.advertStrategy);
                        if (!TextUtils.isEmpty(bean.result.advertStrategy)) {
                            adConfig = bean.result.advertStrategy;
                            if(bean.result.izInvite.equals("1")){
                                isShowInvitation = true;
                            }
                            if (listener != null) {
                                listener.onSuccess();
                            }

                        }

                        // Guests take their counts from this response's advertFraudList, because
                        // getAdUseCount returns early without a token.
                        if (!PSUserManager.isLogin(context)) {
                            List<AdUseCountBean.Result> result = bean.result.advertFraudList;
                            if (result != null && result.size() > 0) {
                                cacheUseCount(context, result);
                            }
                        }
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
        // Runs right after the subscribe call without waiting for the config response, so the two
        // requests proceed independently and either may write the counters last.
        getAdUseCount(context);
    }

    public static void getAdUseCount(Context context) {
        Loger.e(TAG, "getAdUseCount");
        // Only logged-in users have a token here; with an empty token no request is sent.
        String token = PSUserManager.getToken(context);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String country = Locale.getDefault().getCountry();
        // 使用 HashMap 存的时候 key 是乱序的 需要另外一个 map 存 请注意
        HashMap<String, String> header = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> params = new TreeMap<>();
        params.put("appKey", "picPlatform");
        params.put("bundleId", header.get("bundleId"));
        params.put("timestamp", header.get("timestamp"));
        params.put("countryCode", country);
        params.put("token", token);
        String sign = SignUtils.getRequestSign(params);
        params.put("sign", sign);
        String json = GsonUtils.toJson(params);
        NetUtil.getHomeApi().getAdUseCount(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200 && bean.result != null && bean.result.size() > 0) {
                        cacheUseCount(context, bean.result);
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Each entry's featureCode is parsed as an int and mapped to a process type. Its handleNum and
     * limitNum then overwrite that type's restProcessPhotoCount and restSeeAdVideoCount; a
     * featureCode that is not a number throws NumberFormatException.
     */
    private static void cacheUseCount(Context context, List<AdUseCountBean.Result> result) {
        Loger.e(TAG, "cacheUseCount");
        for (AdUseCountBean.Result useCount : result) {
            int code = Integer.parseInt(useCount.featureCode);
            int type = Constant.getTypeByCode(code);
            int adCount = useCount.limitNum;
            int processCount = useCount.handleNum;
            Loger.e(TAG, "code : " + code + ", type : " + type + " " + Constant.getProcessTypeString(context, type)
                    + ", processCount : " + processCount + ", adCount : " + adCount);
            RXSPTool.putInt(context, "restProcessPhotoCount" + type, processCount);
            RXSPTool.putInt(context, "restSeeAdVideoCount" + type, adCount);
        }
    }

    /**
     * Maps each AdType constant to its unit id string; any type not listed falls through to the
     * final id.
     */
    public static String getAdUnitIdByType(int type) {
        String adUnitId;
        if (type == AdType.SPLASH) {
            adUnitId = "102068559";
        } else if (type == AdType.ALBUM_BANNER) {
            adUnitId = "102069648";
        } else if (type == AdType.DAILY_TASK_BANNER) {
            adUnitId = "102086129";
        } else if (type == AdType.DAILY_TASK_CLOSE) {
            adUnitId = "102097954";
        } else if (type == AdType.DAILY_TASK) {
            adUnitId = "102098267";
        } else if (type == AdType.PROCESSING_BANNER) {
            adUnitId = "102084869";
        } else if (type == AdType.PROCESSING_VIDEO) {
            adUnitId = "102096243";
        } else if (type == AdType.FINISH_SAVE) {
            adUnitId = "102097953";
        } else if (type == AdType.HISTORY_BANNER) {
            adUnitId = "102189146";
        }else if(type== AdType.MINE_INSERT_SCREEN){
            adUnitId="102139224";
        }
        else {
            adUnitId = "102098166";
        }
        return adUnitId;
    }

    /**
     * Callback for a config response that carried a non-empty ad strategy.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }
}
