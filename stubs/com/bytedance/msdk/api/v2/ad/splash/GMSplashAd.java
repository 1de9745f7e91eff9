// Stand-in for GroMore mediation SDK (not served by any registry here): a splash ad; every load answers "no ad".
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(AdError.noAd()));
    }

    /**
     * Nothing was loaded, so nothing is shown; a listener set by then hears onAdShowFail.
     */
    public void showAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdShowFail(AdError.noAd());
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
