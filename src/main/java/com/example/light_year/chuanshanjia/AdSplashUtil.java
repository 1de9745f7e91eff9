/*
 * Keeps one splash ad in a static field and shows it inside a container. loadAd clears the loaded
 * flag and the ad, so showAd returns at once while mTTSplashAd is null. Otherwise showAd either
 * places the ad's view in the container or goes to MainActivity. It then registers an interaction
 * listener whose skip and time-over callbacks also go to MainActivity. For interaction type 4 it
 * also registers a download listener that logs progress.
 */
package com.example.light_year.chuanshanjia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.example.light_year.MainActivity;
import com.example.light_year.utils.Loger;

import java.lang.ref.WeakReference;

public class AdSplashUtil {
    private static final int AD_TIME_OUT = 3000;
    public static boolean isAdLoaded = false;
    private static final String TAG = "AdSplashUtil";

    private static TTSplashAd mTTSplashAd;


    public static void loadAd(Activity activity) {
        // Resetting both statics means a showAd call made before an ad is set neither shows
        // anything nor navigates.
        isAdLoaded = false;
        mTTSplashAd = null;
    }

    public static void showAd(Activity activity, ViewGroup adContainer) {
        // With no ad at all, the method returns before any fallback navigation, unlike the
        // missing-view case below.
        if (mTTSplashAd == null) {
            return;
        }
        View splashAdView = mTTSplashAd.getSplashView();
        // A null splash view, a null container or a finishing activity falls through to
        // goToMainActivity.
        if (splashAdView != null && adContainer != null && !activity.isFinishing()) {
            // 把Splash广告的视图添加到container中
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            adContainer.setVisibility(View.VISIBLE);
            // Clearing first leaves the ad view as the container's only child, filling it in both
            // directions.
            adContainer.removeAllViews();
            adContainer.addView(splashAdView, params);
        } else {
            // 没有广告视图时跳转去主页面
            goToMainActivity(activity);
        }

        // 设置广告交互监听
        SplashAdInteractionListener mSplashAdInteractionListener = new SplashAdInteractionListener(activity, adContainer);
        // The listener is registered in both branches, including after the fallback navigation
        // above has run.
        mTTSplashAd.setSplashInteractionListener(mSplashAdInteractionListener);
        // 4: 下载类交互广告
        if (mTTSplashAd.getInteractionType() == 4) {
            mTTSplashAd.setDownloadListener(new TTAppDownloadListener() {
                boolean hasShow = false;

                @Override
                public void onIdle() {
                    Loger.e(TAG, "onIdle");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Loger.e(TAG, "onDownloadActive totalBytes = " + totalBytes + ", currBytes = " + currBytes + ", fileName = " + fileName + ", appName = " + appName);

                    if (!hasShow) {
                        hasShow = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Loger.e(TAG, "onDownloadPaused totalBytes = " + totalBytes + ", currBytes = " + currBytes + ", fileName = " + fileName + ", appName = " + appName);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Loger.e(TAG, "onDownloadFailed totalBytes = " + totalBytes + ", currBytes = " + currBytes + ", fileName = " + fileName + ", appName = " + appName);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Loger.e(TAG, "onDownloadFinished totalBytes = " + totalBytes + ", fileName = " + fileName + ", appName = " + appName);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Loger.e(TAG, "onInstalled fileName = " + fileName + ", appName = " + appName);
                }
            });
        }

    }


    private static void goToMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing the calling activity takes it off the back stack, so pressing back in
        // MainActivity does not return to the splash screen.
        activity.finish();
    }

    public static class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
        /**
         * A weak reference keeps the listener, which the SDK holds, from keeping the activity
         * alive.
         */
        public WeakReference<Activity> mContextRef;

        public SplashAdInteractionListener(Activity context, ViewGroup container) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdClicked(View view, int type) {
            Loger.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow(View view, int type) {
            Loger.d(TAG, "onAdShow");
        }

        @Override
        public void onAdSkip() {
            Loger.d(TAG, "onAdSkip");
            // Skip and time-over end the splash the same way, by moving to MainActivity.
            goToMainActivity(mContextRef.get());
        }

        @Override
        public void onAdTimeOver() {
            Loger.d(TAG, "onAdTimeOver");
            goToMainActivity(mContextRef.get());
        }
    }
}
