/*
 * Loads one banner ad through the mediation ad SDK and puts its view into a container the caller
 * supplies. showAd builds a fixed banner slot and starts an asynchronous load. The callback then
 * either empties the container on failure or swaps in the loaded banner view.
 */
package com.example.light_year.gromore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.example.light_year.utils.Loger;

public class AdBannerManager {
    private static final String TAG = "AdBannerManager";
    /**
     * Each call creates a new GMBannerAd that is not kept in a field, so the callback's captured
     * reference is the only way to reach its view after loading.
     */
    public static void showAd(Activity activity, ViewGroup container, String adUnitId) {
        Loger.e(TAG, "showAd adUnitId : " + adUnitId);
        GMBannerAd mBannerViewAd = new GMBannerAd(activity, adUnitId);
        // 创建 Builder 对象，设置广告参数
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                // 设置 Banner 尺寸类型
                .setBannerSize(6)
                // 设置显示宽高
                .setImageAdSize(600, 90)
                // 设置是否静音，true 静音，false 不静音
                .setMuted(true)
                // 构建广告插槽参数
                .build();

        mBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {

            /**
             * 加载失败
             */
            @Override
            public void onAdFailedToLoad(AdError adError) {
                Loger.e(TAG, "onAdFailedToLoad adError = " + adError.message);
                Loger.e(TAG, "onAdFailedToLoad adError = " + adError.code);
                // On failure the container is emptied, so no earlier banner stays visible.
                container.removeAllViews();
            }

            /**
             * 加载广告成功
             */
            @Override
            public void onAdLoaded() {
                Loger.e(TAG, "onAdLoaded");
                // Old views are removed before adding, so repeated calls leave at most one banner
                // in the container; if getBannerView returns null the container stays empty.
                container.removeAllViews();
                View bannerView = mBannerViewAd.getBannerView();
                if (bannerView != null) {
                    container.addView(bannerView);
                }
            }
        });
    }
}
