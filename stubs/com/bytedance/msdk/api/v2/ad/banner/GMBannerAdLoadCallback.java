// Stand-in for GroMore mediation SDK (not served by any registry here): result of a banner ad load.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
