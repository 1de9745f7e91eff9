// Stand-in for GroMore mediation SDK (not served by any registry here): a reward video; every load answers "no ad" and it is never ready.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private final String adUnitId;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardVideoLoadFail(AdError.noAd()));
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing was loaded: the listener hears onRewardedAdShowFail.
     */
    public void showRewardAd(Activity activity) {
        if (listener != null) listener.onRewardedAdShowFail(AdError.noAd());
    }
}
