// Stand-in for GroMore mediation SDK (not served by any registry here): the mediation configuration counts as loaded at once.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * The configuration is already there, so the callback runs on the main thread right away.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::configLoad);
    }

    /**
     * Nothing to preload: the stand-in has no ads.
     */
    public static void preload(Context context, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
