/*
 * Rewarded-video entry point. Both showAd overloads end in the four-argument version, which logs.
 * getAdId maps an AdType code to an ad slot id string.
 */
package com.example.light_year.chuanshanjia;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.light_year.utils.Loger;

public class AdVideoUtil {
    private static final String TAG = "AdVideoUtil";

    private static boolean mHasShowDownloadActive;
    private static boolean isSuccess;
    private static TTRewardVideoAd mttRewardVideoAd;

    public interface OnAdCloseListener {
        void onAdClose(boolean isSuccess);
    }

    public interface OnAdStartListener {
        void onAdStart();
    }

    public static void showAd(Activity activity, int adType, OnAdCloseListener adCloseListener) {
        // The three-argument form passes a null start listener.
        showAd(activity,adType,null,adCloseListener);
    }

    public static void showAd(Activity activity, int adType, OnAdStartListener adAdStartListener, OnAdCloseListener adCloseListener) {
        Loger.e(TAG, "showAd");

    }


    /**
     * Only PROCESS_ACTIVATION, HISTORY, HD_AMPLIFY_START and PHOTO_CROP get their own slot; any
     * other code, for example SPLASH (7), falls through to the last id.
     */
    private static String getAdId(int adType) {
        String adId;
        if (adType == AdType.PROCESS_ACTIVATION) {
            adId = "YOUR_AD_SLOT_ID_1";
        } else if (adType == AdType.HISTORY) {
            adId = "YOUR_AD_SLOT_ID_2";
        } else if (adType == AdType.HD_AMPLIFY_START) {
            adId = "YOUR_AD_SLOT_ID_3";
        } else if (adType == AdType.PHOTO_CROP) {
            adId = "YOUR_AD_SLOT_ID_4";
        } else {
            adId = "YOUR_AD_SLOT_ID_5";
        }
        return adId;
    }

}
