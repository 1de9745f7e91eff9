/*
 * Manages one reward video ad for a single ad unit: loading it, playing it when ready, and telling
 * the caller whether the reward was earned. showAd stores the activity and listeners and, once the
 * SDK config is loaded, calls show. show plays a ready ad, marks a load in progress to autoplay,
 * or starts a new load with autoplay. The load callback hides the loading dialog and plays if
 * isAutoPlay is set. The play listener records reward verification in isSuccess and passes it to
 * the close listener when the ad closes. For two unit IDs, closing triggers a new load when
 * AdManager.isNeedCache is true.
 */
package com.example.light_year.gromore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.example.light_year.gromore.interfaces.OnAdCloseListener;
import com.example.light_year.gromore.interfaces.OnAdStartListener;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.widget.dialog.LoadingDialog;

/**
 * 激励视频广告辅助类
 **/
public class AdVideoHolder {
    private static final String TAG = "AdVideoManager";

    /**
     * Replaced on every showAd, so dialogs, loads and playback use the activity passed most
     * recently.
     */
    public Activity activity;
    public String adUnitId;
    public GMRewardAd rewardAd;
    /**
     * 是否自动播放，加载成功后自动播放
     */
    public boolean isAutoPlay;
    /**
     * True from loadAd until the load fails or the video is cached; show uses it to avoid starting
     * a second load.
     */
    public boolean isLoading;
    public OnAdStartListener startListener;
    public OnAdCloseListener closeListener;
    /**
     * Reward result of the current play: cleared when the ad page shows, set by onRewardVerify,
     * and reported on close.
     */
    public boolean isSuccess = false;

    public AdVideoHolder(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // 以当前设备是否需要缓存设置，如果不需要缓存就显示广告加载等待弹窗
        if (!AdManager.isNeedCache(activity)) {
            // 显示广告加载等待弹窗
            LoadingDialog.getInstance().show(activity);
        }
        // A new GMRewardAd replaces the previous one on every call, so only the latest load can be
        // played.
        isLoading = true;
        // 创建激励视频广告实例
        rewardAd = new GMRewardAd(activity, adUnitId);
        // 设置视频广告加载回调，并请求广告
        rewardAd.loadAd(getAdSlot(activity), mGMRewardedAdLoadCallback);
    }

    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback = new GMRewardedAdLoadCallback() {
        @Override
        public void onRewardVideoLoadFail(AdError adError) {
            Loger.e(TAG, "onRewardVideoLoadFail code = " + adError.code + ", message = " + adError.message);
            // 以当前设备是否需要缓存设置，如果不需要缓存就隐藏广告加载等待弹窗
            if (!AdManager.isNeedCache(activity)) {
                // 隐藏广告加载等待弹窗
                LoadingDialog.getInstance().dismiss();
            }
            // Clearing isLoading lets the next show start a fresh load; the close listener gets
            // false, so the attempt counts as unrewarded.
            isLoading = false;
            if (closeListener != null) {
                closeListener.onAdClose(false);
            }
        }

        @Override
        public void onRewardVideoAdLoad() {
            Loger.e(TAG, "onRewardVideoAdLoad");
        }

        @Override
        public void onRewardVideoCached() {
            Loger.e(TAG, "onRewardVideoCached");
            // 以当前设备是否需要缓存设置，如果不需要缓存就隐藏广告加载等待弹窗
            if (!AdManager.isNeedCache(activity)) {
                // 隐藏广告加载等待弹窗
                LoadingDialog.getInstance().dismiss();
            }
            // The ad counts as loaded only once cached; onRewardVideoAdLoad only logs, so
            // isLoading stays true until this point.
            isLoading = false;
            // 如果广告处于自动播放状态，就播放视频
            if (isAutoPlay) {
                playVideo();
            }
        }
    };

    /**
     * 播放广告视频
     */
    private void playVideo() {
        // 设置广告播放的状态回调
        rewardAd.setRewardAdListener(mGMRewardedAdListener);
        // The listener is attached just before showing, so onRewardedAdShow and the later
        // callbacks reach this holder.
        rewardAd.showRewardAd(activity);
    }

    /**
     * 显示广告
     */
    public void showAd(Activity activity, OnAdStartListener startListener, OnAdCloseListener closeListener) {
        this.activity = activity;
        this.startListener = startListener;
        this.closeListener = closeListener;
        // If the SDK config is not loaded yet, show is deferred to the config callback; the
        // listeners stored above are already set for it.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Loger.e(TAG, "GMMediationAdSdk config load success");
            show();
        } else {
            Loger.e(TAG, "GMMediationAdSdk config load fail");
            // 注册 SDK 回调
            GMMediationAdSdk.registerConfigCallback(()-> show());
        }
    }

    public void show() {
        // For example, on the first showAd nothing has loaded: rewardAd is null and isLoading
        // false, so the last branch sets isAutoPlay and loads, and onRewardVideoCached then calls
        // playVideo. A second show during that load only sets isAutoPlay again.
        if (rewardAd != null && rewardAd.isReady()) {
            // 广告加载完就显示广告
            playVideo();
        } else if (isLoading) {
            // 广告加载未完成就将状态改为自动播放
            isAutoPlay = true;
        } else {
            // 否则从重新加载广告
            isAutoPlay = true;
            loadAd();
        }
    }

    private GMRewardedAdListener mGMRewardedAdListener = new GMRewardedAdListener() {

        /**
         * 激励视频广告页展示
         */
        @Override
        public void onRewardedAdShow() {
            Loger.e(TAG, "onRewardedAdShow");
            // Reset when the ad page shows, so a reward verified in an earlier play is not
            // reported for this one.
            isSuccess = false;
            if (startListener != null) {
                startListener.onAdStart();
            }
        }

        /**
         * 激励视频广告页展示失败回调
         */
        @Override
        public void onRewardedAdShowFail(AdError adError) {
            Loger.e(TAG, "onRewardedAdShowFail adError = " + adError);
            // This path does not clear closeListener, unlike onRewardedAdClosed.
            if (closeListener != null) {
                closeListener.onAdClose(false);
            }
        }

        /**
         * 激励视频广告页展示点击
         */
        @Override
        public void onRewardClick() {
            Loger.e(TAG, "onRewardClick");
        }

        /**
         * 激励视频广告页关闭回调
         */
        @Override
        public void onRewardedAdClosed() {
            Loger.e(TAG, "onRewardedAdClosed");
            if (closeListener != null) {
                closeListener.onAdClose(isSuccess);
                // Cleared after one report so each show delivers a single close result; a later
                // showAd must pass the listener again.
                closeListener = null;
            }
            // Only these two unit IDs are reloaded after closing, and only when caching is on.
            // isAutoPlay is set false so the new ad waits instead of playing, and no loading
            // dialog shows because isNeedCache is true.
            if (activity != null && ("102098166".equals(adUnitId) ||
                    "102096243".equals(adUnitId))) {
                if (AdManager.isNeedCache(activity)) {
                    // 如果当前设备广告缓存属于开启状态就进行新广告预加载
                    isAutoPlay = false;
                    loadAd();
                }
            }
        }

        /**
         * 视频播放完毕回调
         */
        @Override
        public void onVideoComplete() {
            Loger.e(TAG, "onVideoComplete");
        }

        /**
         * 视频播放出错回调
         */
        @Override
        public void onVideoError() {
            Loger.e(TAG, "onVideoError");
        }

        /**
         * 激励视频广告验证回调
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Loger.e(TAG, "onRewardVerify rewardItem = " + rewardItem.rewardVerify());
            // The verification result becomes the value passed to onAdClose when the ad closes.
            isSuccess = rewardItem.rewardVerify();
        }

        /**
         * 广告被跳过后回调
         */
        @Override
        public void onSkippedVideo() {
            Loger.e(TAG, "onSkippedVideo");
        }
    };

    /**
     * 获取广告位模式
     */
    private GMAdSlotRewardVideo getAdSlot(Context context) {
        // A new slot is built for each load, with the user ID read from the stored "UserOnly"
        // string.
        return new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(1.0f)
                .setUserID(RXSPTool.getString(context, "UserOnly"))
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//期望视频的播放方向
                .build();
    }
}
