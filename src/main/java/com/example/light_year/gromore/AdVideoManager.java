/*
 * Keeps one rewarded-video holder per ad unit id so that a video can be loaded ahead of time and
 * shown later. loadAd creates a holder and starts its load, or reloads an existing holder that is
 * idle and has no ready ad. showAd turns an ad type into a unit id through AdManager. When
 * AdManager.isNeedCache is true it reuses the stored holder, which only exists if loadAd ran
 * earlier for that same unit id; otherwise it builds a new holder for this one show.
 */
package com.example.light_year.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.example.light_year.gromore.interfaces.OnAdCloseListener;
import com.example.light_year.gromore.interfaces.OnAdStartListener;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.Loger;

import java.util.HashMap;
import java.util.Map;

public class AdVideoManager {

    private static final String TAG = "AdVideoManager";

    /**
     * Created on the first getInstance call, and the holder map lives as long as this instance
     * does.
     */
    public static AdVideoManager instance;

    /**
     * Keyed by ad unit id, and entries are never removed, so each unit id keeps one holder that is
     * reused across loads and shows.
     */
    private Map<String, AdVideoHolder> mAdVideoMap = new HashMap<>();

    private AdVideoManager() {
    }

    public static AdVideoManager getInstance() {
        if (instance == null) {
            instance = new AdVideoManager();
        }
        return instance;
    }

    public void loadAd(Activity activity, String adUnitId) {
        Loger.e(TAG, "loadAd adUnitId = " + adUnitId);
        AdVideoHolder holder = mAdVideoMap.get(adUnitId);
        if (holder == null) {
            holder = new AdVideoHolder(activity, adUnitId);
            holder.loadAd();
            // The holder is stored under the same unit id that showAd later gets from
            // AdManager.getAdUnitIdByType, so the two must match for the cached path to find it.
            mAdVideoMap.put(adUnitId, holder);
        } else {
            // 未开始加载广告且缓存没有可用广告，则加载广告
            if (!holder.isLoading && !(holder.rewardAd != null && holder.rewardAd.isReady())) {
                holder.loadAd();
            }
        }
    }

    public void showAd(Activity activity, int adType, OnAdCloseListener listener) {
        showAd(activity, adType, null, listener);
    }

    public void showAd(Activity activity, int adType, OnAdStartListener startListener, OnAdCloseListener closeListener) {
        Loger.e(TAG, "showAd adType = " + adType);
        // The cached path shows only what loadAd prepared; if no holder was stored for this unit
        // id, nothing is shown and neither listener is called.
        if (AdManager.isNeedCache(activity)) {
            Loger.e(TAG, "use cache");
            String adUnitId = AdManager.getAdUnitIdByType(adType);
            Loger.e(TAG, "adUnitId : " + adUnitId);
            AdVideoHolder holder = mAdVideoMap.get(adUnitId);
            if (holder != null) {
                // Activity and listeners are overwritten on every show, so only the latest
                // caller's callbacks are attached to the shared holder.
                holder.activity = activity;
                holder.startListener = startListener;
                holder.closeListener = closeListener;
                if (GMMediationAdSdk.configLoadSuccess()) {
                    Loger.e(TAG, "GMMediationAdSdk config load success");
                    holder.show();
                } else {
                    Loger.e(TAG, "GMMediationAdSdk config load fail");
                    // If the SDK config has not loaded yet, show is deferred until the config
                    // callback runs, rather than being skipped.
                    GMMediationAdSdk.registerConfigCallback(() -> {
                        holder.show();
                    });
                }
            } else {
                Loger.e(TAG, "holder == null");
            }
        } else {
            Loger.e(TAG, "not use cache");
            String adUnitId = AdManager.getAdUnitIdByType(adType);
            // This holder is not put into the map, and show() is called on it right away with no
            // config check.
            AdVideoHolder holder = new AdVideoHolder(activity, adUnitId);
            holder.startListener = startListener;
            holder.closeListener = closeListener;
            holder.show();
        }
    }
}
