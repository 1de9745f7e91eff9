// Stand-in for GroMore mediation SDK (not served by any registry here): one loaded native ad (the stand-in never loads any).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeAd {
    boolean isReady();

    boolean isExpressAd();

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void render();

    View getExpressView();
}
