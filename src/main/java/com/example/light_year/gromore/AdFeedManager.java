package com.example.light_year.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.example.light_year.utils.Loger;

/**
 * 信息流广告辅助类. Loads native (feed) ads and hands them to the caller's callback; the caller
 * renders them itself.
 */
public class AdFeedManager {
    private static final String TAG = "AdFeedManager";

    private Activity activity;
    private GMNativeAdLoadCallback callback;
    private GMUnifiedNativeAd mUnifiedNativeAd;

    public AdFeedManager(Activity activity, GMNativeAdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Same as the full overload with the height left to the ad (0).
     */
    public void loadAdWithCallback(String adUnitId, int adCount, int adStyleType, int width) {
        loadAdWithCallback(adUnitId, adCount, adStyleType, width, 0);
    }

    /**
     * The express size is passed on as the caller gives it.
     */
    public void loadAdWithCallback(String adUnitId, int adCount, int adStyleType, int width, int height) {
        Loger.e(TAG, "loadAd adUnitId : " + adUnitId);
        mUnifiedNativeAd = new GMUnifiedNativeAd(activity, adUnitId);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                // 设置广告样式类型
                .setAdStyleType(adStyleType)
                // 设置模板广告宽高，高为 0 时自适应
                .setImageAdSize(width, height)
                // 请求广告数量
                .setAdCount(adCount)
                .build();
        mUnifiedNativeAd.loadAd(adSlot, callback);
    }

    public void destroy() {
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
            mUnifiedNativeAd = null;
        }
        activity = null;
        callback = null;
    }
}
