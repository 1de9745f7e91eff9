// Stand-in for GroMore mediation SDK (not served by any registry here): a banner ad; every load answers "no ad".
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final String adUnitId;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdError.noAd()));
    }

    public View getBannerView() {
        return null;
    }
}
