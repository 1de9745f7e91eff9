// Stand-in for Android_CN_OAID (not served by any registry here): device identifiers.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {
    /**
     * The device's Settings.Secure.ANDROID_ID, or "" when there is none.
     */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
