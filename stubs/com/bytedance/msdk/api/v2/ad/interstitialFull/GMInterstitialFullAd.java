// Stand-in for GroMore mediation SDK (not served by any registry here): an interstitial (full-screen) ad; every load answers "no ad" and it is never ready.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInterstitialFullLoadFail(AdError.noAd()));
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing was loaded: the listener hears onInterstitialFullShowFail.
     */
    public void showAd(Activity activity) {
        if (listener != null) listener.onInterstitialFullShowFail(AdError.noAd());
    }

    public void destroy() {
        listener = null;
    }
}
