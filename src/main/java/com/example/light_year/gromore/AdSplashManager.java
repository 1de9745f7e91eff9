/*
 * Drives the splash-screen ad flow through static state shared by its methods. loadAd starts an
 * asynchronous splash load and records the outcome in isAdLoaded. showAd then either shows the
 * loaded ad in a container or moves on at once. Show failure, skip, dismiss, or no ready ad at
 * show time each lead to goToMainActivity, which opens the next screen, finishes the splash
 * activity, destroys the ad and starts reward video preloading. Because state is static, loadAd
 * must run before showAd, and only one splash flow is tracked at a time.
 */
package com.example.light_year.gromore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.example.light_year.MainActivity;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.GuideActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲开屏广告
 **/
public class AdSplashManager {
    private static final String TAG = "AdSplashManager";
    /**
     * Load timeout in milliseconds, passed to setTimeOut; the onAdLoadTimeout callback leaves
     * isAdLoaded false.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Chooses the destination in goToMainActivity: true opens MainActivity, false opens
     * GuideActivity.
     */
    private static boolean isGuideShow;

    /**
     * Set only by the load callbacks; while it is false showAd goes straight to navigation, so
     * calling showAd before the load finishes skips the ad.
     */
    public static boolean isAdLoaded;

    private static GMSplashAd mTTSplashAd;

    public static void loadAd(Activity activity, boolean isGuideShow) {
        Loger.e(TAG, "loadAd activity = " + activity);
        // Reset first so the result of a previous load cannot make showAd display the new,
        // still-loading ad.
        isAdLoaded = false;
        AdSplashManager.isGuideShow = isGuideShow;

        mTTSplashAd = new GMSplashAd(activity, "102068559");
        // 此处为开屏广告
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                // 用于请求广告的图片期望大小
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1.00f)
                // 广告加载超时时间
                .setTimeOut(AD_TIME_OUT);
        GMAdSlotSplash adSlot = builder.build();
        // Pangle广告位参数
        PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "887382976");

        // Callbacks arrive asynchronously and only update isAdLoaded; none of them navigates, so
        // the decision is left to showAd.
        mTTSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Loger.e(TAG, "onSplashAdLoadFail adError.code = " + adError.code);
                Loger.e(TAG, "onSplashAdLoadFail adError.message = " + adError.message);
                Loger.e(TAG, "onSplashAdLoadFail adError.thirdSdkErrorCode = " + adError.thirdSdkErrorCode);
                Loger.e(TAG, "onSplashAdLoadFail adError.thirdSdkErrorMessage = " + adError.thirdSdkErrorMessage);
                isAdLoaded = false;
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Loger.e(TAG, "onSplashAdLoadSuccess");
                isAdLoaded = true;
            }

            @Override
            public void onAdLoadTimeout() {
                Loger.e(TAG, "onAdLoadTimeout");
                isAdLoaded = false;
            }
        });
    }

    public static void showAd(Activity activity, ViewGroup container){
        // All four conditions must hold; if any fails, for example the load timed out and
        // isAdLoaded is false, the user is sent on without an ad.
        if (isAdLoaded && mTTSplashAd != null && container != null && !activity.isFinishing()) {
            Loger.e(TAG, "showAd");
            // 展示广告，并传入广告展示的容器
            container.setVisibility(View.VISIBLE);
            mTTSplashAd.showAd(container);
            // The listener is built with the activity passed to showAd, and its exit callbacks
            // navigate from that activity.
            mTTSplashAd.setAdSplashListener(new MyGMSplashAdListener(activity));
        } else {
            goToMainActivity(activity);
        }
    }

    public static class MyGMSplashAdListener implements GMSplashAdListener {
        /**
         * Held weakly so the statically stored ad's listener does not keep the finished splash
         * activity reachable.
         */
        public WeakReference<Activity> mContextRef;

        public MyGMSplashAdListener(Activity activity) {
            this.mContextRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdClicked() {
            Loger.e(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            Loger.e(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Loger.e(TAG, "onAdShowFail adError : " + adError.message);
            // Show failure, skip and dismiss all leave through the same navigation.
            goToMainActivity(mContextRef.get());
        }

        @Override
        public void onAdSkip() {
            Loger.e(TAG, "onAdSkip");
            goToMainActivity(mContextRef.get());
        }

        @Override
        public void onAdDismiss() {
            Loger.e(TAG, "onAdDismiss");
            goToMainActivity(mContextRef.get());
        }
    }

    /**
     * 跳转到主页面
     */
    private static void goToMainActivity(Activity activity) {
        Intent intent = null;
        if (isGuideShow) {
            Loger.e(TAG, "goToMainActivity");
            intent = new Intent(activity, MainActivity.class);
        } else {
            intent = new Intent(activity, GuideActivity.class);
        }

        // The next screen is started and the splash activity finished, so going back does not
        // return to the splash.
        activity.startActivity(intent);
        activity.finish();
        // The ad is released and the field nulled after navigating, so a later showAd without a
        // new loadAd fails the check and navigates again.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
            mTTSplashAd = null;
        }
        // Reward video preloading starts only here, once the splash flow has ended.
        preloadAds(activity);
    }

    /**
     * Builds one slot with the same settings as AdVideoHolder.getAdSlot: muted, portrait, and the
     * user ID from the stored "UserOnly" value. It then submits one preload request covering the
     * five reward video unit IDs below.
     */
    private static void preloadAds(Activity activity) {
        //激励视频
        GMAdSlotRewardVideo rewardVideoAdSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(1.0f)
                .setUserID(RXSPTool.getString(activity, "UserOnly"))
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//期望视频的播放方向
                .build();

        List<String> rewardVideoUnitIdList = new ArrayList<>();
        rewardVideoUnitIdList.add("102098166");
        rewardVideoUnitIdList.add("102097954");
        rewardVideoUnitIdList.add("102098267");
        rewardVideoUnitIdList.add("102096243");
        rewardVideoUnitIdList.add("102097953");

        GMPreloadRequestInfo rewardVideoInfo = new GMPreloadRequestInfo(rewardVideoAdSlot, rewardVideoUnitIdList);

        List<GMPreloadRequestInfo> requestInfoList = new ArrayList<>();
        requestInfoList.add(rewardVideoInfo);

        GMMediationAdSdk.preload(activity, requestInfoList, 2, 2);
    }
}
