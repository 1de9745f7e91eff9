// Stand-in for GroMore mediation SDK (not served by any registry here): result of an interstitial (full-screen) ad load.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
