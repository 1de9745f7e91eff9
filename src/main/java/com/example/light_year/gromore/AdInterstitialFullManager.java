/*
 * Loads a full-screen interstitial ad for an ad unit and keeps the ad object so the caller can
 * show it once its load callback fires. The callback given at construction receives every load
 * result. destroy releases the ad and clears both the activity and callback references.
 */
package com.example.light_year.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.example.light_year.utils.Loger;

/**
 * 插全屏广告辅助类. Keeps the latest loaded ad for getGMInterstitialFullAd until destroy.
 */
public class AdInterstitialFullManager {
    private static final String TAG = "AdInterstitialFullManager";

    private Activity activity;
    private GMInterstitialFullAdLoadCallback callback;
    private GMInterstitialFullAd mInterstitialFullAd;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Each call replaces the earlier ad with a new request.
     */
    public void loadAdWithCallback(String adUnitId) {
        Loger.e(TAG, "loadAd adUnitId : " + adUnitId);
        // The new ad object replaces the field at once, so getGMInterstitialFullAd returns it even
        // before its load has finished.
        mInterstitialFullAd = new GMInterstitialFullAd(activity, adUnitId);
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                // 设置显示宽高
                .setImageAdSize(600, 600)
                .build();
        mInterstitialFullAd.loadAd(adSlot, callback);
    }

    /**
     * Null before the first load and after destroy.
     */
    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mInterstitialFullAd;
    }

    public void destroy() {
        if (mInterstitialFullAd != null) {
            mInterstitialFullAd.destroy();
            mInterstitialFullAd = null;
        }
        activity = null;
        callback = null;
    }
}
